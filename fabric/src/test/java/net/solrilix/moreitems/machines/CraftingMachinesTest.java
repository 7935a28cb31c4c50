/*
 * Runs four crafting machines through the Machines harness. Each test places a machine's block,
 * usually fills its energy slot with powered, loads slots with put or setStackInSlot, advances
 * ticks on HOST and checks slots with at and assertSlot. Machines.clear runs after every test so
 * placed machines do not carry over. Progress still at 0 after a couple of ticks is the sign that
 * a recipe was refused, and a long tick run gives a craft time to finish. The Data Encoder is
 * driven through its inventory directly, to check how its card slots follow the tag on the item in
 * slot 0.
 */
package net.solrilix.moreitems.machines;

import static net.solrilix.moreitems.machines.Machines.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.DataEncoderBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.UpgraderBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.WitherKillerBlockEntity;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.env.transfer.item.CommonInventoryHelper;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.screens.Widgets.ColorButton.EButtonColors;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Color Assembler, Data Encoder, Upgrader and Wither Killer. */
class CraftingMachinesTest {
    @AfterEach
    void clear() {
        Machines.clear();
    }

    @Test
    void thirtyTwoColorSeedsMakeOneDyeOfTheSelectedColour() {
        ColorAssemblerBlockEntity assembler = powered(place(MIBlocks.COLOR_ASSEMBLER_BLOCK), ColorAssemblerBlockEntity.energy_slot);
        // 31 seeds is one short of the 32 a dye needs, so two ticks leave progress at 0.
        put(assembler, 0, MIItems.COLOR_SEEDS, 31);
        HOST.tick(2);
        assertEquals(0, assembler.getProgress(), "31 seeds");

        // With 33 seeds, one craft of 32 finishes within 400 ticks. It leaves one seed in slot 0
        // and one dye of the starting colour in output slot 1.
        put(assembler, 0, MIItems.COLOR_SEEDS, 33);
        HOST.tick(400);
        assertSlot(class_1802.field_8264, 1, assembler, 1);
        assertEquals(1, at(assembler, 0).method_7947());

        // One step forward from the starting colour selects WHITE. A white craft will not start
        // while the red dye from before fills the output, and clearing slot 1 lets it run.
        assembler.changeColor(1);
        assertSame(EButtonColors.WHITE, assembler.craftingColor);
        put(assembler, 0, MIItems.COLOR_SEEDS, 32);
        HOST.tick(2);
        assertEquals(0, assembler.getProgress(), "red dye in the output");
        put(assembler, 1, null, 0);
        HOST.tick(400);
        assertSlot(class_1802.field_8446, 1, assembler, 1);

        // Two steps back from WHITE land on GREEN, so the colour moves in both directions.
        assembler.changeColor(-1);
        assembler.changeColor(-1);
        assertSame(EButtonColors.GREEN, assembler.craftingColor);
    }

    @Test
    void theDataEncoderWritesAndRemovesTheCardsOfAnUltimateHelmet() {
        DataEncoderBlockEntity encoder = place(MIBlocks.DATA_ENCODER_BLOCK);
        CommonInventory slots = encoder.getInventory();
        // Slot 0 holds the item to encode and slot 1 takes cards. Slot 2 refuses the vision card,
        // and slot 1 refuses it until slot 0 holds something.
        class_1799 vision = stack(MIItems.UPGRADE_CARD_VISION, 1);
        assertFalse(encoder.canInsertPlayer(2, vision), "a card fits its own slot only");
        assertFalse(encoder.canInsertPlayer(1, vision), "no card without an item to write it on");

        class_1799 helmet = stack(MIItems.ULTIMATE_HELMET, 1);
        slots.setStackInSlot(0, helmet);
        assertTrue(encoder.canInsertPlayer(1, vision));
        // Putting the card in slot 1 writes 9 into the helmet's UpgradeCards array at once. Taking
        // the card out removes it again and leaves an empty array rather than no tag.
        slots.setStackInSlot(1, vision);
        assertArrayEquals(new int[]{9}, helmet.method_7969().method_10561("UpgradeCards"));
        assertSame(MIItems.UPGRADE_CARD_VISION.get(), slots.extractItemFromSlot(1, 1, false).method_7909());
        assertArrayEquals(new int[0], helmet.method_7969().method_10561("UpgradeCards"));

        slots.setStackInSlot(1, vision);
        // Taking the encoded helmet out empties the card slots, and putting it back fills slot 1
        // again from the helmet's tag. The helmet, not the slots, holds the cards.
        class_1799 encoded = slots.extractItemFromSlot(0, 1, false);
        assertTrue(at(encoder, 1).method_7960(), "taking the helmet out clears the card slots");
        slots.setStackInSlot(0, encoded);
        assertSlot(MIItems.UPGRADE_CARD_VISION, 1, encoder, 1);

        // Saved and loaded, as a chunk reload does: taking the card out still takes it off the helmet.
        class_2487 tag = new class_2487();
        // The copy is built at the same position and state and loaded from the saved tag. Taking
        // its card out must still change the helmet inside it.
        encoder.method_11007(tag);
        DataEncoderBlockEntity reloaded = new DataEncoderBlockEntity(encoder.method_11016(), encoder.method_11010());
        reloaded.method_11014(tag);
        reloaded.getInventory().extractItemFromSlot(1, 1, false);
        assertArrayEquals(new int[0], reloaded.getInventory().getStackInSlot(0).method_7969().method_10561("UpgradeCards"));

        // A helmet swapped straight for another shows only the new one's cards, written once.
        slots.setStackInSlot(0, stack(MIItems.ULTIMATE_HELMET, 1));
        // Setting slot 0 straight to a blank helmet, without taking the old one out, clears the
        // old helmet's card from slot 1.
        assertTrue(at(encoder, 1).method_7960());
        slots.setStackInSlot(0, encoded);
        assertArrayEquals(new int[]{9}, encoded.method_7969().method_10561("UpgradeCards"));
    }

