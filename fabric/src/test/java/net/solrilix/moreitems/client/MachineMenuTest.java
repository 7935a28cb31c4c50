package net.solrilix.moreitems.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.menus.Machines.AutoCrusherMenu;
import org.junit.jupiter.api.Test;

/** The machine menu a player opens, and shift-clicks between it and the player's inventory. */
class MachineMenuTest {
    /** Menu index of player inventory slot 9 (first main row): after the crusher's 7 slots. */
    private static final int FIRST_ROW = 7;

    @Test
    void shiftClickMovesItemsOnlyIntoTheSlotsThatTakeThem() {
        class_2338 pos = new class_2338(9002, 64, 0);
        AutoCrusherBlockEntity crusher = Client.place(MIBlocks.AUTO_CRUSHER_BLOCK, pos);
        class_3222 player = Client.host().player();
        class_1661 inventory = player.method_31548();
        inventory.method_5448();
        Client.open(pos);
        class_1703 menu = player.field_7512;
        assertInstanceOf(AutoCrusherMenu.class, menu);
        assertEquals(7 + 36, menu.field_7761.size());

        inventory.method_5447(9, new class_1799(class_1802.field_8861, 10));
        inventory.method_5447(10, new class_1799(MIItems.CRUSHER.get()));
        inventory.method_5447(11, new class_1799(class_1802.field_8831, 5));
        inventory.method_5447(12, new class_1799(MIItems.MACHINE_UPGRADE_CARD_SPEED_1.get(), 2));
        for (int i = 0; i < 4; i++) menu.method_7593(FIRST_ROW + i, 0, class_1713.field_7794, player);

        // Wheat only into the input slot, the crusher only into the tool slot, dirt (no recipe) stays.
        assertTrue(crusher.getStack(AutoCrusherBlockEntity.input_slot).method_31574(class_1802.field_8861));
        assertEquals(10, crusher.getStack(AutoCrusherBlockEntity.input_slot).method_7947());
        assertTrue(crusher.getStack(AutoCrusherBlockEntity.tool_slot).method_31574(MIItems.CRUSHER.get()));
        assertTrue(crusher.getStack(AutoCrusherBlockEntity.result_slot).method_7960());
        assertEquals(5, inventory.method_5438(11).method_7947());
        // Upgrade slots hold one card each: two cards fill two slots.
        assertEquals(1, crusher.getStack(4).method_7947());
        assertEquals(1, crusher.getStack(5).method_7947());
        assertTrue(inventory.method_5438(12).method_7960());

        // Out of the machine: into the player's inventory from its far end (the last hotbar slot).
        crusher.getInventory().setStackInSlot(AutoCrusherBlockEntity.result_slot, new class_1799(MIItems.FLOUR.get(), 4));
        menu.method_7593(AutoCrusherBlockEntity.result_slot, 0, class_1713.field_7794, player);
        assertTrue(crusher.getStack(AutoCrusherBlockEntity.result_slot).method_7960());
        assertEquals(4, inventory.method_5438(8).method_7947());
        assertTrue(inventory.method_5438(8).method_31574(MIItems.FLOUR.get()));
    }
}
