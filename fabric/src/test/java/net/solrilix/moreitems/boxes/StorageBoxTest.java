/*
 * Exercises the storage boxes end to end on the shared host: menus opened by a simulated
 * right-click and clicked to move items in and out, a broken box whose dropped item keeps its
 * contents, the Upgrader moving a box up a tier, the box item's bundle-like clicks, its tooltip
 * and Shift preview, and Fabric's item storage API on a placed box. Contents go into and out of
 * box items through CommonInventoryHelper's tag form, read as 27 slots for the wooden tier. Each
 * test uses its own block positions. The one config change is undone in a finally block, and the
 * after-each hook leaves the players with empty inventories and nothing open.
 */
package net.solrilix.moreitems.boxes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.registry.client.gui.ClientTooltipComponentRegistry;

import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_5684;
import net.solrilix.moreitems.blockentities.Base.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.UpgraderBlockEntity;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.env.transfer.item.CommonInventoryHelper;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.menus.Base.AbstractStorageBoxMenu;
import net.solrilix.moreitems.tooltips.StorageBoxTooltipData;
import net.solrilix.moreitems.utils.MIConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import team.reborn.energy.api.EnergyStorage;

class StorageBoxTest {
    @AfterEach
    void leaveThePlayersAsFound() {
        // Runs even after a failed assertion, so an open menu or carried stack cannot leak into
        // the next test.
        Boxes.host();
    }

    private static class_1799 cobblestone(int count) {
        return new class_1799(class_1802.field_20412, count);
    }

    private static class_1799 woodenBox() {
        return new class_1799(MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get());
    }

    private static AbstractStorageBoxBlockEntity box(FabricHost host, class_2338 pos) {
        // The cast throws if no storage box entity stands at pos, failing the test at that point.
        return (AbstractStorageBoxBlockEntity) host.serverLevel().method_8321(pos);
    }

    /** A box item whose every slot holds 128 cobblestone, the wooden limit. */
    private static class_1799 fullWoodenBox() {
        class_1799 box = woodenBox();
        // 27 entries, the wooden tier's slot count; each is then replaced by its own new 128-count
        // stack.
        class_2371<class_1799> contents = class_2371.method_10213(27, class_1799.field_8037);
        contents.replaceAll(empty -> cobblestone(128));
        // Written into the item's tag in the same form a broken box drops, so anything reading
        // this item sees a full box.
        CommonInventoryHelper.saveInventoryTag(box.method_7948(), contents);
        return box;
    }

