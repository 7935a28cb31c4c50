/*
 * Starts the Fabric host through FabricStart and checks two things: that each object the mod
 * registers is the very one looked up under its moreitems id, and that a placed auto crusher pulls
 * energy from an item in its energy slot during one host tick. The energy test registers the
 * Battery record as the EnergyStorage for steel ingots, so a plain steel ingot with an energy NBT
 * value acts as a charged item. The crusher reaches that item through EnergyStorage.ITEM, and
 * Battery answers through the ContainerItemContext it was built with.
 */
package net.solrilix.moreitems.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moremetals.init.MMItems;
import org.junit.jupiter.api.Test;
import team.reborn.energy.api.EnergyStorage;

class FabricStartTest {
    @Test
    void registersTheModUnderItsNamespace() {
        // Starts the host before any lookup; FabricStart also points its config directory at
        // target/run/config.
        FabricStart.host();
        // One id, moreitems:auto_crusher, serves the block, its item, the menu and the recipe
        // type; only the block entity type has its own path, auto_crusher_block_entity.
        class_2960 id = new class_2960("moreitems", "auto_crusher");
        assertSame(MIBlocks.AUTO_CRUSHER_BLOCK.get(), class_7923.field_41175.method_10223(id));
        assertSame(MIBlocks.AUTO_CRUSHER_BLOCK.get().method_8389(), class_7923.field_41178.method_10223(id));
        assertSame(MIBlockEntities.AUTO_CRUSHER_BE.get(),
                class_7923.field_41181.method_10223(new class_2960("moreitems", "auto_crusher_block_entity")));
        assertSame(MIMenus.AUTO_CRUSHER_MENU.get(), class_7923.field_41187.method_10223(id));
        assertSame(MIRecipes.AUTO_CRUSHER_TYPE.get(), class_7923.field_41188.method_10223(id));
    }

    @Test
    void aPlacedAutoCrusherDrawsEnergyFromItsEnergySlotEachTick() {
        FabricHost host = FabricStart.host();
        // Makes steel ingot stacks an energy source for this test: the lookup builds a fresh
        // Battery around whatever context the caller passes, so no real energy item is needed.
        EnergyStorage.ITEM.registerForItems((stack, context) -> new Battery(context), MMItems.STEEL_INGOT.get());
        class_2338 pos = new class_2338(0, 64, 0);
        host.serverLevel().method_8501(pos, MIBlocks.AUTO_CRUSHER_BLOCK.get().method_9564());
        AutoCrusherBlockEntity crusher = (AutoCrusherBlockEntity) host.serverLevel().method_8321(pos);
        class_1799 battery = new class_1799(MMItems.STEEL_INGOT.get());
        // 7000 units of charge under the same energy key that Battery.getAmount reads back.
        battery.method_7948().method_10544("energy", 7000);
        crusher.getInventory().setStackInSlot(AutoCrusherBlockEntity.energy_slot, battery);
        // Nothing has moved before the first tick, so the transfer checked below is that tick's
        // work.
        assertEquals(0, crusher.getEnergy().getStored());

        host.tick(1);

        long stored = crusher.getEnergy().getStored();
        // After one tick the crusher holds 5000 and the battery keeps 2000 (7000 - 5000); Battery
        // allows any amount up to its charge, so the 5000 limit comes from the crusher's side.
        assertEquals(5000, stored, "the crusher's tick moved no energy out of its energy slot");
        // The slot now holds the variant written by Battery.extract, so its energy value shows
        // what was drawn.
        assertEquals(2000, crusher.getInventory().getStackInSlot(AutoCrusherBlockEntity.energy_slot).method_7969().method_10537("energy"));
    }

    /** An energy item for the test: its charge is in its NBT, and drawing from it exchanges the stack, as an energy mod's item does. */
    private record Battery(ContainerItemContext context) implements EnergyStorage {
        /**
         * Extraction only: supportsInsertion reports false and insert returns 0 for any amount.
         */
        @Override public boolean supportsInsertion() { return false; }

        @Override public long insert(long maxAmount, TransactionContext transaction) { return 0; }

        @Override public long extract(long maxAmount, TransactionContext transaction) {
            // Never more than the stored charge; a stack at 0 yields 0, and the check below then
            // skips the exchange.
            long extracted = Math.min(maxAmount, getAmount());
            // Builds NBT with the lowered energy value and a variant of the same item; the context
            // swaps one item of the old variant for it inside the transaction, so an aborted
            // transaction keeps the old charge. Example: maxAmount 10000 with charge 7000 gives
            // extracted 7000 and new charge 0.
            class_2487 charge = context.getItemVariant().getNbt().method_10553();
            charge.method_10544("energy", getAmount() - extracted);
            ItemVariant drained = ItemVariant.of(context.getItemVariant().getItem(), charge);
            // Reports the drawn amount only when the exchange moved exactly one item; otherwise 0,
            // so the caller never counts energy that did not leave the stack.
            return extracted > 0 && context.exchange(drained, 1, transaction) == 1 ? extracted : 0;
        }

        /**
         * Read from the context's current variant each call, so it follows every exchange.
         */
        @Override public long getAmount() { return context.getItemVariant().getNbt().method_10537("energy"); }

        /**
         * A fixed capacity, not tied to the NBT charge.
         */
        @Override public long getCapacity() { return 100_000; }
    }
}
