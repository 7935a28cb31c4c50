/*
 * Checks the utility items end to end through the Play harness, which is reset before and after
 * every test so that no world, player or message state carries over. Each test builds item stacks
 * and either puts them in the player's inventory or uses them through Play.use and Play.useOn. It
 * then advances server time with Play.host().tick and reads back what changed: tag values on the
 * stack, the player's air, chat and action-bar messages, spawned entities and block states. Tests
 * that place blocks use far-apart coordinates, and the air-tank test puts its water block back to
 * air at the end.
 */
package net.solrilix.moreitems.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import dev.architectury.registry.fuel.FuelRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1684;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.solrilix.moreitems.blocks.MICropBlock;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.lib.item.ICreativableItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Air tanks, ore detectors, the Pocket Ender Chest, Ultimate Ender Pearl, Ultimate Coal and Ultimate Bone Meal. */
class UtilityItemsTest {
    /**
     * Running the reset on both sides means a test that fails partway still leaves a fresh harness
     * for the next one, since JUnit runs after-each methods on failure too.
     */
    @BeforeEach
    @AfterEach
    void reset() {
        Play.reset();
    }

    @Test
    void aCopperAirTankFillsOnLandAndFeedsThePlayerUnderWater() {
        class_3222 player = Play.player();
        class_1799 tank = new class_1799(MIItems.COPPER_AIR_TANK.get());
        // The tank sits in inventory slot 9 rather than in a hand, and it still fills and feeds
        // the player from there.
        player.method_31548().method_5447(9, tank);
        player.method_5814(100, 70, 100);
        // On land the tank gains 2 air a tick: 399 ticks give 798, and one more gives 800.
        Play.host().tick(399);
        assertEquals(798, tank.method_7969().method_10550("air"));
        Play.host().tick(1);
        assertEquals(800, tank.method_7969().method_10550("air"));

        // The water goes one block above the player's set position, at head height, so the next
        // tick counts as under water.
        Play.level().method_8501(new class_2338(100, 71, 100), class_2246.field_10382.method_9564());
        player.method_5855(200);
        // In that one tick the player's air rises from 200 to 201 while the tank drops from 800 to
        // 799, so the breath comes out of the tank.
        Play.host().tick(1);
        assertEquals(201, player.method_5669());
        assertEquals(799, tank.method_7969().method_10550("air"));
        // The newest message goes to the action bar and shows the tank's fill as a whole percent,
        // 99% at 799 air.
        class_3222.Message shown = player.messages().get(player.messages().size() - 1);
        assertTrue(shown.actionBar());
        assertEquals("Copper Air Tank: 99%", shown.text().getString());

        // In the same slot, the ultimate tank raises the player's air from 10 to the maximum in a
        // single tick, and its stack stays without a tag.
        class_1799 ultimate = new class_1799(MIItems.ULTIMATE_AIR_TANK.get());
        player.method_31548().method_5447(9, ultimate);
        player.method_5855(10);
        Play.host().tick(1);
        assertEquals(player.method_5748(), player.method_5669());
        assertFalse(ultimate.method_7985());
        // Puts air back where the water was placed.
        Play.level().method_8501(new class_2338(100, 71, 100), class_2246.field_10124.method_9564());
    }

    @Test
    void anOverfilledTankIsNeitherUsedNorRechargedAndTheDiamondTankHoldsEightySeconds() {
        // An overfilled tank at 900 air is left unchanged by five ticks on land: it neither
        // recharges nor spends air.
        class_1799 tank = new class_1799(MIItems.COPPER_AIR_TANK.get());
        tank.method_7948().method_10569("air", 900);
        Play.player().method_31548().method_5447(9, tank);
        Play.host().tick(5);
        assertEquals(900, tank.method_7969().method_10550("air"));

        class_1792 diamond = MIItems.DIAMOND_AIR_TANK.get();
        // The upgraded creative stack carries max_air 1600, which the tooltip shows as 80.0
        // seconds at 20 air a second.
        class_1799 full = ((ICreativableItem) diamond).getUpgradedCreativeItemStack(diamond);
        assertEquals(1600, full.method_7969().method_10550("max_air"));
        assertTrue(Play.tooltip(full).contains("Seconds: 80.0"));
    }