    /** Three stacks shift-clicked into a wooden box fill slot 0 to its limit of 128, the rest goes on. */
    @Test
    void aBoxTakesShiftClickedStacksUpToItsTiersSlotLimitAndGivesThemBack() {
        FabricHost host = Boxes.host();
        class_3222 player = host.player();
        class_2338 pos = new class_2338(100, 64, 0);
        Boxes.place(host, woodenBox(), pos);
        Boxes.rightClick(host, pos);
        // Right-clicking the placed box opens its menu on the server player: the box's 27 slots
        // plus the player's 36.
        AbstractStorageBoxMenu<?> menu = assertInstanceOf(AbstractStorageBoxMenu.class, player.field_7512);
        assertEquals(27 + 36, menu.field_7761.size());
        // Hotbar slots 0 to 2 get 64 cobblestone each, 192 in all.
        for (int i = 0; i < 3; i++) player.method_31548().method_5447(i, cobblestone(64));

        // The hotbar's menu slots follow the box's 27 and the 27 of the main rows.
        for (int i = 0; i < 3; i++) menu.method_7593(54 + i, 0, class_1713.field_7794, player);

        // Of the 192, slot 0 takes 128, the wooden limit, and the remaining 64 land in slot 1.
        CommonInventory inventory = box(host, pos).getInventory();
        assertEquals(128, inventory.getStackInSlot(0).method_7947());
        assertEquals(64, inventory.getStackInSlot(1).method_7947());
        assertTrue(player.method_31548().method_5442(), "the player's cobblestone all went into the box");

        // Taking out: a click picks up one stack's worth; a shift-click moves slot 1 back to the player.
        menu.method_7593(0, 0, class_1713.field_7790, player);
        // The picked-up stack stops at 64, the item's own limit, so slot 0 keeps 128 - 64 = 64.
        assertEquals(64, menu.method_34255().method_7947());
        assertEquals(64, inventory.getStackInSlot(0).method_7947());
        menu.method_7593(1, 0, class_1713.field_7794, player);
        assertTrue(inventory.isSlotEmpty(1));
        // The sum covers the player's main list only: the 64 shifted back from slot 1 count, the
        // 64 on the cursor do not.
        assertEquals(64, player.method_31548().field_7547.stream().mapToInt(class_1799::method_7947).sum());
        // Past the item's own limit, a shift-click hands the slot back in stacks of that limit.
        inventory.setStackInSlot(2, new class_1799(class_1802.field_8634, 40));
        menu.method_7593(2, 0, class_1713.field_7794, player);
        assertTrue(inventory.isSlotEmpty(2));
        assertEquals(List.of(8, 16, 16), player.method_31548().field_7547.stream()
                .filter(stack -> stack.method_31574(class_1802.field_8634)).map(class_1799::method_7947).sorted().toList());

        // The last tier: 120 slots of 33,554,431 stacks each.
        class_2338 ultimate = new class_2338(101, 64, 0);
        Boxes.place(host, new class_1799(MIBlocks.ULTIMATE_STORAGE_BOX_BLOCK.get()), ultimate);
        Boxes.rightClick(host, ultimate);
        class_1703 ultimateMenu = player.field_7512;
        // 120 box slots plus the player's 36.
        assertEquals(120 + 36, ultimateMenu.field_7761.size());
        // 33,554,431 × 64 = 2,147,483,584, which still fits in an int.
        assertEquals(2_147_483_584, ultimateMenu.method_7611(119).method_7675());

        // A tier set past Integer.MAX_VALUE / 64 stacks holds as many as an int counts.
        MIConfig.STORAGE_BOXES.copperStorageAmount.set(40_000_000);
        try {
            class_2338 copper = new class_2338(102, 64, 0);
            Boxes.place(host, new class_1799(MIBlocks.COPPER_STORAGE_BOX_BLOCK.get()), copper);
            Boxes.rightClick(host, copper);
            class_1703 copperMenu = player.field_7512;
            assertEquals(Integer.MAX_VALUE, copperMenu.method_7611(0).method_7675());
            player.method_31548().method_5447(0, cobblestone(64));
            // The last 9 menu slots are the player's hotbar, so size - 9 is hotbar slot 0 with the
            // 64 cobblestone just given.
            copperMenu.method_7593(copperMenu.field_7761.size() - 9, 0, class_1713.field_7794, player);
            assertEquals(64, box(host, copper).getInventory().getStackInSlot(0).method_7947());
        } finally {
            // Set back to 4 even when an assertion above throws, since the setting outlives this
            // test.
            MIConfig.STORAGE_BOXES.copperStorageAmount.set(4);
        }
    }

    /** A broken box drops exactly one box item carrying its contents; placing that item restores them. */
    @Test
    void aBrokenBoxKeepsItsContentsInItsItem() {
        FabricHost host = Boxes.host();
        class_2338 pos = new class_2338(100, 64, 2);
        Boxes.place(host, woodenBox(), pos);
        box(host, pos).getInventory().setStackInSlot(0, cobblestone(128));

        // Only item entities spawned by the break are collected; see Boxes.breakBlock.
        List<class_1799> drops = Boxes.breakBlock(host, pos);

        assertEquals(1, drops.size());
        class_1799 drop = drops.get(0);
        assertSame(MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get().method_8389(), drop.method_7909());
        // The first saved entry of the dropped item's "Items" list is read straight from its tag,
        // without placing the box.
        class_2487 entry = drop.method_7969().method_10554("Items", 10).method_10602(0);
        assertEquals(0, entry.method_10571("Slot"));
        assertEquals("minecraft:cobblestone", entry.method_10558("id"));
        assertEquals(128, entry.method_10550("Count"));

        class_2338 again = new class_2338(100, 64, 3);
        // Placing the drop one block over loads its saved list into the new box's inventory.
        Boxes.place(host, drop, again);
        assertEquals(128, box(host, again).getInventory().getStackInSlot(0).method_7947());

        // An empty box drops a plain box item.
        Boxes.breakBlock(host, again);
        // The restored box was just broken and its drop left unused; a fresh, never-filled box at
        // z = 4 gives the empty case.
        class_2338 empty = new class_2338(100, 64, 4);
        Boxes.place(host, woodenBox(), empty);
        assertFalse(Boxes.breakBlock(host, empty).get(0).method_7985());
    }

