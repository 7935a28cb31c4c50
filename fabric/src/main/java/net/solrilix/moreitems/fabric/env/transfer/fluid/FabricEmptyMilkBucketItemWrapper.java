package net.solrilix.moreitems.fabric.env.transfer.fluid;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.base.InsertionOnlyStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1802;
import net.solrilix.moreitems.fabric.MIFabric;

/**
 * Views one empty bucket as a store that takes exactly one bucket of MILK_STILL and becomes a
 * milk bucket. Insertion only.
 */
public class FabricEmptyMilkBucketItemWrapper implements InsertionOnlyStorage<FluidVariant> {
    private final ContainerItemContext context;

    public FabricEmptyMilkBucketItemWrapper(ContainerItemContext context) {
        this.context = context;
    }

    @Override
    public long insert(FluidVariant resource, long maxAmount, TransactionContext transaction) {
        StoragePreconditions.notBlankNotNegative(resource, maxAmount);

        // All or nothing: less than one bucket, or any other fluid, gives 0.
        if (maxAmount < FluidConstants.BUCKET || !resource.isOf(MIFabric.MILK_STILL)) {
            return 0;
        }

        // The held bucket is swapped for one field_8103 inside the transaction; if the context
        // cannot make that swap, nothing is filled.
        long itemsExchanged = context.exchange(ItemVariant.of(class_1802.field_8103), 1, transaction);

        if (itemsExchanged == 0) {
            return 0;
        }

        return FluidConstants.BUCKET;
    }
}
