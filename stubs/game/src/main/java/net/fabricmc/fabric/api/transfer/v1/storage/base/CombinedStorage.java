// Stand-in for Fabric API's CombinedStorage: several storages seen as one, tried in list order.
package net.fabricmc.fabric.api.transfer.v1.storage.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public class CombinedStorage<T, S extends Storage<T>> implements Storage<T> {
    public List<S> parts;

    public CombinedStorage(List<S> parts) {
        this.parts = parts;
    }

    @Override
    public boolean supportsInsertion() {
        for (S part : parts) if (part.supportsInsertion()) return true;
        return false;
    }

    @Override
    public long insert(T resource, long maxAmount, TransactionContext transaction) {
        StoragePreconditions.notNegative(maxAmount);
        long amount = 0;
        for (S part : parts) {
            if (amount >= maxAmount) break;
            amount += part.insert(resource, maxAmount - amount, transaction);
        }
        return amount;
    }

    @Override
    public boolean supportsExtraction() {
        for (S part : parts) if (part.supportsExtraction()) return true;
        return false;
    }

    @Override
    public long extract(T resource, long maxAmount, TransactionContext transaction) {
        StoragePreconditions.notNegative(maxAmount);
        long amount = 0;
        for (S part : parts) {
            if (amount >= maxAmount) break;
            amount += part.extract(resource, maxAmount - amount, transaction);
        }
        return amount;
    }

    /**
     * The views of every part are collected into a list when this is called, so parts added or
     * removed afterwards are not seen by the returned iterator; Fabric API's combined iterator
     * walks the parts as it advances.
     */
    @Override
    public Iterator<StorageView<T>> iterator() {
        List<StorageView<T>> views = new ArrayList<>();
        for (S part : parts) for (StorageView<T> view : part) views.add(view);
        return views.iterator();
    }
}
