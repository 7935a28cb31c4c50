/*
 * Finds a placed auto grower through the Fabric energy, fluid and item lookups on given sides and
 * drives each of them in transactions. Every step checks twice: an aborted transaction leaves the
 * grower unchanged, and a committed one changes it by the expected amount. All the lookups reach
 * the same grower, so its inventory, tank and energy are checked directly after each commit.
 */
package net.solrilix.moreitems.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import org.junit.jupiter.api.Test;
import team.reborn.energy.api.EnergyStorage;

/** Cables, pipes and hoppers reach a machine's energy, tank and slots through MIFabricEnv's Fabric lookups. */
class TransferTest {
    /**
     * The one fluid the top side accepts, used for both the fill and the drains.
     */
    private static final FluidVariant WATER = FluidVariant.of(class_3612.field_15910);

    @Test
    void cablesPipesAndHoppersReachTheGrowerInTransactions() {
        class_3218 level = Compat.host().serverLevel();
        class_2338 pos = new class_2338(11, 64, 20);
        // No other test in this package uses this position in the shared level.
        AutoGrowerBlockEntity grower = Compat.place(MIBlocks.AUTO_GROWER_BLOCK.get(), pos);

        // A cable offering 10,000 E: the grower takes 5000 a call, and gives it back when the transaction is aborted.
        EnergyStorage cable = EnergyStorage.SIDED.find(level, pos, class_2350.field_11043);
        // Closing a transaction without commit aborts it, so this insert is rolled back and the
        // stored energy stays 0.
        try (Transaction transaction = Transaction.openOuter()) {
            // Of the 10,000 offered, only 5000 is accepted in one call.
            assertEquals(5000, cable.insert(10_000, transaction));
        }
        assertEquals(0, grower.getEnergy().getStored());
        try (Transaction transaction = Transaction.openOuter()) {
            cable.insert(10_000, transaction);
            transaction.commit();
        }
        assertEquals(5000, grower.getEnergy().getStored());

        // A pipe fills the tank from above (water only) and one below drains it.
        Storage<FluidVariant> above = FluidStorage.SIDED.find(level, pos, class_2350.field_11036);
        Storage<FluidVariant> below = FluidStorage.SIDED.find(level, pos, class_2350.field_11033);
        try (Transaction transaction = Transaction.openOuter()) {
            // The top side refuses the other fluid outright: none of the 81,000 droplets, one
            // bucket in Fabric units, goes in.
            assertEquals(0, above.insert(FluidVariant.of(class_3612.field_15908), 81_000, transaction));
            assertEquals(81_000, above.insert(WATER, 81_000, transaction));
            transaction.commit();
        }
        try (Transaction transaction = Transaction.openOuter()) {
            // Asking for 100,000 yields only the 81,000 held. The abort puts it back, so the tank
            // still reads 81,000.
            assertEquals(81_000, below.extract(WATER, 100_000, transaction));
        }
        assertEquals(81_000, grower.getTank().getFluidAmount());
        try (Transaction transaction = Transaction.openOuter()) {
            // Draining half a bucket, 40,500 droplets, leaves 40,500 in the tank.
            below.extract(WATER, 40_500, transaction);
            transaction.commit();
        }
        assertEquals(40_500, grower.getTank().getFluidAmount());

        // A hopper puts cards into the card slots, one each; the committed card doubles the capacity.
        Storage<ItemVariant> hopper = ItemStorage.SIDED.find(level, pos, class_2350.field_11036);
        ItemVariant card = ItemVariant.of(MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY.get());
        try (Transaction transaction = Transaction.openOuter()) {
            // Five cards are offered and three accepted, one per card slot. The transaction is
            // aborted, so slot 4 stays as it was.
            assertEquals(3, hopper.insert(card, 5, transaction));
        }
        assertTrue(grower.getInventory().getStackInSlot(4).method_7960());
        try (Transaction transaction = Transaction.openOuter()) {
            // The single committed card lands in slot 4, and the capacity goes from 5000 to
            // 10,000.
            assertEquals(1, hopper.insert(card, 1, transaction));
            transaction.commit();
        }
        assertEquals(10_000, grower.getEnergy().getCapacity());

        // It takes items out of the result slot only.
        grower.getInventory().setStackInSlot(AutoGrowerBlockEntity.result_slot, new class_1799(class_1802.field_8861, 3));
        try (Transaction transaction = Transaction.openOuter()) {
            // The card in slot 4 cannot be extracted. Only the result slot's 3 wheat come out,
            // even though 64 are asked for.
            assertEquals(0, hopper.extract(card, 1, transaction));
            assertEquals(3, hopper.extract(ItemVariant.of(class_1802.field_8861), 64, transaction));
            transaction.commit();
        }
        assertTrue(grower.getInventory().getStackInSlot(AutoGrowerBlockEntity.result_slot).method_7960());
        assertEquals(1, grower.getInventory().getStackInSlot(4).method_7947());
    }
}
