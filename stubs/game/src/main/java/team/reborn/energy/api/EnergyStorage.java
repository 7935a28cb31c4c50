// Stand-in for Team Reborn Energy's EnergyStorage: a transactional energy buffer, found on block sides and items.
package team.reborn.energy.api;

import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup;
import net.fabricmc.fabric.api.lookup.v1.item.ItemApiLookup;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_2350;
import net.minecraft.class_2960;

public interface EnergyStorage {
    BlockApiLookup<EnergyStorage, class_2350> SIDED =
            BlockApiLookup.get(new class_2960("teamreborn", "sided_energy"), EnergyStorage.class, class_2350.class);

    ItemApiLookup<EnergyStorage, ContainerItemContext> ITEM =
            ItemApiLookup.get(new class_2960("teamreborn", "energy"), EnergyStorage.class, ContainerItemContext.class);

    /** Holds nothing and accepts nothing. */
    EnergyStorage EMPTY = new EnergyStorage() {
        @Override public boolean supportsInsertion() { return false; }
        @Override public long insert(long maxAmount, TransactionContext transaction) { return 0; }
        @Override public boolean supportsExtraction() { return false; }
        @Override public long extract(long maxAmount, TransactionContext transaction) { return 0; }
        @Override public long getAmount() { return 0; }
        @Override public long getCapacity() { return 0; }
    };

    default boolean supportsInsertion() {
        return true;
    }

    /** Returns the amount inserted. */
    long insert(long maxAmount, TransactionContext transaction);

    default boolean supportsExtraction() {
        return true;
    }

    /** Returns the amount extracted. */
    long extract(long maxAmount, TransactionContext transaction);

    long getAmount();

    long getCapacity();
}
