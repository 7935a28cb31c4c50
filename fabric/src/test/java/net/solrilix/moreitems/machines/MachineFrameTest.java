package net.solrilix.moreitems.machines;

import static net.solrilix.moreitems.machines.Machines.HOST;
import static net.solrilix.moreitems.machines.Machines.place;
import static net.solrilix.moreitems.machines.Machines.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.registry.menu.MenuRegistry;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractMachineBlock;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.menus.Machines.AutoCrusherMenu;
import net.solrilix.moreitems.screens.Machines.AutoCrusherScreen;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A1-A4: opening a machine, keeping its contents, energy intake and upgrade cards (on the Auto Crusher). */
class MachineFrameTest {
    @AfterEach
    void clear() {
        Machines.clear();
    }

    private static AutoCrusherBlockEntity crusher(class_1799 input) {
        AutoCrusherBlockEntity crusher = place(MIBlocks.AUTO_CRUSHER_BLOCK);
        crusher.getInventory().setStackInSlot(0, input);
        crusher.getInventory().setStackInSlot(1, stack(MIItems.CRUSHER, 1));
        return crusher;
    }

    /** As the game breaks a block: the block goes, then its drops are made from the state and the block entity. */
    private static List<class_1799> breakBlock(AutoCrusherBlockEntity machine) {
        class_2338 pos = machine.method_11016();
        class_2680 state = HOST.serverLevel().method_8320(pos);
        int before = HOST.serverLevel().entities().size();
        HOST.serverLevel().method_8501(pos, class_2246.field_10124.method_9564());
        class_2248.method_9610(state, HOST.serverLevel(), pos, machine);
        List<class_1297> drops = HOST.serverLevel().entities().subList(before, HOST.serverLevel().entities().size());
        return drops.stream().map(drop -> ((class_1542) drop).method_6983()).toList();
    }

    private static class_1269 rightClick(class_1937 level, class_1657 player, class_2338 pos) {
        class_2680 state = HOST.serverLevel().method_8320(pos);
        class_3965 hit = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
        return state.method_26204().method_9534(state, level, pos, player, class_1268.field_5808, hit);
    }

    @Test
    void rightClickOpensTheAutoCrusherScreenOnTheServerOnly() {
        AutoCrusherBlockEntity crusher = place(MIBlocks.AUTO_CRUSHER_BLOCK);
        class_2338 pos = crusher.method_11016();
        class_2680 state = HOST.serverLevel().method_8320(pos);
        assertEquals(class_2350.field_11043, state.method_11654(AbstractMachineBlock.FACING));
        assertFalse(state.method_11654(AbstractTickableMachineBlock.RUNNING));

        assertEquals(class_1269.field_21466, rightClick(HOST.serverLevel(), HOST.player(), pos));
        AutoCrusherMenu menu = assertInstanceOf(AutoCrusherMenu.class, HOST.player().field_7512);
        assertEquals(7 + 36, menu.field_7761.size());
        assertEquals(7 + 36, MenuRegistry.clientMenu.field_7761.size());
        assertInstanceOf(AutoCrusherScreen.class, MenuRegistry.clientScreen);
        assertEquals("Auto Crusher", crusher.method_5476().getString());
        assertTrue(crusher.isContainerOpen());
        HOST.player().method_7346();
        assertFalse(crusher.isContainerOpen());

        // The client answers SUCCESS and opens nothing.
        MenuRegistry.clientMenu = null;
        class_1703 clientOpen = HOST.clientPlayer().field_7512;
        assertEquals(class_1269.field_5812, rightClick(HOST.clientLevel(), HOST.clientPlayer(), pos));
        assertSame(clientOpen, HOST.clientPlayer().field_7512);
        assertNull(MenuRegistry.clientMenu);
    }

    @Test
    void aBrokenCrusherDropsOneItemWithItsContentsAndResumesWhenPlacedAgain() {
        AutoCrusherBlockEntity crusher = crusher(stack(class_1802.field_8620, 10));
        crusher.getEnergy().setStored(4000);
        HOST.tick(50);
        assertEquals(50, crusher.getProgress());
        assertEquals(3000, crusher.getEnergy().getStored());

        class_2338 pos = crusher.method_11016();
        List<class_1799> drops = breakBlock(crusher);
        assertEquals(1, drops.size());
        class_1799 item = drops.get(0);
        assertSame(MIBlocks.AUTO_CRUSHER_BLOCK.get().method_8389(), item.method_7909());
        class_2487 tag = item.method_7969();
        class_2487 slot0 = tag.method_10554("Items", 10).method_10602(0);
        class_2487 slot1 = tag.method_10554("Items", 10).method_10602(1);
        assertEquals(List.of(0, "minecraft:iron_ingot", 10), List.of((int) slot0.method_10571("Slot"), slot0.method_10558("id"), slot0.method_10550("Count")));
        assertEquals(List.of(1, "moreitems:crusher", 1), List.of((int) slot1.method_10571("Slot"), slot1.method_10558("id"), slot1.method_10550("Count")));
        assertEquals(3000, tag.method_10562("energy").method_10537("stored"));
        assertEquals(50, tag.method_10550("progress"));

        item.method_7909().method_7884(new class_1838(HOST.serverLevel(), HOST.player(), class_1268.field_5808, item, pos.method_10074(), class_2350.field_11036));
        AutoCrusherBlockEntity placed = (AutoCrusherBlockEntity) HOST.serverLevel().method_8321(pos);
        assertEquals(10, placed.getInventory().getStackInSlot(0).method_7947());
        assertSame(MIItems.CRUSHER.get(), placed.getInventory().getStackInSlot(1).method_7909());
        assertEquals(3000, placed.getEnergy().getStored());
        assertEquals(50, placed.getProgress());
        HOST.tick(1);
        assertEquals(51, placed.getProgress());

        // An empty machine drops a plain item.
        assertFalse(breakBlock(place(MIBlocks.AUTO_CRUSHER_BLOCK)).get(0).method_7985());
    }

