// Stand-in for Fabric API's FluidStorage: lookups of fluid storages for block sides and for items, with vanilla water and lava buckets.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup;
import net.fabricmc.fabric.api.lookup.v1.item.ItemApiLookup;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.base.CombinedStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.ExtractionOnlyStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.InsertionOnlyStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleSlotStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

public final class FluidStorage {
    public static final BlockApiLookup<Storage<FluidVariant>, class_2350> SIDED =
            BlockApiLookup.get(new class_2960("fabric", "sided_fluid_storage"), Storage.class, class_2350.class);

    public static final ItemApiLookup<Storage<FluidVariant>, ContainerItemContext> ITEM =
            ItemApiLookup.get(new class_2960("fabric", "fluid_storage"), Storage.class, ContainerItemContext.class);

    private static final Map<class_1792, Event<CombinedItemApiProvider>> COMBINED = new IdentityHashMap<>();

    static {
        // The game's own fluid containers: water and lava buckets, filled from and emptied into the empty bucket.
        combinedItemApiProvider(class_1802.field_8550).register(EmptyBucketStorage::new);
        combinedItemApiProvider(class_1802.field_8705).register(ctx -> new FullBucketStorage(ctx, class_3612.field_15910));
        combinedItemApiProvider(class_1802.field_8187).register(ctx -> new FullBucketStorage(ctx, class_3612.field_15908));
    }

    private FluidStorage() {
    }

    /**
     * Providers registered here for one item are all asked; their storages are combined (registration order).
     */
    public static synchronized Event<CombinedItemApiProvider> combinedItemApiProvider(class_1792 item) {
        return COMBINED.computeIfAbsent(item, it -> {
            Event<CombinedItemApiProvider> event = EventFactory.createArrayBacked(CombinedItemApiProvider.class, listeners -> context -> {
                List<Storage<FluidVariant>> storages = new ArrayList<>();
                for (CombinedItemApiProvider listener : listeners) {
                    Storage<FluidVariant> storage = listener.find(context);
                    if (storage != null) storages.add(storage);
                }
                if (storages.isEmpty()) return null;
                return storages.size() == 1 ? storages.get(0) : new CombinedStorage<>(storages);
            });
            ITEM.registerForItems((stack, context) -> event.invoker().find(context), it);
            return event;
        });
    }

    @FunctionalInterface
    public interface CombinedItemApiProvider {
        Storage<FluidVariant> find(ContainerItemContext context);
    }

    /**
     * Only water and lava map to a bucket item in this stub, so the empty bucket takes no other
     * fluid and only those two full buckets are registered; Fabric API uses each fluid's own
     * bucket item, so buckets of any fluid that has one are handled.
     */
    private static class_1792 bucketOf(class_3611 fluid) {
        if (fluid == class_3612.field_15910) return class_1802.field_8705;
        if (fluid == class_3612.field_15908) return class_1802.field_8187;
        return null;
    }

    /** An empty bucket takes exactly one bucket of water or lava and becomes the full bucket. */
    private record EmptyBucketStorage(ContainerItemContext context) implements InsertionOnlyStorage<FluidVariant> {
        @Override
        public long insert(FluidVariant resource, long maxAmount, TransactionContext transaction) {
            StoragePreconditions.notBlankNotNegative(resource, maxAmount);
            class_1792 full = bucketOf(resource.getFluid());
            if (full == null || maxAmount < FluidConstants.BUCKET || !context.getItemVariant().isOf(class_1802.field_8550)) return 0;
            return context.exchange(ItemVariant.of(full), 1, transaction) == 1 ? FluidConstants.BUCKET : 0;
        }
    }

    /** A full bucket gives exactly one bucket of its fluid and becomes the empty bucket. */
    private record FullBucketStorage(ContainerItemContext context, class_3611 fluid)
            implements ExtractionOnlyStorage<FluidVariant>, SingleSlotStorage<FluidVariant> {
        @Override
        public long extract(FluidVariant resource, long maxAmount, TransactionContext transaction) {
            StoragePreconditions.notBlankNotNegative(resource, maxAmount);
            if (!resource.isOf(fluid) || maxAmount < FluidConstants.BUCKET || isResourceBlank()) return 0;
            return context.exchange(ItemVariant.of(class_1802.field_8550), 1, transaction) == 1 ? FluidConstants.BUCKET : 0;
        }

        @Override
        public boolean isResourceBlank() {
            return context.getItemVariant().getItem() != bucketOf(fluid);
        }

        @Override
        public FluidVariant getResource() {
            return isResourceBlank() ? FluidVariant.blank() : FluidVariant.of(fluid);
        }

        @Override
        public long getAmount() {
            return isResourceBlank() ? 0 : FluidConstants.BUCKET;
        }

        @Override
        public long getCapacity() {
            return FluidConstants.BUCKET;
        }
    }
}
