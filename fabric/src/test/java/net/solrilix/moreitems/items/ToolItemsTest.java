/*
 * Checks the tool items: usage figures and wear, what the Ultimate Demolisher does to blocks
 * depending on sneaking and the clicked face, shear durabilities and tags, and crafting remainders
 * for the blender and the Ultimate Crusher. The crafting tests fill a 3x3 grid with no menu, ask
 * the level's recipe manager for the matching recipe, its result and the remaining items, and then
 * play out what the result slot does when a craft is taken.
 */
package net.solrilix.moreitems.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1269;
import net.minecraft.class_1715;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_2371;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_8566;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3922;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.utils.MITags;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Tool sets, the Ultimate Demolisher, shears, crafting tools. */
class ToolItemsTest {
    @BeforeEach
    void reset() {
        Play.reset();
    }

    @Test
    void toolSetsShowTheirUsageAndWearWhenMiningOrHitting() {
        class_3222 player = Play.player();
        class_1799 steel = new class_1799(MIItems.STEEL_PICKAXE.get());
        // Starts at 500 usage; the mining and hitting calls below leave 3 damage, so the tooltip
        // shows 500 - 3 = 497.
        assertEquals(500, steel.method_7936());
        assertTrue(Play.tooltip(steel).contains("Usage: 500"));
        assertFalse(steel.method_7958());

        steel.method_7909().method_7879(steel, Play.level(), class_2246.field_10445.method_9564(), new class_2338(0, 60, 0), player);
        steel.method_7909().method_7873(steel, player, player);
        assertEquals(3, steel.method_7919());
        assertTrue(Play.tooltip(steel).contains("Usage: 497"));

        class_1799 ultimate = new class_1799(MIItems.ULTIMATE_PICKAXE.get());
        assertTrue(Play.tooltip(ultimate).contains("Usage: \u221E"));
        // The ultimate pickaxe shows infinite usage and carries the flag the steel one lacks.
        assertTrue(ultimate.method_7958());
    }

    @Test
    void theDemolisherMakesPathsStripsLogsTillsDirtAndDousesCampfires() {
        class_3218 level = Play.level();
        class_1799 demolisher = new class_1799(MIItems.ULTIMATE_DEMOLOSHER.get());
        class_2338 grass = new class_2338(10, 64, 0);
        class_2338 log = new class_2338(11, 64, 0);
        class_2338 dirt = new class_2338(12, 64, 0);
        class_2338 campfire = new class_2338(13, 64, 0);
        level.method_8501(grass, class_2246.field_10219.method_9564());
        level.method_8501(log, class_2246.field_10431.method_9564());
        level.method_8501(dirt, class_2246.field_10566.method_9564());
        level.method_8501(campfire, class_2246.field_17350.method_9564());

        // Sneaking: clicking the underside passes and leaves the block unchanged, the top face
        // changes it, and the campfire loses the property checked below.
        Play.player().method_5660(true);
        assertEquals(class_1269.field_5811, Play.useOn(demolisher, grass, class_2350.field_11033));
        assertSame(class_2246.field_10219, level.method_8320(grass).method_26204());
        Play.useOn(demolisher, grass, class_2350.field_11036);
        assertSame(class_2246.field_10194, level.method_8320(grass).method_26204());
        Play.useOn(demolisher, campfire, class_2350.field_11036);
        assertFalse(level.method_8320(campfire).method_11654(class_3922.field_17352));

        Play.player().method_5660(false);
        // The log is placed with an explicit axis so the check below can see that stripping keeps
        // it.
        level.method_8501(log, class_2246.field_10431.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048));
        Play.useOn(demolisher, log, class_2350.field_11043);
        assertSame(class_2246.field_10519, level.method_8320(log).method_26204());
        assertEquals(class_2350.class_2351.field_11048, level.method_8320(log).method_11654(class_2465.field_11459));
        Play.useOn(demolisher, dirt, class_2350.field_11036);
        assertSame(class_2246.field_10362, level.method_8320(dirt).method_26204());