    /** The Upgrader turns a wooden box with contents into a copper box with the same contents. */
    @Test
    void aBoxUpgradedInTheUpgraderKeepsItsContents() {
        FabricHost host = Boxes.host();
        class_2338 pos = new class_2338(100, 64, 12);
        // Placing the Upgrader gives a block entity whose input, upgradable and result slots are
        // addressed by its constants.
        Boxes.place(host, new class_1799(MIBlocks.UPGRADER_BLOCK.get()), pos);
        UpgraderBlockEntity upgrader = (UpgraderBlockEntity) host.serverLevel().method_8321(pos);
        class_1799 box = woodenBox();
        class_2371<class_1799> contents = class_2371.method_10213(27, class_1799.field_8037);
        contents.set(0, cobblestone(128));
        CommonInventoryHelper.saveInventoryTag(box.method_7948(), contents);
        // The copper size card goes in the input slot and the filled wooden box in the upgradable
        // slot.
        upgrader.setStackInSlot(UpgraderBlockEntity.input_slot, new class_1799(MIItems.UPGRADE_CARD_SIZE_COPPER.get()));
        upgrader.setStackInSlot(UpgraderBlockEntity.upgradable_slot, box);
        // Energy is offered through the top face's energy storage, standing in for a cable on each
        // tick of the loop.
        EnergyStorage cable = EnergyStorage.SIDED.find(host.serverLevel(), pos, class_2350.field_11036);

        // Runs up to 400 ticks and stops as soon as the result slot fills; each tick first commits
        // 5000 energy in its own transaction, then advances the world one tick.
        for (int tick = 0; tick < 400 && upgrader.getStack(UpgraderBlockEntity.result_slot).method_7960(); tick++) {
            try (Transaction transaction = Transaction.openOuter()) {
                cable.insert(5000, transaction);
                transaction.commit();
            }
            host.tick(1);
        }

        class_1799 upgraded = upgrader.getStack(UpgraderBlockEntity.result_slot);
        assertSame(MIBlocks.COPPER_STORAGE_BOX_BLOCK.get().method_8389(), upgraded.method_7909());
        // The copper item's contents, read as 27 slots, still hold the 128 cobblestone in slot 0.
        assertEquals(128, CommonInventoryHelper.getContents(upgraded, 27).get(0).method_7947());
        // The upgradable slot is empty afterwards, so the wooden box was used up.
        assertTrue(upgrader.getStack(UpgraderBlockEntity.upgradable_slot).method_7960());
    }