    @Test
    void theOreDetectorCountsOresBelowThenCoolsDownAndWears() {
        class_3218 level = Play.level();
        class_2338 clicked = new class_2338(5000, 60, 5000);
        // The search covers a 5 by 5 column centred on the clicked block, from its height down to
        // -65; here x and z run from 4998 to 5002. The ore at x 5001 and the one at the bottom
        // corner at y -65 are inside, and the one at x 5003 is outside, which gives the count of
        // 2.
        level.method_8501(new class_2338(5001, 10, 4999), class_2246.field_10212.method_9564());
        level.method_8501(new class_2338(4998, -65, 5002), class_2246.field_10212.method_9564());
        level.method_8501(new class_2338(5003, 10, 5000), class_2246.field_10212.method_9564());
        class_1799 detector = new class_1799(MIItems.ORE_DETECTOR.get());

        assertEquals(class_1269.field_5812, Play.useOn(detector, clicked, class_2350.field_11036));
        assertEquals(List.of("Searching for Ore [4998, 60, 4998] to [5002, -65, 5002]", "Ores Found\nIron Ore: 2\n"), Play.messages());
        // One successful search wears the detector by one.
        assertEquals(1, detector.method_7919());

        // A second use right away passes without searching and adds no message, which is the
        // cooldown.
        assertEquals(class_1269.field_5811, Play.useOn(detector, clicked, class_2350.field_11036));
        assertEquals(2, Play.messages().size());

        // After 100 ticks the cooldown is over. The search at a spot with no ores adds its
        // searching message at index 2 and "No ores found." at index 3.
        Play.host().tick(100);
        Play.useOn(detector, new class_2338(6000, 60, 6000), class_2350.field_11036);
        assertEquals("No ores found.", Play.messages().get(3));

        // The ultimate detector searches twice in a row with two messages each, eight messages in
        // all, and takes no wear.
        class_1799 ultimate = new class_1799(MIItems.ULTIMATE_ORE_DETECTOR.get());
        Play.useOn(ultimate, clicked, class_2350.field_11036);
        Play.useOn(ultimate, clicked, class_2350.field_11036);
        assertEquals(8, Play.messages().size());
        assertEquals(0, ultimate.method_7919());
    }

    @Test
    void thePocketEnderChestOpensThePlayersEnderChestAndStays() {
        class_3222 player = Play.player();
        class_1799 pocket = new class_1799(MIItems.POCKET_ENDER_CHEST.get());
        // The menu's slots are backed by the player's own ender chest inventory, and slot 26 is
        // the last of its 27. The 27 + 36 count is the chest slots plus the player's inventory
        // slots. The stack in hand keeps a count of 1, so using it consumes nothing.
        Play.use(pocket);
        class_1707 menu = assertInstanceOf(class_1707.class, player.field_7512);
        assertSame(player.method_7274(), menu.field_7761.get(26).field_7871);
        assertEquals(27 + 36, menu.field_7761.size());
        assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
    }

    @Test
    void theUltimateEnderPearlThrowsAPearlKeepsItselfAndCoolsDownOneSecond() {
        class_3222 player = Play.player();
        class_1799 pearl = new class_1799(MIItems.ULTIMATE_ENDER_PEARL.get());
        List<class_1297> entities = Play.level().entities();
        int before = entities.size();
        Play.use(pearl);
        // The second use in the same tick throws nothing, so only one new entity appears, the
        // pearl. The same stack object stays in the main hand with a count of 1. After 20 ticks,
        // one second, a use throws again.
        Play.use(pearl);
        assertEquals(1, entities.size() - before);
        assertInstanceOf(class_1684.class, entities.get(before));
        assertSame(pearl, player.method_5998(class_1268.field_5808));
        assertEquals(1, pearl.method_7947());
        Play.host().tick(20);
        Play.use(pearl);
        assertEquals(2, entities.size() - before);
    }

    @Test
    void ultimateCoalBurnsTenSecondsAndIsHandedBackWhole() {
        class_1799 coal = new class_1799(MIItems.ULTIMATE_COAL.get());
        // 200 ticks of burn time is 10 seconds at 20 ticks a second. The remainder left after use
        // is a single Ultimate Coal, so the fuel comes back after burning.
        assertEquals(200, FuelRegistry.get(coal.method_7909()));
        class_1799 remainder = coal.method_7909().getRecipeRemainder(coal);
        assertSame(MIItems.ULTIMATE_COAL.get(), remainder.method_7909());
        assertEquals(1, remainder.method_7947());
        assertTrue(coal.method_7958());
        assertTrue(Play.tooltip(coal).contains("Burn Time: \u221E"));
    }

    @Test
    void ultimateBoneMealGrowsACropWithoutBeingUsedUpAndPassesOnAGrownOne() {
        class_3218 level = Play.level();
        class_2338 crop = new class_2338(300, 64, 300);
        level.method_8501(crop.method_10074(), class_2246.field_10362.method_9564());
        level.method_8501(crop, MIBlocks.BLUEBERRY_CROP.get().method_9564());
        class_1799 meal = new class_1799(MIItems.ULTIMATE_BONE_MEAL.get());

        // The first use reports success, raises the crop to at least age 2 and leaves the stack at
        // a count of 1; only a lower bound on the age is checked.
        assertEquals(class_1269.field_21466, Play.useOn(meal, crop, class_2350.field_11036));
        int age = level.method_8320(crop).method_11654(MICropBlock.AGE);
        assertTrue(age >= 2, "age " + age);
        assertEquals(1, meal.method_7947());

        // On a crop set to age 7, a use passes, and the block state stays the very same instance.
        class_2680 grown = MIBlocks.BLUEBERRY_CROP.get().method_9564().method_11657(MICropBlock.AGE, 7);
        level.method_8501(crop, grown);
        assertEquals(class_1269.field_5811, Play.useOn(meal, crop, class_2350.field_11036));
        assertSame(grown, level.method_8320(crop));
    }
}
