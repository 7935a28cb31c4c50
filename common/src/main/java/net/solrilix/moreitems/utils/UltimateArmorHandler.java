package net.solrilix.moreitems.utils;

import com.google.common.collect.MapMaker;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1656;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_5321;
import net.solrilix.moreitems.items.UltimateArmor;

/**
 * Effects of worn Ultimate armour and the cards encoded on it, run every player tick on both
 * sides. Abilities that last (flight, step height, night vision, speed) are remembered per player
 * object and taken back once the armour or card is gone.
 */
public class UltimateArmorHandler {
    private static final float DEFAULT_STEP_HEIGHT = 0.6F;
    private static final float STEP_ASSIST_HEIGHT = 1.0F;

    /**
     * Keyed by the player object itself (weak keys compare by identity), so the client and server
     * copies of one player and a respawned player each have their own entry.
     */
    private static final Map<class_1657, Set<MIUpgradeCards>> GRANTED = new MapMaker().weakKeys().makeMap();

    public static void updateAbilities(class_1657 player) {
        boolean wearing = false;
        boolean fullSuit = true;
        Set<MIUpgradeCards> cards = EnumSet.noneOf(MIUpgradeCards.class);
        for (class_1799 armor : player.method_5661()) {
            if (armor.method_7909() instanceof UltimateArmor) {
                wearing = true;
                cards.addAll(EncodableItemHelper.getUpgradeCards(armor));
            } else {
                fullSuit = false;
            }
        }
        // With a full suit required, a missing piece turns off the healing and every card.
        boolean active = wearing && (fullSuit || !MIConfig.TOOLS_ARMOR.requireFullUltimateSuit.get());
        if (!active) {
            cards.clear();
        }

        Set<MIUpgradeCards> granted = GRANTED.get(player);
        if (granted == null) {
            if (!active) {
                return;
            }
            granted = EnumSet.noneOf(MIUpgradeCards.class);
            GRANTED.put(player, granted);
        }
        for (MIUpgradeCards card : EnumSet.copyOf(granted)) {
            if (!cards.contains(card)) {
                revoke(player, card);
                granted.remove(card);
            }
        }
        if (!active) {
            GRANTED.remove(player);
            return;
        }

        // Painless
        player.method_6033(player.method_6063());
        for (MIUpgradeCards card : cards) {
            apply(player, card);
            granted.add(card);
        }
    }

    private static void apply(class_1657 player, MIUpgradeCards card) {
        switch (card) {
            case UPGRADE_CARD_VISION ->
                    player.method_6092(new class_1293(class_1294.field_5925, -1, 1, false, false, false));
            case UPGRADE_CARD_SPEED ->
                    player.method_6092(new class_1293(class_1294.field_5904, -1, 1, false, false, false));
            case UPGRADE_CARD_AUTO_EAT -> {
                if (player.method_7344().method_7587())
                    player.method_7344().method_7585(1, 0.0F);
            }
            case UPGRADE_CARD_FLIGHT -> {
                class_1656 abilities = player.method_31549();
                if (!abilities.field_7478) {
                    abilities.field_7478 = true;
                    player.method_7355();
                }
            }
            case UPGRADE_CARD_FIREPROOF -> {
                if (player.method_5809()) player.method_5646();
            }
            case UPGRADE_CARD_PURIFICATION -> {
                List<class_1291> harmful = new ArrayList<>();
                for (class_1293 effect : player.method_6026()) {
                    if (effect.method_5579().method_18792() == class_4081.field_18272) {
                        harmful.add(effect.method_5579());
                    }
                }
                harmful.forEach(player::method_6016);
            }
            case UPGRADE_CARD_STEP_ASSIST -> player.method_49477(STEP_ASSIST_HEIGHT);
            case UPGRADE_CARD_AIR_TANK -> player.method_5855(player.method_5748());
            default -> {
            }
        }
    }

    private static void revoke(class_1657 player, MIUpgradeCards card) {
        switch (card) {
            case UPGRADE_CARD_VISION -> player.method_6016(class_1294.field_5925);
            case UPGRADE_CARD_SPEED -> player.method_6016(class_1294.field_5904);
            case UPGRADE_CARD_FLIGHT -> {
                // Creative and spectator players keep the flight their game mode gives.
                if (!player.method_7337() && !player.method_7325()) {
                    class_1656 abilities = player.method_31549();
                    abilities.field_7478 = false;
                    abilities.field_7479 = false;
                    player.method_7355();
                }
            }
            case UPGRADE_CARD_STEP_ASSIST -> player.method_49477(DEFAULT_STEP_HEIGHT);
            default -> {
            }
        }
    }

    /**
     * Takes back everything granted to the player and forgets it.
     */
    private static void revokeAll(class_1657 player) {
        Set<MIUpgradeCards> granted = GRANTED.remove(player);
        if (granted != null) {
            for (MIUpgradeCards card : granted) {
                revoke(player, card);
            }
        }
    }

    /**
     * Re-applies the armour at once and sends the abilities to the client.
     */
    private static void resync(class_3222 player) {
        updateAbilities(player);
        player.method_7355();
    }

    public static void onPlayerDimensionChange(class_3222 player, class_5321<class_1937> oldLevel, class_5321<class_1937> newLevel) {
        resync(player);
    }

    public static void onPlayerRespawn(class_3222 player, boolean conqueredEnd) {
        resync(player);
    }

    /**
     * Abilities are taken back before the player is saved; joining grants them again.
     */
    public static void onPlayerLoggedOut(class_3222 player) {
        revokeAll(player);
    }

    public static void onPlayerLoggedIn(class_3222 player) {
        resync(player);
    }

    public static void onEntityDeath(class_1309 entity, class_1282 source) {
        if (entity instanceof class_1657 player) {
            GRANTED.remove(player);
        }
    }
}