        // The demolisher reports true for this block state, and none of the uses above damaged it.
        assertTrue(demolisher.method_7909().method_7856(class_2246.field_10540.method_9564()));
        assertEquals(0, demolisher.method_7919());
    }

    @Test
    void shearsOfEachTierLastAsConfiguredAndTheUltimateOnesForever() {
        class_1799 diamond = new class_1799(MIItems.DIAMOND_SHEARS.get());
        assertEquals(1561, diamond.method_7936());
        assertTrue(Play.tooltip(diamond).contains("Usage: 1,561"));
        // Gold shears last 32 against diamond's 1561, which the tooltip prints with a comma.
        assertEquals(32, new class_1799(MIItems.GOLD_SHEARS.get()).method_7936());
        class_1799 ultimate = new class_1799(MIItems.ULTIMATE_SHEARS.get());
        assertFalse(ultimate.method_7963());
        assertTrue(ultimate.method_7958());
        assertTrue(Play.tooltip(ultimate).contains("Usage: \u221E"));
        assertTrue(diamond.method_31573(MITags.Items.COMMON_SHEARS));
        assertTrue(ultimate.method_31573(MITags.Items.FORGE_SHEARS));
    }

    @Test
    void craftingWithABlenderHandsTheBlenderBackWornByOneUntilItIsWornOut() {
        class_1863 recipes = Play.level().method_8433();
        // A 3x3 grid with no menu is enough for matching and remainders.
        class_8566 grid = new class_1715(null, 3, 3);
        class_1799 blender = new class_1799(MIItems.BLENDER.get());
        grid.method_5447(0, blender);
        class_1792[] fruit = {MIItems.LEMON.get(), MIItems.BLUEBERRY.get(), MIItems.ICE_CUBES.get()};
        // Slots 1 to 6 get two each of lemon, blueberry and ice cubes (i / 2 maps 0 and 1 to
        // lemon, 2 and 3 to blueberry, 4 and 5 to ice), with the blender in slot 0.
        for (int i = 0; i < 6; i++) grid.method_5447(i + 1, new class_1799(fruit[i / 2]));

        class_3955 recipe = recipes.method_8132(class_3956.field_17545, grid, Play.level()).orElseThrow();
        assertEquals("2 blueberry_lemonade", recipe.method_8116(grid, null).toString());
        // Remainders are computed without taking anything: the blender comes back in slot 0 worn
        // by 1, and the ingredients leave nothing.
        class_2371<class_1799> left = recipes.method_8128(class_3956.field_17545, grid, Play.level());
        assertSame(MIItems.BLENDER.get(), left.get(0).method_7909());
        assertEquals(1, left.get(0).method_7919());
        assertTrue(left.get(1).method_7960());

        // Damage set to one short of the maximum, so the craft's extra point wears it out and no
        // blender is handed back.
        blender.method_7974(blender.method_7936() - 1);
        assertTrue(recipes.method_8128(class_3956.field_17545, grid, Play.level()).get(0).method_7960());
    }

    @Test
    void takingACraftLeavesTheUltimateCrusherInTheGrid() {
        class_1863 recipes = Play.level().method_8433();
        class_8566 grid = new class_1715(null, 3, 3);
        grid.method_5447(0, new class_1799(MIItems.ULTIMATE_CRUSHER.get()));
        grid.method_5447(4, new class_1799(class_1802.field_19060, 3));
        // The crusher in slot 0 and three of the input in the centre slot yield 4 clay balls.
        assertEquals("4 clay_ball", recipes.method_8132(class_3956.field_17545, grid, Play.level()).orElseThrow().method_8116(grid, null).toString());

        // As the crafting result slot takes a craft: remainders first, one item off each slot, remainders back.
        class_2371<class_1799> left = recipes.method_8128(class_3956.field_17545, grid, Play.level());
        // Each slot loses one item, and a remainder goes back only where the slot is now empty:
        // the crusher returns to slot 0 while slot 4 keeps its other two.
        for (int i = 0; i < grid.method_5439(); i++) {
            grid.method_5434(i, 1);
            if (!left.get(i).method_7960() && grid.method_5438(i).method_7960()) grid.method_5447(i, left.get(i));
        }
        assertEquals("1 ultimate_crusher", grid.method_5438(0).toString());
        assertEquals("2 clay", grid.method_5438(4).toString());
    }
}