    /** A box item takes items like a bundle on a right-click, either way round; refused for 2 boxes or a full box. */
    @Test
    void aBoxItemTakesItemsLikeABundle() {
        FabricHost host = Boxes.host();
        class_3222 player = host.player();
        class_1661 inventory = player.method_31548();
        // The menu in field_7498 is used, the one later checks compare to the open menu when none
        // other is open; the note below gives its slot numbers.
        class_1703 menu = player.field_7498;
        // Menu slot 31 is hotbar slot 0, slot 32 hotbar slot 1.
        inventory.method_5447(0, new class_1799(class_1802.field_8831, 64));
        // The empty wooden box is put on the cursor.
        menu.method_34254(woodenBox());

        // A button-1 click on slot 31 with the box carried pulls hotbar slot 0's whole 64-stack
        // into the box's slot 0.
        menu.method_7593(31, 1, class_1713.field_7790, player);

        assertTrue(inventory.method_5438(0).method_7960());
        class_1799 carried = menu.method_34255();
        List<class_1799> contents = CommonInventoryHelper.getContents(carried, 27);
        assertSame(class_1802.field_8831, contents.get(0).method_7909());
        assertEquals(64, contents.get(0).method_7947());

        // The other way round: 32 dirt on the cursor right-clicked onto the box in a slot join slot 0.
        inventory.method_5447(1, carried);
        // The box with 64 inside goes to hotbar slot 1, menu slot 32, and 32 more of the same item
        // ride the cursor.
        menu.method_34254(new class_1799(class_1802.field_8831, 32));
        menu.method_7593(32, 1, class_1713.field_7790, player);
        assertTrue(menu.method_34255().method_7960());
        // 64 + 32 = 96, still within slot 0's limit of 128, and the cursor ends empty.
        assertEquals(96, CommonInventoryHelper.getContents(inventory.method_5438(1), 27).get(0).method_7947());

        // Two boxes on the cursor are no bundle: the click is an ordinary one and swaps them with the dirt.
        class_1799 twoBoxes = woodenBox();
        // A count of 2 is what turns off the bundle behaviour, so the click below falls to the
        // usual swap.
        twoBoxes.method_7939(2);
        inventory.method_5447(0, new class_1799(class_1802.field_8831, 64));
        menu.method_34254(twoBoxes);
        menu.method_7593(31, 1, class_1713.field_7790, player);
        assertEquals(64, menu.method_34255().method_7947());
        assertFalse(inventory.method_5438(0).method_7985(), "the boxes took nothing");

        // A full box moves nothing, but takes the click: nothing is swapped.
        inventory.method_5447(0, new class_1799(class_1802.field_8831, 64));
        // Each of the 27 slots is at 128, so no item fits anywhere.
        menu.method_34254(fullWoodenBox());
        menu.method_7593(31, 1, class_1713.field_7790, player);
        assertEquals(64, inventory.method_5438(0).method_7947());
        // The two content lists are compared by their text form: the carried box is unchanged from
        // a fresh full box.
        assertEquals(CommonInventoryHelper.getContents(fullWoodenBox(), 27).toString(),
                CommonInventoryHelper.getContents(menu.method_34255(), 27).toString());

        // Onto a placed box's slot of 128 redstone: the box item takes the one stack the slot hands out.
        class_2338 pos = new class_2338(103, 64, 0);
        Boxes.place(host, woodenBox(), pos);
        Boxes.rightClick(host, pos);
        class_1703 boxMenu = player.field_7512;
        // The box menu's slot 0 holds 128, twice the 64 a single pick-up hands out.
        box(host, pos).getInventory().setStackInSlot(0, new class_1799(class_1802.field_8725, 128));
        // An empty iron box is carried onto the placed wooden box's slot.
        boxMenu.method_34254(new class_1799(MIBlocks.IRON_STORAGE_BOX_BLOCK.get()));
        boxMenu.method_7593(0, 1, class_1713.field_7790, player);
        assertEquals(64, CommonInventoryHelper.getContents(boxMenu.method_34255(), 27).get(0).method_7947());
        // The slot hands out 64, one stack of the item's own limit, which the carried box takes,
        // leaving 64 behind.
        assertEquals(64, box(host, pos).getInventory().getStackInSlot(0).method_7947());

        // A machine's result slot hands out whole stacks only: 2 redstone stay put for a box with room for 1.
        class_2338 crusherPos = new class_2338(104, 64, 0);
        // The crusher is set straight into the level rather than placed, then opened with a
        // right-click to get its menu.
        host.serverLevel().method_8501(crusherPos, MIBlocks.AUTO_CRUSHER_BLOCK.get().method_9564());
        Boxes.rightClick(host, crusherPos);
        class_1703 crusherMenu = player.field_7512;
        CommonInventory crusher = ((AutoCrusherBlockEntity) host.serverLevel().method_8321(crusherPos)).getInventory();
        crusher.setStackInSlot(AutoCrusherBlockEntity.result_slot, new class_1799(class_1802.field_8725, 2));
        class_1799 roomForOne = fullWoodenBox();
        class_2371<class_1799> room = CommonInventoryHelper.getContents(roomForOne, 27);
        // Lowering slot 26 to 127 leaves the box exactly one free place, usable only by this item.
        room.set(26, new class_1799(class_1802.field_8725, 127));
        CommonInventoryHelper.saveInventoryTag(roomForOne.method_7948(), room);
        crusherMenu.method_34254(roomForOne);
        crusherMenu.method_7593(AutoCrusherBlockEntity.result_slot, 1, class_1713.field_7790, player);
        // The box has room for 1 of the 2; as the result slot hands out all or nothing, both stay
        // and slot 26 keeps 127.
        assertEquals(2, crusher.getStackInSlot(AutoCrusherBlockEntity.result_slot).method_7947());
        assertEquals(127, CommonInventoryHelper.getContents(crusherMenu.method_34255(), 27).get(26).method_7947());
    }

