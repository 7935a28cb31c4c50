/*
 * Tests the Auto Crusher as a placed machine through the Machines harness. The tests cover opening
 * its menu on server and client, keeping its inventory, energy and progress when it is broken and
 * placed again, drawing energy from its energy slot, and what upgrade cards in slots 4 to 6 do and
 * where they may go. The crusher helper builds a machine with input in slot 0 and a CRUSHER in
 * slot 1, breakBlock turns a placed machine into the stacks it drops, and rightClick calls the
 * block's own use handler with a hit on its top face. The energy figures all follow a cost of 20
 * energy per point of progress.
 */
package net.solrilix.moreitems.machines;

import static net.solrilix.moreitems.machines.Machines.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.registry.menu.MenuRegistry;
import java.util.List;
import net.minecraft.*;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractMachineBlock;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.menus.Machines.AutoCrusherMenu;
import net.solrilix.moreitems.screens.Machines.AutoCrusherScreen;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Auto Crusher: opening it, keeping its contents, energy intake, upgrade cards. */
class MachineFrameTest {
    @AfterEach
    void clear() {
        Machines.clear();
    }

    /**
     * Returns an unpowered crusher with the given count of input in slot 0 and one CRUSHER in slot
     * 1.
     */
    private static AutoCrusherBlockEntity crusher(class_1792 input, int count) {
        AutoCrusherBlockEntity crusher = place(MIBlocks.AUTO_CRUSHER_BLOCK);
        put(crusher, 0, input, count);
        put(crusher, 1, MIItems.CRUSHER, 1);
        return crusher;
    }

    /** As the game breaks a block: the block goes, then its drops are made from the state and the block entity. */
    private static List<class_1799> breakBlock(AutoCrusherBlockEntity machine) {
        class_2338 pos = machine.method_11016();
        class_2680 state = HOST.serverLevel().method_8320(pos);
        List<class_1297> entities = HOST.serverLevel().entities();
        int before = entities.size();
        HOST.serverLevel().method_8501(pos, class_2246.field_10124.method_9564());
        class_2248.method_9610(state, HOST.serverLevel(), pos, machine);
        // Every entity added since the count was taken is read as a dropped item; the cast fails
        // if anything else spawns.
        return entities.subList(before, entities.size()).stream().map(drop -> ((class_1542) drop).method_6983()).toList();
    }

    private static class_1269 rightClick(class_1937 level, class_1657 player, class_2338 pos) {
        class_2680 state = HOST.serverLevel().method_8320(pos);
        // The hit is at the block's centre, on its top face, from the main hand.
        class_3965 hit = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
        return state.method_26204().method_9534(state, level, pos, player, class_1268.field_5808, hit);
    }

    @Test
    void rightClickOpensTheAutoCrusherScreenOnTheServerOnly() {
        AutoCrusherBlockEntity crusher = place(MIBlocks.AUTO_CRUSHER_BLOCK);
        class_2338 pos = crusher.method_11016();
        class_2680 state = HOST.serverLevel().method_8320(pos);
        // A newly placed crusher faces north and is not running.
        assertEquals(class_2350.field_11043, state.method_11654(AbstractMachineBlock.FACING));
        assertFalse(state.method_11654(AbstractTickableMachineBlock.RUNNING));

        // On the server the click succeeds and opens an AutoCrusherMenu with 7 machine slots plus
        // 36 player slots. The MenuRegistry fields show a matching client menu and an
        // AutoCrusherScreen.
        assertEquals(class_1269.field_21466, rightClick(HOST.serverLevel(), HOST.player(), pos));
        assertEquals(7 + 36, assertInstanceOf(AutoCrusherMenu.class, HOST.player().field_7512).field_7761.size());
        assertEquals(7 + 36, MenuRegistry.clientMenu.field_7761.size());
        assertInstanceOf(AutoCrusherScreen.class, MenuRegistry.clientScreen);
        assertEquals("Auto Crusher", crusher.method_5476().getString());
        // isContainerOpen follows the open menu and turns false once the player closes it.
        assertTrue(crusher.isContainerOpen());
        HOST.player().method_7346();
        assertFalse(crusher.isContainerOpen());

        // clientMenu is cleared first so that the null check afterwards proves the client click
        // opened nothing. That click returns a different result and leaves the client player's
        // open menu as it was.
        MenuRegistry.clientMenu = null;
        class_1703 clientOpen = HOST.clientPlayer().field_7512;
        assertEquals(class_1269.field_5812, rightClick(HOST.clientLevel(), HOST.clientPlayer(), pos));
        assertSame(clientOpen, HOST.clientPlayer().field_7512);
        assertNull(MenuRegistry.clientMenu);
    }

