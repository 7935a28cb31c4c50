// Stand-in for Fabric API's ContainerItemContext: where an item stack lives, so item storages can change it.
package net.fabricmc.fabric.api.transfer.v1.context;

import net.fabricmc.fabric.api.lookup.v1.item.ItemApiLookup;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1799;

public interface ContainerItemContext {
    /** The context of the item in the slot; nothing overflows elsewhere. */
    static ContainerItemContext ofSingleSlot(SingleSlotStorage<ItemVariant> slot) {
        return () -> slot;
    }

    /** A context for a copy of the stack that refuses every change. */
    static ContainerItemContext withConstant(class_1799 stack) {
        return withConstant(ItemVariant.of(stack), stack.method_7947());
    }

    static ContainerItemContext withConstant(ItemVariant variant, long amount) {
        StoragePreconditions.notNegative(amount);
        SingleSlotStorage<ItemVariant> slot = new SingleSlotStorage<>() {
            @Override public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) { return 0; }
            @Override public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) { return 0; }
            @Override public boolean isResourceBlank() { return variant.isBlank(); }
            @Override public ItemVariant getResource() { return variant; }
            @Override public long getAmount() { return amount; }
            @Override public long getCapacity() { return amount; }
        };
        return () -> slot;
    }

    SingleSlotStorage<ItemVariant> getMainSlot();

    default ItemVariant getItemVariant() {
        return getMainSlot().getResource();
    }

    default long getAmount() {
        return getMainSlot().getAmount();
    }

    /** Into the main slot, the rest into the overflow. */
    default long insert(ItemVariant itemVariant, long maxAmount, TransactionContext transaction) {
        StoragePreconditions.notBlankNotNegative(itemVariant, maxAmount);
        long inserted = getMainSlot().insert(itemVariant, maxAmount, transaction);
        if (inserted < maxAmount) inserted += insertOverflow(itemVariant, maxAmount - inserted, transaction);
        return inserted;
    }

    /** Where items that do not fit the main slot go; none by default. */
    default long insertOverflow(ItemVariant itemVariant, long maxAmount, TransactionContext transaction) {
        return 0;
    }

    /** Replaces up to maxAmount items of the main slot by the new variant; all or nothing. */
    default long exchange(ItemVariant newVariant, long maxAmount, TransactionContext transaction) {
        StoragePreconditions.notBlankNotNegative(newVariant, maxAmount);
        ItemVariant current = getItemVariant();
        if (current.isBlank()) return 0;
        try (Transaction nested = transaction.openNested()) {
            long extracted = getMainSlot().extract(current, maxAmount, nested);
            if (extracted > 0 && insert(newVariant, extracted, nested) == extracted) {
                nested.commit();
                return extracted;
            }
        }
        return 0;
    }

    /** Asks the lookup with the current item; null when the slot is empty or nothing is registered. */
    default <A> A find(ItemApiLookup<A, ContainerItemContext> lookup) {
        ItemVariant variant = getItemVariant();
        if (variant.isBlank()) return null;
        return lookup.find(variant.toStack((int) Math.min(Integer.MAX_VALUE, Math.max(1, getAmount()))), this);
    }
}