    /** The box item's tooltip lines, and with Shift the contents preview drawn in a 3x9 grid. */
    @Test
    void aBoxItemShowsItsTierAndWithShiftItsContents() {
        FabricHost host = Boxes.host();
        class_1799 box = woodenBox();
        class_2371<class_1799> contents = class_2371.method_10213(27, class_1799.field_8037);
        contents.set(0, cobblestone(128));
        contents.set(1, new class_1799(class_1802.field_8831, 1));
        CommonInventoryHelper.saveInventoryTag(box.method_7948(), contents);

        List<String> lines = box.method_7950(host.player(), class_1836.field_41070).stream().map(class_2561::getString).toList();
        assertEquals(List.of("Press [Shift] to view contents", "Total Slots: 27", "Items per Slot: 128",
                "Acts like Bundle [Insert Only]", "Contents Saved on Upgrade", "Contents Saved on break"), lines.subList(1, lines.size()));
        // Without Shift the item offers no preview data.
        assertTrue(box.method_32347().isEmpty());

        // A static flag shared by all tooltips; if an assertion throws before it is cleared below,
        // the after-each host reset clears it.
        class_437.shiftDown = true;
        // With Shift only the first line is left, the contents going to the preview instead.
        assertEquals(1, box.method_7950(host.player(), class_1836.field_41070).size());
        StorageBoxTooltipData data = assertInstanceOf(StorageBoxTooltipData.class, box.method_32347().orElseThrow());
        // The registry turns the tooltip data into its client component, drawn at (0, 0) into a
        // recording graphics object.
        class_5684 preview = ClientTooltipComponentRegistry.create(data);
        class_332 graphics = new class_332();
        preview.method_32666(class_310.method_1551().field_1772, 0, 0, graphics);
        class_437.shiftDown = false;

        // TooltipGUIScale 0.75: a 9x3 grid of 18 px slots.
        assertEquals((int) ((18 * 9 + 1) * 0.75), preview.method_32664(class_310.method_1551().field_1772));
        assertEquals((int) ((18 * 3 + 2) * 0.75), preview.method_32661());
        // One slot background per slot gives 27 blits; only the two filled slots draw an item.
        assertEquals(27, graphics.calls.stream().filter(call -> call.kind().equals("blit")).count());
        assertEquals(2, graphics.calls.stream().filter(call -> call.kind().equals("item")).count());
        // Only the 128 gets a count, in ItemCountTextColor 0,200,0.
        List<class_332.DrawCall> texts = graphics.calls.stream().filter(call -> call.kind().equals("text")).toList();
        // The single dirt gets no count text, so the one text call is the 128.
        assertEquals(1, texts.size());
        assertEquals("128", texts.get(0).text());
        assertEquals(0x00C800, texts.get(0).color());
    }

    /** Hoppers and pipes (Fabric's item storage on any side) put into and take out of every slot. */
    @Test
    void automationFillsAndEmptiesABox() {
        FabricHost host = Boxes.host();
        class_2338 pos = new class_2338(100, 64, 6);
        Boxes.place(host, woodenBox(), pos);
        // The box's storage is found through its down face.
        Storage<ItemVariant> storage = ItemStorage.SIDED.find(host.serverLevel(), pos, class_2350.field_11033);
        CommonInventory inventory = box(host, pos).getInventory();

        // The per-slot limit holds for unstackables too: two buckets share slot 0.
        try (Transaction transaction = Transaction.openOuter()) {
            // Both buckets go in, and slot 0 then holds 2 of them.
            assertEquals(2, storage.insert(ItemVariant.of(class_1802.field_8705), 2, transaction));
            transaction.commit();
        }
        assertEquals(2, inventory.getStackInSlot(0).method_7947());
        // 26 slots of 128 take 3328 of 4000 cobblestone; the full box refuses the rest.
        try (Transaction transaction = Transaction.openOuter()) {
            // Slot 0 already holds the buckets, so 26 slots × 128 = 3328 of the 4000 are accepted.
            assertEquals(26 * 128, storage.insert(ItemVariant.of(class_1802.field_20412), 4000, transaction));
            // Within the same open transaction the box already counts as full, so even one more is
            // refused.
            assertEquals(0, storage.insert(ItemVariant.of(class_1802.field_20412), 1, transaction));
            transaction.commit();
        }
        assertEquals(128, inventory.getStackInSlot(26).method_7947());

        try (Transaction transaction = Transaction.openOuter()) {
            assertEquals(200, storage.extract(ItemVariant.of(class_1802.field_20412), 200, transaction));
            transaction.commit();
        }
        // 26 × 128 - 200 = 3128 cobblestone left after the committed extraction.
        assertEquals(26 * 128 - 200, cobblestoneIn(inventory));
        // What an aborted transaction took comes back.
        try (Transaction transaction = Transaction.openOuter()) {
            // The try block closes the transaction without a commit, which rolls the 100 back; the
            // count stays 3128.
            assertEquals(100, storage.extract(ItemVariant.of(class_1802.field_20412), 100, transaction));
        }
        assertEquals(26 * 128 - 200, cobblestoneIn(inventory));
    }

    /**
     * Sums every slot holding cobblestone, since an extraction may draw from more than one slot.
     */
    private static int cobblestoneIn(CommonInventory inventory) {
        int count = 0;
        for (int slot = 0; slot < inventory.getSlotCount(); slot++) {
            if (inventory.getStackInSlot(slot).method_31574(class_1802.field_20412)) count += inventory.getStackInSlot(slot).method_7947();
        }
        return count;
    }
}
