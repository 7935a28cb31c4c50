/*
 * Places an Auto Crusher and a wooden box on the shared host and right-clicks them through
 * Boxes.rightClick, holding a wrench or another item, sneaking or not. On the machine a plain
 * wrench click turns its facing and opens no menu; a sneaking click removes the block into the
 * player's inventory with its contents, or drops it as an item entity when no slot is free. On the
 * box the wrench only opens the menu unless the player sneaks. Contents go in through the block
 * entity's inventory and are read back from the picked-up item with CommonInventoryHelper.
 */
package net.solrilix.moreitems.boxes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.solrilix.moreitems.blockentities.Base.AbstractInvBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractMachineBlock;
import net.solrilix.moreitems.env.transfer.item.CommonInventoryHelper;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.menus.Base.AbstractStorageBoxMenu;
import net.solrilix.moreitems.menus.Machines.AutoCrusherMenu;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WrenchTest {
    @AfterEach
    void leaveThePlayersAsFound() {
        Boxes.host();
    }

    /**
     * The cast works for both the crusher and the box, so both tests fill their blocks through it.
     */
    private static void fill(FabricHost host, class_2338 pos, int slot, class_1799 stack) {
        ((AbstractInvBlockEntity) host.serverLevel().method_8321(pos)).getInventory().setStackInSlot(slot, stack);
    }

    /** The first stack of this item in the player's inventory. */
    private static class_1799 carried(class_1661 inventory, class_1799 like) {
        // Throws when no stack matches, failing the test if the pick-up put nothing in the
        // inventory.
        return inventory.field_7547.stream().filter(stack -> stack.method_31574(like.method_7909())).findFirst().orElseThrow();
    }

    /** Right-clicked with the wrench a machine turns a quarter clockwise; sneaking, it is picked up with its contents. */
    @Test
    void theWrenchTurnsAMachineAndPicksItUp() {
        FabricHost host = Boxes.host();
        class_3222 player = host.player();
        class_3218 level = host.serverLevel();
        class_2338 pos = new class_2338(120, 64, 0);
        class_1799 crusher = new class_1799(MIBlocks.AUTO_CRUSHER_BLOCK.get());
        // A copy is placed, so the original keeps its item for matching the picked-up and dropped
        // machines below.
        Boxes.place(host, crusher.method_7972(), pos);
        assertEquals(class_2350.field_11043, level.method_8320(pos).method_11654(AbstractMachineBlock.FACING));

        // Not a wrench: the event passes and the machine opens as usual, unturned.
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8831));
        Boxes.rightClick(host, pos);
        assertInstanceOf(AutoCrusherMenu.class, player.field_7512);
        assertEquals(class_2350.field_11043, level.method_8320(pos).method_11654(AbstractMachineBlock.FACING));
        // Closes the crusher menu so the wrench check below can find the open menu back at
        // field_7498.
        player.method_7346();

        player.method_31548().method_5447(0, new class_1799(MIItems.WRENCH.get()));
        Boxes.rightClick(host, pos);
        // One wrench click moves FACING from field_11043 to field_11034, the quarter turn
        // clockwise.
        assertEquals(class_2350.field_11034, level.method_8320(pos).method_11654(AbstractMachineBlock.FACING));
        assertSame(player.field_7498, player.field_7512, "the wrench's click opened no menu");

        fill(host, pos, 0, new class_1799(class_1802.field_8620, 10));
        // Sneaking with the wrench in hand, Boxes.rightClick skips the block's own use, so only
        // the event listener acts.
        player.method_5660(true);
        Boxes.rightClick(host, pos);
        assertTrue(level.method_8320(pos).method_26215());
        class_1799 picked = carried(player.method_31548(), crusher);
        // Read as 7 slots; slot 0 still holds the 10 put in before the pick-up.
        assertEquals(10, CommonInventoryHelper.getContents(picked, 7).get(0).method_7947());

        // With no room in the inventory the machine drops at the block's lowest corner.
        class_2338 other = new class_2338(121, 64, 0);
        Boxes.place(host, crusher.method_7972(), other);
        // Slot 0 holds the wrench and slots 1 to 35 are filled, so no slot is free; the player is
        // still sneaking.
        for (int slot = 1; slot < 36; slot++) player.method_31548().method_5447(slot, new class_1799(class_1802.field_8831, 64));
        int before = level.entities().size();
        Boxes.rightClick(host, other);
        // The first entity added after the count is the dropped machine.
        class_1542 dropped = assertInstanceOf(class_1542.class, level.entities().get(before));
        assertSame(crusher.method_7909(), dropped.method_6983().method_7909());
        // The drop sits at exactly (121, 64, 0), the block's own coordinates.
        assertEquals(121.0, dropped.method_23317());
        assertEquals(64.0, dropped.method_23318());
        assertEquals(0.0, dropped.method_23321());
    }

    /** The wrench never turns a box, whose GUI opens; sneaking it picks the box up with its contents. */
    @Test
    void theWrenchOpensABoxAndSneakingPicksItUp() {
        FabricHost host = Boxes.host();
        class_3222 player = host.player();
        class_2338 pos = new class_2338(120, 64, 2);
        class_1799 box = new class_1799(MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get());
        Boxes.place(host, box.method_7972(), pos);
        fill(host, pos, 0, new class_1799(class_1802.field_20412, 128));
        player.method_31548().method_5447(0, new class_1799(MIItems.WRENCH.get()));

        Boxes.rightClick(host, pos);
        // Not sneaking, the wrench click reaches the box's own use, which opens its menu rather
        // than turning it.
        assertInstanceOf(AbstractStorageBoxMenu.class, player.field_7512);
        player.method_7346();

        player.method_5660(true);
        // Sneaking with an item in hand skips the box's own use, so the pick-up comes from the
        // event listener.
        Boxes.rightClick(host, pos);
        assertTrue(host.serverLevel().method_8320(pos).method_26215());
        assertEquals(128, CommonInventoryHelper.getContents(carried(player.method_31548(), box), 27).get(0).method_7947());
    }
}
