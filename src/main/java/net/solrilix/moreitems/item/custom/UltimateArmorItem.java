/*
 * Armor set of the ULTIMATE material whose pieces, while ticking in a player's inventory, heal the
 * wearer to full and apply effects from upgrade cards stored on the stack. Each tick first lets a
 * stack carrying the flight card take back flight when no worn piece still has that card. Then,
 * only for the stack actually sitting in an armor slot, it optionally requires a full suit before
 * healing and walks the cards. getAvailableUpgradeCards maps each armor type to its allowed cards
 * and feeds both the fully upgraded stack and the tooltip's encoded and not-encoded lines.
 */
package net.solrilix.moreitems.item.custom;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.item.EModArmors;
import net.solrilix.moreitems.item.EUpgradeCards;
import net.solrilix.moreitems.item.UpgradableItemHelper;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimateArmorItem extends class_1738 {
    public UltimateArmorItem(class_1738.class_8051 pType) {
        super(EModArmors.ULTIMATE, pType, new class_1792.class_1793());
    }

    @Override
    public void method_7888(class_1799 pStack, class_1937 pWorld, class_1297 pEntity, int pSlot, boolean pSelected) {
        // Runs before the slot filter below, so a flight piece moved into the main inventory still
        // gets to clear flight.
        if (pEntity instanceof class_1657 holder) takeBackFlight(holder, pStack); // a flight piece taken off
        // Armor slots use indices 0 to 3, but main-inventory slots with the same indices also pass
        // here, hence the identity check below.
        if (pSlot >= 4) return;
        if (!(pEntity instanceof class_1657 player))
            return; // Skip the check if the entity is not a player
        // Reference comparison confirms this exact stack is the one in armor slot pSlot and not a
        // main-inventory stack with the same index.
        if (player.method_31548().method_7372(pSlot) != pStack) return;

        List<EUpgradeCards> upgradeCards = UpgradableItemHelper.getUpgradeCards(pStack);
        // With the full suit required, one non-ultimate armor slot returns early and skips the
        // card effects too, not just the healing.
        if(Config.TOOLS_ARMOR.requireFullUltimateSuit.get()){
            for (class_1799 armor : player.method_5661()) {
                if (!(armor.method_7909() instanceof UltimateArmorItem))
                    return;
            }
            // Sets health to its maximum on every tick the piece is worn.
            player.method_6033(player.method_6063());

        }else {
            player.method_6033(player.method_6063());
        }

        for (EUpgradeCards upgradeCard : upgradeCards) {
            if (upgradeCard == EUpgradeCards.UPGRADE_CARD_VISION) {
                // Duration -1 makes the effect infinite, at amplifier 1 with no ambient flag,
                // particles or icon; it is reapplied each tick.
                player.method_6092(new class_1293(class_1294.field_5925, -1, 1, false, false, false));
            } else if (upgradeCard == EUpgradeCards.UPGRADE_CARD_AUTO_EAT) {
                // Adds 1 hunger point and no saturation per tick while the hunger bar is not full.
                if (player.method_7344().method_7587())
                    player.method_7344().method_7585(1, 0.0F);
            } else if (upgradeCard == EUpgradeCards.UPGRADE_CARD_FLIGHT) {
                // Set here while worn; takeBackFlight clears it once the piece is taken off.
                if (!player.method_31549().field_7478) {
                    player.method_31549().field_7478 = true;
                    // The ability change is synced to the client only when flight is first
                    // granted, not every tick.
                    player.method_7355();
                }
            } else if (upgradeCard == EUpgradeCards.UPGRADE_CARD_SPEED) {
                player.method_6092(new class_1293(class_1294.field_5904, -1, 1, false, false, false));
            } else if (upgradeCard == EUpgradeCards.UPGRADE_CARD_FIREPROOF) {
                // Puts the player out whenever they are on fire, every tick.
                if (player.method_5809()) player.method_5646();
            }
        }
    }

    /**
     * A stack with the flight card that is not worn takes back the flight it gave, unless a worn
     * piece still carries the card or the game mode gives flight.
     */
    private static void takeBackFlight(class_1657 player, class_1799 pStack) {
        // Stacks without the flight card never change flight.
        if (!UpgradableItemHelper.getUpgradeCards(pStack).contains(EUpgradeCards.UPGRADE_CARD_FLIGHT)) return;
        // Returns if this stack is itself worn or any worn ultimate piece still carries the flight
        // card, so flight stays while one is equipped.
        for (class_1799 armor : player.method_5661()) {
            if (armor == pStack || armor.method_7909() instanceof UltimateArmorItem
                    && UpgradableItemHelper.getUpgradeCards(armor).contains(EUpgradeCards.UPGRADE_CARD_FLIGHT)) return;
        }
        // Creative and spectator players keep their flight; others also lose active flying so they
        // fall, and the client is synced.
        if (player.method_31549().field_7478 && !player.method_7337() && !player.method_7325()) {
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
            player.method_7355();
        }
    }

    @Override
    public boolean method_7846() {
        // Pieces never take durability damage.
        return false;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // No ingredient can repair these pieces.
        return false;
    }

    public static List<EUpgradeCards> getAvailableUpgradeCards(class_1799 pStack) {
        List<EUpgradeCards> availableUpgradeCards = Lists.newArrayList();
        // The cast requires an armor item on the stack; any other item throws ClassCastException.
        class_1738 armorItem = (class_1738) pStack.method_7909();
        class_1738.class_8051 type = armorItem.method_48398();
        // One armor type gets two cards and the other three get one each; an unmatched type yields
        // an empty list.
        if (type == class_1738.class_8051.field_41934) {
            availableUpgradeCards.add(EUpgradeCards.UPGRADE_CARD_VISION);
            availableUpgradeCards.add(EUpgradeCards.UPGRADE_CARD_AUTO_EAT);
        } else if (type == class_1738.class_8051.field_41935) {
            availableUpgradeCards.add(EUpgradeCards.UPGRADE_CARD_FLIGHT);
        } else if (type == class_1738.class_8051.field_41936) {
            availableUpgradeCards.add(EUpgradeCards.UPGRADE_CARD_SPEED);
        } else if (type == class_1738.class_8051.field_41937) {
            availableUpgradeCards.add(EUpgradeCards.UPGRADE_CARD_FIREPROOF);
        }
        return availableUpgradeCards;
    }

    public static class_1799 getFullyUpgradedItemStack(class_1792 pItem) {
        class_1799 stack = new class_1799(pItem);
        // The stack is created first because getAvailableUpgradeCards reads the armor type from
        // it.
        UpgradableItemHelper.addUpgradeCards(stack, getAvailableUpgradeCards(stack));
        return stack;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltip, class_1836 pContext) {
        pTooltip.add(class_2561.method_43470("Upgrades").method_10862(class_2583.field_24360.method_10977(class_124.field_1080).method_10982(true).method_30938(true)));
        ColorfulTooltips.setUltimateTooltip("Durability: ∞", pLevel, pTooltip);
        ColorfulTooltips.setUltimateTooltip("Painless: [Encoded]", pLevel, pTooltip);

        List<EUpgradeCards> upgradeCards = UpgradableItemHelper.getUpgradeCards(pStack);
        List<EUpgradeCards> availableUpgradeCards = getAvailableUpgradeCards(pStack);
        // Only cards allowed for this piece get a line, each marked green "[Encoded]" if stored on
        // the stack or red "[Not Encoded]" if not; stored cards outside the allowed list are not
        // shown.
        for (EUpgradeCards upgradeCard : availableUpgradeCards) {
            var tooltip = ColorfulTooltips.getUltimateTooltip(upgradeCard.despription + " ", pLevel);
            if (upgradeCards.contains(upgradeCard)) {
                tooltip.method_10852(class_2561.method_43470("[Encoded]").method_10862(class_2583.field_24360.method_10977(class_124.field_1060)));
            } else {
                tooltip.method_10852(class_2561.method_43470("[Not Encoded]").method_10862(class_2583.field_24360.method_10977(class_124.field_1061)));
            }
            pTooltip.add(tooltip);
        }
        super.method_7851(pStack, pLevel, pTooltip, pContext);
    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        // Glint appears as soon as at least one card is stored.
        return !UpgradableItemHelper.getUpgradeCards(pStack).isEmpty();
    }
}
