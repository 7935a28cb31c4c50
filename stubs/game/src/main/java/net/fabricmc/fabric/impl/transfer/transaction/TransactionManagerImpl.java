// Stand-in for Fabric API's TransactionManagerImpl: the per-thread stack of open transactions.
package net.fabricmc.fabric.impl.transfer.transaction;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public final class TransactionManagerImpl {
    public static final ThreadLocal<TransactionManagerImpl> MANAGERS = ThreadLocal.withInitial(TransactionManagerImpl::new);

    private final Thread thread = Thread.currentThread();
    private final List<TransactionImpl> stack = new ArrayList<>();

    public boolean isOpen() {
        return !stack.isEmpty();
    }

    public Transaction openOuter() {
        if (isOpen()) throw new IllegalStateException("An outer transaction is already open on this thread");
        return push();
    }

    /** The innermost open transaction; throws when none is open. */
    public TransactionContext getCurrentUnsafe() {
        // When no transaction is open this stub throws, whereas Fabric API's getCurrentUnsafe
        // returns null.
        if (stack.isEmpty()) throw new IllegalStateException("No transaction is open on this thread");
        return stack.get(stack.size() - 1);
    }

    private TransactionImpl push() {
        TransactionImpl tx = new TransactionImpl(stack.size());
        stack.add(tx);
        return tx;
    }

    private final class TransactionImpl implements Transaction {
        private final int depth;
        private boolean open = true;
        private List<CloseCallback> closeCallbacks = new ArrayList<>();
        private final List<OuterCloseCallback> outerCloseCallbacks;

        TransactionImpl(int depth) {
            this.depth = depth;
            this.outerCloseCallbacks = depth == 0 ? new ArrayList<>() : null;
        }

        private void checkUsable() {
            if (Thread.currentThread() != thread) throw new IllegalStateException("Transaction used on another thread");
            if (!open) throw new IllegalStateException("Transaction is closed");
            if (stack.get(stack.size() - 1) != this) throw new IllegalStateException("A nested transaction is still open");
        }

        @Override
        public int nestingDepth() {
            return depth;
        }

        @Override
        public TransactionContext getOpenTransaction(int nestingDepth) {
            if (nestingDepth < 0 || nestingDepth > depth) throw new IndexOutOfBoundsException("No open transaction at depth " + nestingDepth);
            return stack.get(nestingDepth);
        }

        @Override
        public Transaction openNested() {
            checkUsable();
            return push();
        }

        @Override
        public void addCloseCallback(CloseCallback closeCallback) {
            if (!open) throw new IllegalStateException("Transaction is closed");
            closeCallbacks.add(closeCallback);
        }

        @Override
        public void addOuterCloseCallback(OuterCloseCallback outerCloseCallback) {
            if (!open) throw new IllegalStateException("Transaction is closed");
            stack.get(0).outerCloseCallbacks.add(outerCloseCallback);
        }

        private void end(Result result) {
            checkUsable();
            // Callbacks may add callbacks to the parent (snapshot participants do), so the transaction stays
            // on the stack until they have run; abort undoes in reverse order of the changes.
            List<CloseCallback> callbacks = closeCallbacks;
            closeCallbacks = new ArrayList<>();
            if (result.wasAborted()) {
                for (int i = callbacks.size() - 1; i >= 0; i--) callbacks.get(i).onClose(this, result);
            } else {
                for (CloseCallback callback : callbacks) callback.onClose(this, result);
            }
            open = false;
            stack.remove(stack.size() - 1);
            if (depth == 0) {
                // Outer callbacks may open new transactions.
                for (int i = 0; i < outerCloseCallbacks.size(); i++) outerCloseCallbacks.get(i).afterOuterClose(result);
            }
        }

        @Override
        public void abort() {
            end(Result.ABORTED);
        }

        @Override
        public void commit() {
            end(Result.COMMITTED);
        }

        @Override
        public void close() {
            if (open) abort();
        }

        @Override
        public String toString() {
            return "Transaction[depth=" + depth + ", open=" + open + "]";
        }
    }
}