    @Test
    void theUpgraderTurnsTwoChestsIntoASizeCardAndCarriesABoxsContents() {
        UpgraderBlockEntity upgrader = powered(place(MIBlocks.UPGRADER_BLOCK), UpgraderBlockEntity.energy_slot);
        // One chest with an upgrade card is refused. Two chests and the card make a wooden size
        // card in output slot 2 within 200 ticks and use up both inputs.
        put(upgrader, 0, class_1802.field_8106, 1);
        put(upgrader, 1, MIItems.UPGRADE_CARD, 1);
        HOST.tick(2);
        assertEquals(0, upgrader.getProgress(), "one chest of two");

        put(upgrader, 0, class_1802.field_8106, 2);
        HOST.tick(200);
        assertSlot(MIItems.UPGRADE_CARD_SIZE_WOODEN, 1, upgrader, 2);
        assertTrue(at(upgrader, 0).method_7960() && at(upgrader, 1).method_7960());

        // The box's single saved slot holds 5 of an item. The copper size card turns it into a
        // copper box whose tag equals the original's, so the contents carry over.
        class_1799 box = stack(MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get(), 1);
        class_2371<class_1799> contents = class_2371.method_10213(1, class_1799.field_8037);
        contents.set(0, stack(class_1802.field_8861, 5));
        CommonInventoryHelper.saveInventoryTag(box.method_7948(), contents);
        put(upgrader, 2, null, 0);
        put(upgrader, 0, MIItems.UPGRADE_CARD_SIZE_COPPER, 1);
        upgrader.getInventory().setStackInSlot(1, box);
        HOST.tick(200);
        assertSlot(MIBlocks.COPPER_STORAGE_BOX_BLOCK.get(), 1, upgrader, 2);
        assertEquals(box.method_7969(), at(upgrader, 2).method_7969());

        // A box with other contents waits instead of stacking onto that one and losing them.
        class_1799 other = stack(MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get(), 1);
        // The same list is saved again with 3 instead of 5, so this box's tag differs from the
        // copper box already in the output.
        contents.set(0, stack(class_1802.field_8861, 3));
        CommonInventoryHelper.saveInventoryTag(other.method_7948(), contents);
        put(upgrader, 0, MIItems.UPGRADE_CARD_SIZE_COPPER, 1);
        upgrader.getInventory().setStackInSlot(1, other);
        HOST.tick(200);
        assertSlot(MIBlocks.COPPER_STORAGE_BOX_BLOCK.get(), 1, upgrader, 2);
        assertSlot(MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get(), 1, upgrader, 1);
    }

    @Test
    void theWitherKillerMakesANetherStarFromOneOfEachInputAndWearsTheSword() {
        WitherKillerBlockEntity killer = powered(place(MIBlocks.WITHER_KILLER_BLOCK), WitherKillerBlockEntity.energy_slot);
        // Slots 0 to 2 get one of the first item and slots 3 to 6 one of the second, one of each
        // input.
        for (int i = 0; i < 7; i++) put(killer, i, i < 3 ? class_1802.field_8791 : class_1802.field_8067, 1);
        // The sword slot refuses this item but accepts the steel sword.
        assertFalse(killer.canInsertPlayer(WitherKillerBlockEntity.sword_slot, stack(class_1802.field_8861, 1)));
        // A steel sword hits for 3 + 2 (steel) + 1 (player): ceil(300 / 6) = 50 hits, more than 40 uses left.
        class_1799 sword = stack(MIItems.STEEL_SWORD, 1);
        assertTrue(killer.canInsertPlayer(WitherKillerBlockEntity.sword_slot, sword));
        // The sword is worn to 40 uses from breaking, so progress stays at 0.
        sword.method_7974(sword.method_7936() - 40);
        killer.getInventory().setStackInSlot(WitherKillerBlockEntity.sword_slot, sword);
        HOST.tick(2);
        assertEquals(0, killer.getProgress(), "a worn sword");
        // Smite V adds 12.5 against the undead Wither: ceil(300 / 18.5) = 17 hits.
        class_2487 smite = new class_2487();
        smite.method_10582("id", "minecraft:smite");
        smite.method_10569("lvl", 5);
        class_2499 enchantments = new class_2499();
        enchantments.add(smite);
        class_1799 blessed = stack(MIItems.STEEL_SWORD, 1);
        blessed.method_7948().method_10566("Enchantments", enchantments);
        // The hit count is computed from the stack alone, with no machine, and counts the Smite
        // entry in its Enchantments list.
        assertEquals(17, WitherKillerBlockEntity.calculateHitsToKill(blessed));

        // With a fresh sword, 20,000 ticks give the nether star in the result slot. The sword
        // takes 50 wear, one per hit, and all seven inputs are used up.
        put(killer, WitherKillerBlockEntity.sword_slot, MIItems.STEEL_SWORD, 1);
        HOST.tick(20_000);
        assertSlot(class_1802.field_8137, 1, killer, WitherKillerBlockEntity.result_slot);
        assertEquals(50, at(killer, WitherKillerBlockEntity.sword_slot).method_7919());
        for (int i = 0; i < 7; i++) assertTrue(at(killer, i).method_7960(), "input slot " + i);
    }
}