    @Test
    void aBrokenCrusherDropsOneItemWithItsContentsAndResumesWhenPlacedAgain() {
        AutoCrusherBlockEntity crusher = crusher(class_1802.field_8620, 10);
        // 4,000 energy and 50 ticks at 20 a tick leave 3,000 stored and progress at 50.
        crusher.getEnergy().setStored(4000);
        HOST.tick(50);
        class_2338 pos = crusher.method_11016();
        List<class_1799> drops = breakBlock(crusher);
        // The break gives one item. Its tag holds the inventory as an Items list, ten iron ingots
        // first and then the crusher item, along with the energy under energy.stored and the
        // progress.
        assertEquals(1, drops.size());
        class_1799 item = drops.get(0);
        class_2499 items = item.method_7969().method_10554("Items", 10);
        assertEquals(List.of("minecraft:iron_ingot", 10, "moreitems:crusher"), List.of(items.method_10602(0).method_10558("id"),
                items.method_10602(0).method_10550("Count"), items.method_10602(1).method_10558("id")));
        assertEquals(3000, item.method_7969().method_10562("energy").method_10537("stored"));
        assertEquals(50, item.method_7969().method_10550("progress"));

        // Using the dropped item on the top face of the block below places the crusher back at the
        // same position, with its slots and energy restored from the item's tag.
        item.method_7909().method_7884(new class_1838(HOST.serverLevel(), HOST.player(), class_1268.field_5808, item, pos.method_10074(), class_2350.field_11036));
        AutoCrusherBlockEntity placed = (AutoCrusherBlockEntity) HOST.serverLevel().method_8321(pos);
        assertSlot(class_1802.field_8620, 10, placed, 0);
        assertSlot(MIItems.CRUSHER, 1, placed, 1);
        assertEquals(3000, placed.getEnergy().getStored());
        // One more tick takes progress from 50 to 51, so the craft continues rather than starting
        // over.
        HOST.tick(1);
        assertEquals(51, placed.getProgress());
        // An empty, newly placed crusher drops an item with no tag at all.
        assertFalse(breakBlock(place(MIBlocks.AUTO_CRUSHER_BLOCK)).get(0).method_7985(), "an empty machine's item has no tag");
    }

    @Test
    void theEnergySlotFillsTheBufferByAtMost5000ATickUpToItsCapacity() {
        AutoCrusherBlockEntity crusher = place(MIBlocks.AUTO_CRUSHER_BLOCK);
        // The energy slot refuses this item.
        assertFalse(crusher.canInsertPlayer(AutoCrusherBlockEntity.energy_slot, stack(class_1802.field_8861, 1)));
        put(crusher, 4, MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY, 1);
        powered(crusher, AutoCrusherBlockEntity.energy_slot);
        // With one capacity card the buffer holds 10,000, and the energy slot adds at most 5,000 a
        // tick: 5,000, then 10,000, then still 10,000 at the cap.
        for (long stored : new long[]{5000, 10_000, 10_000}) {
            HOST.tick(1);
            assertEquals(stored, crusher.getEnergy().getStored());
        }
    }

    @Test
    void speedCardsMultiplyProgressAndEnergyAndTheCreativeCardCraftsAtOnce() {
        AutoCrusherBlockEntity crusher = crusher(class_1802.field_8861, 2);
        crusher.getEnergy().setStored(5000);
        HOST.tick(1);
        // With no cards, one tick gives 1 progress for 20 energy. A speed 1 card makes it 2
        // progress for 40, and adding a speed 2 card makes it 6 for 120, so speed scales the work
        // while the energy per progress stays 20.
        assertEquals(List.of(1, 4980L), List.of(crusher.getProgress(), crusher.getEnergy().getStored()));
        put(crusher, 4, MIItems.MACHINE_UPGRADE_CARD_SPEED_1, 1);
        HOST.tick(1);
        assertEquals(List.of(3, 4940L), List.of(crusher.getProgress(), crusher.getEnergy().getStored()));
        put(crusher, 5, MIItems.MACHINE_UPGRADE_CARD_SPEED_2, 1);
        HOST.tick(1);
        assertEquals(List.of(9, 4820L), List.of(crusher.getProgress(), crusher.getEnergy().getStored()));

        // A creative card makes a whole craft in one tick for 20 x 200 E, and waits while less is stored.
        crusher = crusher(class_1802.field_8861, 1);
        put(crusher, 6, MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE, 1);
        crusher.getEnergy().setStored(3999);
        HOST.tick(1);
        assertEquals(List.of(0, 3999L), List.of(crusher.getProgress(), crusher.getEnergy().getStored()));
        crusher.getEnergy().setStored(4000);
        HOST.tick(1);
        // One input makes 4 flour and takes all 4,000 stored.
        assertSlot(MIItems.FLOUR, 4, crusher, AutoCrusherBlockEntity.result_slot);
        assertEquals(0, crusher.getEnergy().getStored());
    }

    @Test
    void capacityCardsMultiplyTheCapacityAndCreativeAndSpeedCardsExcludeEachOther() {
        AutoCrusherBlockEntity crusher = place(MIBlocks.AUTO_CRUSHER_BLOCK);
        // Each capacity card doubles the buffer: three give 40,000, two give 20,000 and one gives
        // 10,000.
        for (int slot = 4; slot <= 6; slot++) put(crusher, slot, MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY, 1);
        assertEquals(40_000, crusher.getEnergy().getCapacity());
        put(crusher, 6, null, 0);
        assertEquals(20_000, crusher.getEnergy().getCapacity());
        // With capacity cards in slots 4 and 5, slot 6 refuses a creative card.
        assertFalse(crusher.canInsertPlayer(6, stack(MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE, 1)), "a creative card after a capacity card");

        put(crusher, 4, null, 0);
        assertEquals(10_000, crusher.getEnergy().getCapacity());
        // The creative card replaces the capacity card in slot 5. Slot 4 then refuses a speed card
        // but accepts a capacity card.
        put(crusher, 5, MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE, 1);
        assertFalse(crusher.canInsertPlayer(4, stack(MIItems.MACHINE_UPGRADE_CARD_SPEED_1, 1)));
        assertTrue(crusher.canInsertPlayer(4, stack(MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY, 1)));
    }
}
