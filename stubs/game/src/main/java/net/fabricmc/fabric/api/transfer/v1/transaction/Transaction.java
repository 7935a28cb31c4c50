// Stand-in for Fabric API's Transaction: a nestable, per-thread transaction that is committed or aborted.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import net.fabricmc.fabric.impl.transfer.transaction.TransactionManagerImpl;

public interface Transaction extends AutoCloseable, TransactionContext {
    /** Opens the outer transaction of this thread; throws if one is already open. */
    static Transaction openOuter() {
        return TransactionManagerImpl.MANAGERS.get().openOuter();
    }

    /** Opens a transaction nested in the given one, or an outer one when it is null. */
    static Transaction openNested(TransactionContext maybeParent) {
        return maybeParent == null ? openOuter() : maybeParent.openNested();
    }

    static boolean isOpen() {
        return TransactionManagerImpl.MANAGERS.get().isOpen();
    }

    /** Closes this transaction and undoes what was done in it. */
    void abort();

    /** Closes this transaction and keeps what was done in it (for a nested one, as part of its parent). */
    void commit();

    /** Aborts unless already closed. */
    @Override
    void close();
}
