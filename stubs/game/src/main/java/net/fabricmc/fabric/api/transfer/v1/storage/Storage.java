// Stand-in for Fabric API's Storage: something resources are inserted into and extracted from inside transactions.
package net.fabricmc.fabric.api.transfer.v1.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public interface Storage<T> extends Iterable<StorageView<T>> {
    @SuppressWarnings("unchecked")
    static <T> Storage<T> empty() {
        return (Storage<T>) EmptyStorage.INSTANCE;
    }

    default boolean supportsInsertion() {
        return true;
    }

    /** Returns the amount inserted, at most maxAmount. */
    long insert(T resource, long maxAmount, TransactionContext transaction);

    default boolean supportsExtraction() {
        return true;
    }

    /** Returns the amount extracted, at most maxAmount. */
    long extract(T resource, long maxAmount, TransactionContext transaction);

    @Override
    Iterator<StorageView<T>> iterator();

    /** The views that hold something, as of the call. */
    default Iterable<StorageView<T>> nonEmptyViews() {
        List<StorageView<T>> views = new ArrayList<>();
        for (StorageView<T> view : this) {
            if (!view.isResourceBlank() && view.getAmount() > 0) views.add(view);
        }
        return views;
    }

    final class EmptyStorage implements Storage<Object> {
        static final EmptyStorage INSTANCE = new EmptyStorage();

        private EmptyStorage() {
        }

        @Override public boolean supportsInsertion() { return false; }
        @Override public long insert(Object resource, long maxAmount, TransactionContext transaction) { return 0; }
        @Override public boolean supportsExtraction() { return false; }
        @Override public long extract(Object resource, long maxAmount, TransactionContext transaction) { return 0; }
        @Override public Iterator<StorageView<Object>> iterator() { return Collections.emptyIterator(); }
    }
}
