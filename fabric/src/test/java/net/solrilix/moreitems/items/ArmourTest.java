/*
 * Drives the mod's armour through the Play helpers and the started host: it reads usage figures
 * and tooltip lines, equips a full set of encoded ultimate armour and checks what one tick does to
 * the player, adds upgrade cards through EncodableItemHelper, and runs the Ultimate Elytra and the
 * ultimate chestplate through their FabricElytraItem hooks. Play.reset runs before and after each
 * test because the player and level come from the shared host, so equipment, effects, hunger and
 * position left by one test would otherwise reach the next.
 */
package net.solrilix.moreitems.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.FabricElytraItem;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_5712;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.lib.item.ICreativableItem;
import net.solrilix.moreitems.utils.EncodableItemHelper;
import net.solrilix.moreitems.utils.MIUpgradeCards;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Armour sets, ultimate armour powers, ultimate armour items, the Ultimate Elytra. */
class ArmourTest {
    @BeforeEach
    @AfterEach
    void reset() {
        Play.reset();
    }

    /**
     * The upgraded creative stack is the form with cards already encoded; the cast fails for any
     * item that is not an ICreativableItem.
     */
    static class_1799 encoded(class_1792 item) {
        return ((ICreativableItem) item).getUpgradedCreativeItemStack(item);
    }

    @Test
    void aSteelHelmetLastsElevenTimesTheSteelDurability() {
        class_1799 helmet = new class_1799(MIItems.STEEL_HELMET.get());
        // 5500 is eleven times the 500 asserted for the steel pickaxe in ToolItemsTest; the
        // tooltip prints it with a thousands separator.
        assertEquals(5500, helmet.method_7936());
        assertTrue(Play.tooltip(helmet).contains("Usage: 5,500"));
    }

    @Test
    void aFullEncodedSuitKeepsThePlayerWellAndOneMissingPieceTakesEveryPowerBack() {
        class_3222 player = Play.player();
        // All four slots get encoded ultimate pieces; the second half of the test shows that
        // emptying one slot removes every power.
        player.method_5673(class_1304.field_6169, encoded(MIItems.ULTIMATE_HELMET.get()));
        player.method_5673(class_1304.field_6174, encoded(MIItems.ULTIMATE_CHESTPLATE.get()));
        player.method_5673(class_1304.field_6172, encoded(MIItems.ULTIMATE_LEGGINGS.get()));
        player.method_5673(class_1304.field_6166, encoded(MIItems.ULTIMATE_BOOTS.get()));
        // Each of these lines sets a lowered or harmful state that the suit is expected to undo in
        // the next tick, checked in the same order below.
        player.method_6033(5);
        player.method_6092(new class_1293(class_1294.field_5899, 200, 0));
        player.method_7344().method_7580(10);
        player.method_20803(100);
        player.method_5855(10);

        Play.host().tick(1);

        assertEquals(player.method_6063(), player.method_6032());
        assertTrue(player.method_6059(class_1294.field_5925));
        assertTrue(player.method_6059(class_1294.field_5904));
        assertFalse(player.method_6059(class_1294.field_5899));
        // One tick brings hunger from 10 only up to 11.
        assertEquals(11, player.method_7344().method_7586());
        assertFalse(player.method_5809());
        // Compared exactly as floats: 1.0 with the full suit, 0.6 once a piece is gone.
        assertEquals(1.0F, player.method_49476());
        assertEquals(player.method_5748(), player.method_5669());

        // Empties the slot the helmet went into and lowers health again; after the tick health
        // stays at 5 and both granted effects are gone.
        player.method_5673(class_1304.field_6169, class_1799.field_8037);
        player.method_6033(5);
        Play.host().tick(1);

        assertEquals(5, player.method_6032());
        assertFalse(player.method_6059(class_1294.field_5925));
        assertFalse(player.method_6059(class_1294.field_5904));
        assertEquals(0.6F, player.method_49476());
    }

    @Test
    void ultimateArmourIsUnbreakableAndShowsItsCardsEncodedOrNot() {
        class_1799 plain = new class_1799(MIItems.ULTIMATE_HELMET.get());
        // The plain helmet is not damageable and 50 points of damage leave it at 0, yet its
        // tooltip lists every card, with only Painless marked encoded on an unencoded stack.
        assertFalse(plain.method_7963());
        plain.method_7956(50, Play.player(), p -> { });
        assertEquals(0, plain.method_7919());
        assertFalse(plain.method_7958());
        List<String> lines = Play.tooltip(plain);
        assertTrue(lines.containsAll(List.of("Usage: \u221E", "Upgrades", "Painless [Encoded]", "Night Vision [Not Encoded]",
                "Auto Eat [Not Encoded]", "Purification [Not Encoded]")), lines.toString());

        EncodableItemHelper.addUpgradeCard(plain, MIUpgradeCards.UPGRADE_CARD_VISION);
        // This flag was false on the plain stack and turns true once one card is encoded.
        assertTrue(plain.method_7958());
        assertTrue(Play.tooltip(plain).contains("Night Vision [Encoded]"));
        // The encoded leggings carry exactly one card, the speed card.
        assertEquals(List.of(MIUpgradeCards.UPGRADE_CARD_SPEED), EncodableItemHelper.getUpgradeCards(encoded(MIItems.ULTIMATE_LEGGINGS.get())));
    }

    @Test
    void theUltimateElytraAlwaysGlidesAndTheChestplateOnlyWithItsCard() {
        class_3222 player = Play.player();
        class_1799 elytra = new class_1799(MIItems.ULTIMATE_ELYTRA.get());
        player.method_5673(class_1304.field_6174, elytra);
        // The level's event list is held by reference and sliced from its earlier size, so only
        // events from this loop are compared.
        List<class_5712> events = Play.level().gameEvents();
        int before = events.size();
        // Twenty flight ticks with the elytra equipped produce exactly two events of one kind, and
        // its damage stays 0.
        for (int tick = 0; tick < 20; tick++) {
            assertTrue(((FabricElytraItem) elytra.method_7909()).useCustomElytra(player, elytra, true));
            player.fallFlyTick(true);
        }
        assertEquals(List.of(class_5712.field_28158, class_5712.field_28158), events.subList(before, events.size()));
        assertEquals(0, elytra.method_7919());
        assertTrue(Play.tooltip(elytra).contains("Flight: \u221E"));

        class_1799 chest = new class_1799(MIItems.ULTIMATE_CHESTPLATE.get());
        FabricElytraItem chestItem = (FabricElytraItem) chest.method_7909();
        // Without the ultimate elytra card the chestplate refuses to glide, and the same stack
        // glides once the card is added, so the check reads the stack's cards on each call.
        assertFalse(chestItem.useCustomElytra(player, chest, false));
        EncodableItemHelper.addUpgradeCard(chest, MIUpgradeCards.UPGRADE_CARD_ULTIMATE_ELYTRA);
        assertTrue(chestItem.useCustomElytra(player, chest, false));
        // No assertion follows; the tick only has to run without throwing for the chestplate.
        player.fallFlyTick(false);
    }
}
