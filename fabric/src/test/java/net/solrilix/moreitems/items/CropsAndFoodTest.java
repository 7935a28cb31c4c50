/*
 * Plants crops through Play.useOn on freshly placed ground, grows them either by forcing random
 * ticks or by setting AGE to 7 directly, and breaks them with Play.breakBlock to compare the
 * drops. The mineral crop is checked on three grounds plus a refused one, since what it drops
 * depends on the block beneath. The file also reads seed tooltips with and without control held
 * and checks that eating a lemon raises hunger. Each planting takes the next x from a static
 * counter, so no two crops share a block.
 */
package net.solrilix.moreitems.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_437;
import net.solrilix.moreitems.blocks.MICropBlock;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Crops, the mineral crop, seed tooltips, foods. */
class CropsAndFoodTest {
    /**
     * Advanced by each plant call and never reset, so every planting in the run gets its own
     * column at y 64, z 600.
     */
    private static int x = 600;

    @BeforeEach
    void reset() {
        Play.reset();
    }

    /** Plants the seeds on a fresh block of ground; the crop's position (air if the seeds were refused). */
    static class_2338 plant(class_1792 seeds, class_2248 ground, class_1269 expected) {
        // Ground goes at y 64 and the crop spot above it is returned even when the seeds were
        // refused; the expected action result is asserted first.
        class_2338 soil = new class_2338(x++, 64, 600);
        Play.level().method_8501(soil, ground.method_9564());
        class_1799 stack = new class_1799(seeds, 2);
        assertEquals(expected, Play.useOn(stack, soil, class_2350.field_11036));
        return soil.method_10084();
    }

    static int count(List<class_1799> drops, class_1792 item) {
        // Sums the counts of every stack of the item, so drops split across stacks still add up.
        return drops.stream().filter(s -> s.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    @Test
    void aBlueberryCropGrowsOnFarmlandAndDropsBerriesAndSeedsWhenGrown() {
        class_3218 level = Play.level();
        class_2338 crop = plant(MIItems.BLUEBERRY_SEEDS.get(), class_2246.field_10362, class_1269.field_21466);
        assertSame(MIBlocks.BLUEBERRY_CROP.get(), level.method_8320(crop).method_26204());
        List<class_1799> young = Play.breakBlock(crop);
        // An ungrown crop drops exactly one seed and nothing else.
        assertEquals("[1 blueberry_seeds]", young.toString());

        crop = plant(MIItems.BLUEBERRY_SEEDS.get(), class_2246.field_10362, class_1269.field_21466);
        // Random ticks until age 7 or 2000 tries, the cap keeping random growth from looping
        // forever; the next assertion fails if the cap is reached first.
        for (int i = 0; i < 2000 && level.method_8320(crop).method_11654(MICropBlock.AGE) < 7; i++) level.randomTick(crop);
        assertEquals(7, level.method_8320(crop).method_11654(MICropBlock.AGE));
        List<class_1799> grown = Play.breakBlock(crop);
        assertEquals(1, count(grown, MIItems.BLUEBERRY.get()));
        int seeds = count(grown, MIItems.BLUEBERRY_SEEDS.get());
        // A grown blueberry crop drops one berry and a random one to four seeds.
        assertTrue(seeds >= 1 && seeds <= 4, grown.toString());

        crop = plant(MIItems.COLOR_SEEDS.get(), class_2246.field_10362, class_1269.field_21466);
        level.method_8501(crop, level.method_8320(crop).method_11657(MICropBlock.AGE, 7));
        List<class_1799> colour = Play.breakBlock(crop);
        // A grown colour crop drops nothing but its own seeds.
        assertEquals(count(colour, MIItems.COLOR_SEEDS.get()), colour.stream().mapToInt(class_1799::method_7947).sum());
        // Plain dirt refuses the seeds; plant asserts the refusing result and its returned
        // position goes unused.
        plant(MIItems.BLUEBERRY_SEEDS.get(), class_2246.field_10566, class_1269.field_5814);
    }

    @Test
    void aGrownMineralCropGivesTheNuggetOfItsBlockAndSeedsOnlyOnFarmland() {
        class_3218 level = Play.level();
        class_2338 onIron = plant(MIItems.MINERAL_SEEDS.get(), class_2246.field_10085, class_1269.field_21466);
        for (int i = 0; i < 2000 && level.method_8320(onIron).method_11654(MICropBlock.AGE) < 7; i++) level.randomTick(onIron);
        // A grown mineral crop on this ground drops a single iron nugget and, off farmland, no
        // seeds.
        assertEquals("[1 iron_nugget]", Play.breakBlock(onIron).toString());

        class_2338 onGold = plant(MIItems.MINERAL_SEEDS.get(), class_2246.field_10205, class_1269.field_21466);
        level.method_8501(onGold, level.method_8320(onGold).method_11657(MICropBlock.AGE, 7));
        // Only item types are compared here, so the nugget count is left unchecked.
        assertEquals(List.of(class_1802.field_8397), Play.breakBlock(onGold).stream().map(class_1799::method_7909).toList());

        class_2338 onFarmland = plant(MIItems.MINERAL_SEEDS.get(), class_2246.field_10362, class_1269.field_21466);
        level.method_8501(onFarmland, level.method_8320(onFarmland).method_11657(MICropBlock.AGE, 7));
        List<class_1799> seeds = Play.breakBlock(onFarmland);
        int n = count(seeds, MIItems.MINERAL_SEEDS.get());
        // On farmland the drop is seeds only, one or two, matching the tooltip's 25% chance of
        // two.
        assertTrue((n == 1 || n == 2) && n == seeds.stream().mapToInt(class_1799::method_7947).sum(), seeds.toString());

        class_2338 onDirt = plant(MIItems.MINERAL_SEEDS.get(), class_2246.field_10566, class_1269.field_5814);
        // On dirt the planting is refused and the spot above stays empty.
        assertTrue(level.method_8320(onDirt).method_26215());
    }

    @Test
    void seedTooltipsShowColoursAndTheMineralUsageWithControlHeld() {
        assertTrue(Play.tooltip(new class_1799(MIItems.COLOR_SEEDS.get())).contains("COLORFUL"));
        class_1799 mineral = new class_1799(MIItems.MINERAL_SEEDS.get());
        // Without control held the tooltip is only the name and a hint.
        assertEquals(List.of("Mineral Seeds", "Hold [CTRL] to view usage"), Play.tooltip(mineral));
        // The static control flag is set just around this read and cleared in finally, because
        // every later tooltip call would see it.
        class_437.controlDown = true;
        try {
            List<String> usage = Play.tooltip(mineral);
            assertTrue(usage.containsAll(List.of("When not on Farmland seeds DO NOT drop", "Farmland -> Mineral Seeds (25% chance x2)",
                    "Block of Iron -> Iron Nugget", "  - Weathered", "  - Oxidized", "  - Exposed", "  - Waxed")), usage.toString());
        } finally {
            class_437.controlDown = false;
        }
    }

    @Test
    void eatingALemonAtHungerTenGivesThirteen() {
        Play.player().method_7344().method_7580(10);
        class_1799 lemon = new class_1799(MIItems.LEMON.get());
        lemon.method_7910(Play.level(), Play.player());
        // Eating at hunger 10 gives 13, so the lemon restores 3, and the single-item stack is used
        // up.
        assertEquals(13, Play.player().method_7344().method_7586());
        assertTrue(lemon.method_7960());
    }
}
