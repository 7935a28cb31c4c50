/*
 * Exposes a full milk bucket held in a container as an extraction-only storage of exactly one
 * bucket of still milk. Extraction swaps the held item for class_1802.field_8550 through the
 * context. The wrapper keeps no state of its own, so the amount it reports never changes.
 */
package net.solrilix.moreitems.fabric.env.transfer.fluid;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.base.ExtractionOnlyStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1802;
import net.solrilix.moreitems.fabric.MIFabric;

public class FabricFullMilkBucketItemWrapper implements ExtractionOnlyStorage<FluidVariant>, SingleSlotStorage<FluidVariant> {
    private final ContainerItemContext context;

    public FabricFullMilkBucketItemWrapper(ContainerItemContext context) {
        this.context = context;
    }


    @Override
    public long extract(FluidVariant resource, long maxAmount, TransactionContext transaction) {
        StoragePreconditions.notBlankNotNegative(resource, maxAmount);

        // All or nothing: a request below one bucket, such as half a bucket, gets 0. So does any
        // fluid other than MILK_STILL, including the flowing variant.
        if (maxAmount < this.getAmount() || !resource.isOf(MIFabric.MILK_STILL)) {
            return 0;
        }

        // The swap is made within the transaction, so it is undone if the transaction aborts. A
        // result of 0 means the context could not make the swap.
        long itemsExchanged = context.exchange(ItemVariant.of(class_1802.field_8550), 1, transaction);

        if (itemsExchanged == 0) {
            return 0;
        }

        // maxAmount is at least one bucket at this point, so the result is exactly one bucket; a
        // request for two buckets yields one.
        return Math.min(maxAmount, this.getAmount());
    }

    @Override
    public boolean isResourceBlank() {
        return false;
    }

    @Override
    public FluidVariant getResource() {
        return FluidVariant.of(MIFabric.MILK_STILL);
    }

    @Override
    public long getAmount() {
        return FluidConstants.BUCKET;
    }

    @Override
    public long getCapacity() {
        return this.getAmount();
    }
}
