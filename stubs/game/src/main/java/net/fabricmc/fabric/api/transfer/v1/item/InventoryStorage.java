// Stand-in for Fabric API's InventoryStorage: the slots of a game Container as transactional item storages.
package net.fabricmc.fabric.api.transfer.v1.item;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.base.CombinedStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2350;

public final class InventoryStorage extends CombinedStorage<ItemVariant, SingleSlotStorage<ItemVariant>> {
    // One wrapper per container, so that every caller shares the same snapshots.
    private static final Map<class_1263, InventoryStorage> WRAPPERS = new WeakHashMap<>();

    private final class_1263 container;

    private InventoryStorage(class_1263 container) {
        super(new ArrayList<>());
        this.container = container;
    }

    /** The direction is not used: every slot is exposed. */
    public static InventoryStorage of(class_1263 inventory, class_2350 direction) {
        synchronized (WRAPPERS) {
            InventoryStorage storage = WRAPPERS.computeIfAbsent(inventory, InventoryStorage::new);
            storage.resize();
            return storage;
        }
    }

    private void resize() {
        while (parts.size() < container.method_5439()) parts.add(new Slot(parts.size()));
        while (parts.size() > container.method_5439()) parts.remove(parts.size() - 1);
    }

    public SingleSlotStorage<ItemVariant> getSlot(int slot) {
        return parts.get(slot);
    }

    private final class Slot extends SnapshotParticipant<class_1799> implements SingleSlotStorage<ItemVariant> {
        private final int index;

        Slot(int index) {
            this.index = index;
        }

        private class_1799 stack() {
            return container.method_5438(index);
        }

        // Keeps the stack object in the container when only its count or tag changes, as callers may hold it.
        private void setStack(class_1799 newStack) {
            class_1799 current = stack();
            if (!current.method_7960() && !newStack.method_7960() && current.method_7909() == newStack.method_7909()) {
                current.method_7939(newStack.method_7947());
                current.method_7980(newStack.method_7969() == null ? null : newStack.method_7969().method_10553());
                container.method_5447(index, current);
            } else {
                container.method_5447(index, newStack);
            }
        }

        private long capacityFor(ItemVariant variant) {
            int max = container.method_5444();
            return variant.isBlank() ? max : Math.min(max, variant.getItem().method_7882());
        }

        @Override
        public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) {
            StoragePreconditions.notBlankNotNegative(resource, maxAmount);
            class_1799 current = stack();
            if (!current.method_7960() && !resource.matches(current)) return 0;
            long space = capacityFor(resource) - current.method_7947();
            int inserted = (int) Math.min(space, maxAmount);
            if (inserted <= 0) return 0;
            updateSnapshots(transaction);
            setStack(resource.toStack(current.method_7947() + inserted));
            return inserted;
        }

        @Override
        public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) {
            StoragePreconditions.notBlankNotNegative(resource, maxAmount);
            class_1799 current = stack();
            if (current.method_7960() || !resource.matches(current)) return 0;
            int extracted = (int) Math.min(current.method_7947(), maxAmount);
            if (extracted <= 0) return 0;
            updateSnapshots(transaction);
            int left = current.method_7947() - extracted;
            setStack(left > 0 ? resource.toStack(left) : class_1799.field_8037.method_7972());
            return extracted;
        }

        @Override
        public boolean isResourceBlank() {
            return stack().method_7960();
        }

        @Override
        public ItemVariant getResource() {
            return ItemVariant.of(stack());
        }

        @Override
        public long getAmount() {
            return stack().method_7947();
        }

        @Override
        public long getCapacity() {
            return capacityFor(getResource());
        }

        // The stack the slot held before the outer transaction, released last before the final commit.
        private class_1799 original = class_1799.field_8037;

        // The snapshot is the slot's own stack object; the transaction works on a copy of it.
        @Override
        protected class_1799 createSnapshot() {
            class_1799 held = stack();
            container.method_5447(index, held.method_7972());
            return held;
        }

        @Override
        protected void readSnapshot(class_1799 snapshot) {
            container.method_5447(index, snapshot);
        }

        @Override
        protected void releaseSnapshot(class_1799 snapshot) {
            original = snapshot;
        }

        // The result goes back into the original stack object, which callers may hold (setStack keeps it while the
        // item stays); when the item changed the original is emptied.
        @Override
        protected void onFinalCommit() {
            class_1799 result = stack();
            container.method_5447(index, original);
            setStack(result);
            if (stack() != original) original.method_7939(0);
            container.method_5431();
        }
    }
}
