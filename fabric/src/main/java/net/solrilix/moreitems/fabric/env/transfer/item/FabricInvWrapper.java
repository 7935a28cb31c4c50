/*
 * Adapts a CommonInventory to Fabric's item transfer API as a combined storage with one Slot view
 * per inventory index. The views are created once in the constructor, and each reads and writes
 * the live inventory. Every write first records a snapshot for the transaction and runs with
 * setSendUpdates turned off. On abort the slot is restored from that snapshot; on final commit the
 * change is reported through onContentsChanged.
 */
package net.solrilix.moreitems.fabric.env.transfer.item;

import com.google.common.primitives.Ints;

import java.util.ArrayList;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.base.CombinedStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.minecraft.class_1799;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;

public class FabricInvWrapper extends CombinedStorage<ItemVariant, FabricInvWrapper.Slot> {
    private final CommonInventory inventory;

    public FabricInvWrapper(CommonInventory inventory) {
        super(new ArrayList<>());
        this.inventory = inventory;

        // The slot count is read only here, so slots the inventory gains later get no view.
        for (int i = 0; i < inventory.getSlotCount(); ++i) {
            parts.add(new Slot(i));
        }
    }

    public class Slot extends SnapshotParticipant<class_1799> implements SingleSlotStorage<ItemVariant> {
        private final int slot;

        private Slot(int slot) {
            this.slot = slot;
        }

        @Override
        public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) {
            StoragePreconditions.notBlankNotNegative(resource, maxAmount);
            // Requests beyond int range are clamped, so Long.MAX_VALUE becomes Integer.MAX_VALUE,
            // because the inventory calls take int counts.
            int amount = Ints.saturatedCast(maxAmount);
            class_1799 toInsert = resource.toStack(amount);
            int limit = inventory.getSlotLimit(slot);

            // Optimization: don't do anything if nothing will be inserted.
            if (inventory.insertItem(slot, toInsert, true, limit).method_7947() < amount) {
                updateSnapshots(transaction); // Must be before the modification!
                inventory.setSendUpdates(false);
                // insertItem returns the leftover stack, so the inserted count is the request
                // minus the remainder: 64 offered with 40 left over gives 24.
                long inserted = amount - inventory.insertItem(slot, toInsert, false, limit).method_7947();
                inventory.setSendUpdates(true);
                return inserted;
            }

            return 0;
        }

        @Override
        public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) {
            StoragePreconditions.notBlankNotNegative(resource, maxAmount);
            int amount = Ints.saturatedCast(maxAmount);

            // Optimization: don't do anything if nothing will be extracted.
            if (resource.matches(inventory.extractItem(slot, amount, true))) {
                updateSnapshots(transaction); // Must be before the modification!
                inventory.setSendUpdates(false);
                class_1799 extracted = inventory.extractItem(slot, amount, false);
                inventory.setSendUpdates(true);
                // The simulated result must match the resource, so an empty slot or a different
                // item returns 0 without a snapshot. The count actually taken can be less than
                // requested when the slot holds fewer items.
                return extracted.method_7947();
            }

            return 0;
        }

        @Override
        public boolean isResourceBlank() {
            return inventory.getStackInSlot(slot).method_7960();
        }

        @Override
        public ItemVariant getResource() {
            return ItemVariant.of(inventory.getStackInSlot(slot));
        }

        @Override
        public long getAmount() {
            return inventory.getStackInSlot(slot).method_7947();
        }

        @Override
        public long getCapacity() {
            return inventory.getSlotLimit(slot);
        }

        @Override
        protected class_1799 createSnapshot() {
            // The snapshot is the result of method_7972 on the current stack. readSnapshot writes
            // it back into the slot, with updates off, when the transaction is rolled back.
            return inventory.getStackInSlot(slot).method_7972();
        }

        @Override
        protected void readSnapshot(class_1799 snapshot) {
            inventory.setSendUpdates(false);
            inventory.setStackInSlot(slot, snapshot);
            inventory.setSendUpdates(true);
        }

        @Override
        protected void onFinalCommit() {
            // Runs once after the outermost commit, so changes made inside nested transactions are
            // reported a single time.
            inventory.onContentsChanged(slot);
        }
    }
}
