/*
 * Presents an item that acts as an endless fluid source as a single-slot fluid storage that never
 * accepts fluid and never runs dry. The fluid and amount are read from the item on each call, and
 * extraction changes nothing.
 */
package net.solrilix.moreitems.fabric.env.transfer.fluid;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1799;
import net.solrilix.moreitems.lib.item.IInfiteFluidItem;

public class FabricInfiniteFluidItemWrapper implements SingleSlotStorage<FluidVariant> {
    private final IInfiteFluidItem item;

    public FabricInfiniteFluidItemWrapper(class_1799 stack) {
        // The stack's item must implement IInfiteFluidItem; any other item makes this cast throw
        // ClassCastException.
        item = (IInfiteFluidItem) stack.method_7909();
    }

    @Override
    public long insert(FluidVariant resource, long maxAmount, TransactionContext transaction) {
        return 0;
    }

    @Override
    public long extract(FluidVariant resource, long maxAmount, TransactionContext transaction) {
        StoragePreconditions.notBlankNotNegative(resource, maxAmount);

        if (item.getFluid().method_15780(resource.getFluid())) {
            // Nothing is removed, so every call gives the same answer: with an amount of 1000 and
            // a request of 250, it returns 250 each time.
            return Math.min(maxAmount, item.getAmount());
        }
        return 0;
    }

    @Override
    public boolean isResourceBlank() {
        return false;
    }

    @Override
    public FluidVariant getResource() {
        return FluidVariant.of(item.getFluid());
    }

    @Override
    public long getAmount() {
        return item.getAmount();
    }

    @Override
    public long getCapacity() {
        return this.getAmount();
    }
}
