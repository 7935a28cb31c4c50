package net.solrilix.moreitems.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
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
        FabricStart.host();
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
        Battery battery = new Battery();
        EnergyStorage.ITEM.registerForItems((stack, context) -> battery, MMItems.STEEL_INGOT.get());
        class_2338 pos = new class_2338(0, 64, 0);
        host.serverLevel().method_8501(pos, MIBlocks.AUTO_CRUSHER_BLOCK.get().method_9564());
        AutoCrusherBlockEntity crusher = (AutoCrusherBlockEntity) host.serverLevel().method_8321(pos);
        crusher.getInventory().setStackInSlot(AutoCrusherBlockEntity.energy_slot, new class_1799(MMItems.STEEL_INGOT.get()));
        assertEquals(0, crusher.getEnergy().getStored());

        host.tick(1);

        long stored = crusher.getEnergy().getStored();
        assertTrue(stored > 0, "the crusher's tick moved no energy out of its energy slot");
        assertEquals(Battery.CAPACITY - stored, battery.amount);
    }

    /** An energy item for the test: a full battery that any machine may draw from. */
    private static final class Battery extends SnapshotParticipant<Long> implements EnergyStorage {
        static final long CAPACITY = 100_000;
        long amount = CAPACITY;

        @Override public boolean supportsInsertion() { return false; }

        @Override public long insert(long maxAmount, TransactionContext transaction) { return 0; }

        @Override public long extract(long maxAmount, TransactionContext transaction) {
            long extracted = Math.min(maxAmount, amount);
            updateSnapshots(transaction);
            amount -= extracted;
            return extracted;
        }

        @Override public long getAmount() { return amount; }

        @Override public long getCapacity() { return CAPACITY; }

        @Override protected Long createSnapshot() { return amount; }

        @Override protected void readSnapshot(Long snapshot) { amount = snapshot; }
    }
}