    @Test
    void theEnergySlotFillsTheBufferByAtMost5000ATickUpToItsCapacity() {
        AutoCrusherBlockEntity crusher = place(MIBlocks.AUTO_CRUSHER_BLOCK);
        assertFalse(crusher.canInsertPlayer(AutoCrusherBlockEntity.energy_slot, stack(class_1802.field_8861, 1)));
        assertTrue(crusher.canInsertPlayer(AutoCrusherBlockEntity.energy_slot, stack(Machines.BATTERY, 1)));
        crusher.getInventory().setStackInSlot(4, stack(MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY, 1));
        crusher.getInventory().setStackInSlot(AutoCrusherBlockEntity.energy_slot, stack(Machines.BATTERY, 1));

        HOST.tick(1);
        assertEquals(5000, crusher.getEnergy().getStored());
        HOST.tick(1);
        assertEquals(10_000, crusher.getEnergy().getStored());
        HOST.tick(1);
        assertEquals(10_000, crusher.getEnergy().getStored());
    }

    @Test
    void speedCardsMultiplyProgressAndEnergyAndTheCreativeCardCraftsAtOnce() {
        AutoCrusherBlockEntity crusher = crusher(stack(class_1802.field_8861, 2));
        crusher.getEnergy().setStored(5000);
        HOST.tick(1);
        assertEquals(List.of(1, 4980L), List.of(crusher.getProgress(), crusher.getEnergy().getStored()));

        crusher.getInventory().setStackInSlot(4, stack(MIItems.MACHINE_UPGRADE_CARD_SPEED_1, 1));
        HOST.tick(1);
        assertEquals(List.of(3, 4940L), List.of(crusher.getProgress(), crusher.getEnergy().getStored()));

        crusher.getInventory().setStackInSlot(5, stack(MIItems.MACHINE_UPGRADE_CARD_SPEED_2, 1));
        HOST.tick(1);
        assertEquals(List.of(9, 4820L), List.of(crusher.getProgress(), crusher.getEnergy().getStored()));

        // A creative card alone finishes a whole craft in one tick for 20 x 200 E, and waits while less is stored.
        crusher = crusher(stack(class_1802.field_8861, 1));
        crusher.getInventory().setStackInSlot(6, stack(MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE, 1));
        crusher.getEnergy().setStored(3999);
        HOST.tick(1);
        assertEquals(List.of(0, 3999L), List.of(crusher.getProgress(), crusher.getEnergy().getStored()));
        crusher.getEnergy().setStored(4000);
        HOST.tick(1);
        assertEquals(4, crusher.getInventory().getStackInSlot(AutoCrusherBlockEntity.result_slot).method_7947());
        assertEquals(0, crusher.getEnergy().getStored());
    }

    @Test
    void capacityCardsMultiplyTheCapacityAndCreativeAndSpeedCardsExcludeEachOther() {
        AutoCrusherBlockEntity crusher = place(MIBlocks.AUTO_CRUSHER_BLOCK);
        crusher.getInventory().setStackInSlot(4, stack(MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY, 1));
        assertEquals(10_000, crusher.getEnergy().getCapacity());
        crusher.getInventory().setStackInSlot(5, stack(MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY, 1));
        crusher.getInventory().setStackInSlot(6, stack(MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY, 1));
        assertEquals(40_000, crusher.getEnergy().getCapacity());
        crusher.getInventory().setStackInSlot(6, class_1799.field_8037);
        assertEquals(20_000, crusher.getEnergy().getCapacity());

        class_1799 creative = stack(MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE, 1);
        assertFalse(crusher.canInsertPlayer(6, creative), "a creative card after a capacity card");
        assertFalse(crusher.canInsertPlayer(6, stack(class_1802.field_8861, 1)));
        crusher.getInventory().setStackInSlot(4, class_1799.field_8037);
        crusher.getInventory().setStackInSlot(5, creative);
        assertFalse(crusher.canInsertPlayer(4, stack(MIItems.MACHINE_UPGRADE_CARD_SPEED_1, 1)));
        assertTrue(crusher.canInsertPlayer(4, stack(MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY, 1)));
    }
}
