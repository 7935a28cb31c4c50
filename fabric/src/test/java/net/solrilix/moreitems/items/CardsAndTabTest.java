/*
 * Checks upgrade-card tooltips, a fluid bucketer running on an infinite water card, the
 * replacement of an outdated size card when it is used, and the contents and order of the More
 * Items creative tab, along with a few item values, tags and a block drop. Every test acts through
 * Play, reset before each one, and places its blocks around x 400 to 410, away from the positions
 * the other test classes use.
 */
package net.solrilix.moreitems.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import dev.architectury.registry.CreativeTabRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.utils.EncodableItemHelper;
import net.solrilix.moreitems.utils.MITags;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Upgrade cards, infinite fluid cards, the old item fix, the creative tab. */
class CardsAndTabTest {
    @BeforeEach
    void reset() {
        Play.reset();
    }

    /**
     * Drops the first tooltip line, the item's name as the Mineral Seeds tooltip shows, so only
     * the added lines are compared.
     */
    static List<String> extraLines(class_1792 item) {
        List<String> lines = Play.tooltip(new class_1799(item));
        return lines.subList(1, lines.size());
    }

    @Test
    void upgradeCardsTellWhatTheyDo() {
        assertEquals(List.of("Removes all BAD potion effects"), extraLines(MIItems.UPGRADE_CARD_PURIFICATION.get()));
        assertEquals(List.of("Allows you to step up a block", "Does NOT make you jump"), extraLines(MIItems.UPGRADE_CARD_STEP_ASSIST.get()));
        assertEquals(List.of("Air: \u221E", "Seconds: \u221E"), extraLines(MIItems.UPGRADE_CARD_AIR_TANK.get()));
        assertEquals(List.of("Flight: \u221E"), extraLines(MIItems.UPGRADE_CARD_FLIGHT.get()));
        // Speed card level 1 doubles both speed and energy use; the creative speed card excludes
        // every other speed card.
        assertEquals(List.of("Speed Multiplier: 2x", "Energy Multiplier: 2x"), extraLines(MIItems.MACHINE_UPGRADE_CARD_SPEED_1.get()));
        assertEquals(List.of("CANNOT be used with other speed cards", "Speed Multiplier: Instant: \u221E"),
                extraLines(MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get()));
        assertEquals(List.of("Energy Capacity Multiplier: 2x"), extraLines(MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY.get()));
    }

    @Test
    void anInfiniteWaterCardFillsTheFluidBucketerABucketATickAndStays() {
        class_3218 level = Play.level();
        class_2338 pos = new class_2338(400, 64, 400);
        level.method_8501(pos, MIBlocks.FLUID_BUCKETER_BLOCK.get().method_9564());
        FluidBucketerBlockEntity bucketer = (FluidBucketerBlockEntity) level.method_8321(pos);
        // The card goes into the empty-item slot; after three ticks the tank holds three buckets,
        // the card is still there and the bucket slot is empty, so the card is a lasting source,
        // not a consumed item.
        bucketer.getInventory().setStackInSlot(FluidBucketerBlockEntity.item_empty_slot, new class_1799(MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get()));
        Play.host().tick(3);
        // Bucket volume comes from the common env, so the expected 3 × volume follows the loader's
        // fluid units.
        assertEquals(3L * MICommonEnv.INSTANCE.getBucketVolume(), bucketer.getTank().getFluidAmount());
        assertSame(class_3612.field_15910, bucketer.getTank().getFluid().getFluid());
        assertTrue(bucketer.getInventory().getStackInSlot(FluidBucketerBlockEntity.item_empty_slot).method_31574(MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get()));
        assertTrue(bucketer.getInventory().getStackInSlot(FluidBucketerBlockEntity.bucket_slot).method_7960());
        // Replaces the bucketer once checked, so it is not left in the shared level for later
        // tests.
        level.method_8501(pos, class_2246.field_10124.method_9564());
    }

    @Test
    void theOldSizeCardAsksToBeClickedAndBecomesTheWoodenSizeCard() {
        class_1799 old = new class_1799(MIItems.ZFIX_UPGRADE_CARD_SIZE_WOODEN.get());
        // Lines two and three of the old card's tooltip ask for a fix; using it in the air leaves
        // the wooden size card in the main hand.
        assertEquals(List.of("ERROR: ITEM UPDATED", "CLICK TO FIX!"), Play.tooltip(old).subList(1, 3));
        Play.use(old);
        assertSame(MIItems.UPGRADE_CARD_SIZE_WOODEN.get(), Play.player().method_5998(class_1268.field_5808).method_7909());
    }

    @Test
    void theMoreItemsTabShowsEveryItemAndTheUpgradedArmourAndTanksAfterThePlainOnes() {
        class_1761 tab = MICreativeTab.MORE_ITEMS_TAB.get();
        assertEquals("More Items", tab.method_7737().getString());
        assertSame(MIItems.ULTIMATE_DEMOLOSHER.get(), tab.method_7747().method_7909());

        // Tab contents come from Architectury's registry in order, and the test relies on that
        // order: the encoded chestplate and the filled tank are read at the index right after the
        // plain ones.
        List<class_1799> shown = CreativeTabRegistry.buildContents(MICreativeTab.MORE_ITEMS_TAB.getId());
        int chest = indexOf(shown, MIItems.ULTIMATE_CHESTPLATE.get());
        assertTrue(EncodableItemHelper.getUpgradeCards(shown.get(chest)).isEmpty());
        // The plain chestplate has no cards and the encoded one after it has three.
        assertEquals(3, EncodableItemHelper.getUpgradeCards(shown.get(chest + 1)).size());
        int tank = indexOf(shown, MIItems.COPPER_AIR_TANK.get());
        // The tank right after the plain copper one holds 800 air in its NBT.
        assertEquals(800, shown.get(tank + 1).method_7969().method_10550("air"));
        assertTrue(indexOf(shown, MIItems.FLOUR.get()) >= 0);
        assertTrue(indexOf(shown, MIItems.ULTIMATE_BONE_MEAL.get()) >= 0);

        // Crusher blades and air modules report 2 and 1 from this method.
        assertEquals(2, MIItems.CRUSHER_BLADE.get().method_7882());
        assertEquals(1, MIItems.AIR_MODULE.get().method_7882());
        assertTrue(new class_1799(MIItems.FLOUR_BALL.get()).method_31573(MITags.Items.COMMON_SLIME_BALLS));
        assertTrue(new class_1799(MIItems.FLOUR_BALL.get()).method_31573(MITags.Items.FORGE_SLIME_BALLS));

        class_2338 pos = new class_2338(410, 64, 400);
        Play.level().method_8501(pos, MIBlocks.COLOR_BLOCK_3.get().method_9564());
        // Breaking the colour block drops one of itself.
        assertEquals("[1 color_block_3]", Play.breakBlock(pos).toString());
    }

    static int indexOf(List<class_1799> stacks, class_1792 item) {
        // Index of the first stack of the item, or -1 when none matches.
        for (int i = 0; i < stacks.size(); i++) if (stacks.get(i).method_31574(item)) return i;
        return -1;
    }
}
