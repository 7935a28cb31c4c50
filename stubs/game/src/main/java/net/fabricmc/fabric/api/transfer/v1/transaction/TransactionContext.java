// Stand-in for Fabric API's TransactionContext: an open transaction as seen by storages.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public interface TransactionContext {
    /** 0 for the outer transaction, 1 for a transaction nested in it, and so on. */
    int nestingDepth();

    /** The open transaction at the given depth of this transaction's stack. */
    TransactionContext getOpenTransaction(int nestingDepth);

    Transaction openNested();

    /** Called when this transaction closes, in the order of registration (before the parent sees the result). */
    void addCloseCallback(CloseCallback closeCallback);

    /** Called once the outer transaction has closed. */
    void addOuterCloseCallback(OuterCloseCallback outerCloseCallback);

    enum Result {
        ABORTED, COMMITTED;

        public boolean wasAborted() { return this == ABORTED; }

        public boolean wasCommitted() { return this == COMMITTED; }
    }

    @FunctionalInterface
    interface CloseCallback {
        void onClose(TransactionContext transaction, Result result);
    }

    @FunctionalInterface
    interface OuterCloseCallback {
        void afterOuterClose(Result result);
    }
}
