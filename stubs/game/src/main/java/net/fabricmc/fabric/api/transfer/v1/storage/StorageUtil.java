// Stand-in for Fabric API's StorageUtil: moving resources from one storage to another.
package net.fabricmc.fabric.api.transfer.v1.storage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public final class StorageUtil {
    private StorageUtil() {
    }

    /**
     * Moves up to maxAmount of the resources accepted by filter from one storage to the other, in a
     * transaction nested in the given one (or an outer one when it is null). Returns the amount moved;
     * 0 when either storage is null.
     */
    public static <T> long move(Storage<T> from, Storage<T> to, Predicate<T> filter, long maxAmount, TransactionContext transaction) {
        if (from == null || to == null) return 0;
        StoragePreconditions.notNegative(maxAmount);
        long moved = 0;
        List<StorageView<T>> views = new ArrayList<>();
        for (StorageView<T> view : from.nonEmptyViews()) views.add(view);
        try (Transaction outer = Transaction.openNested(transaction)) {
            for (StorageView<T> view : views) {
                if (moved >= maxAmount) break;
                if (view.isResourceBlank() || view.getAmount() <= 0) continue;
                T resource = view.getResource();
                if (!filter.test(resource)) continue;
                long available;
                try (Transaction simulation = outer.openNested()) {
                    available = view.extract(resource, maxAmount - moved, simulation);
                }
                if (available <= 0) continue;
                try (Transaction step = outer.openNested()) {
                    long accepted = to.insert(resource, available, step);
                    if (accepted > 0 && view.extract(resource, accepted, step) == accepted) {
                        step.commit();
                        moved += accepted;
                    }
                }
            }
            outer.commit();
        }
        return moved;
    }
}
