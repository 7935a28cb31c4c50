/*
 * Armor pieces that hold encoded upgrade cards, where the allowed cards depend on the armor type.
 * getAvailableUpgradeCards defines that allowed set. The tooltip lists each allowed card as
 * encoded or not. The creative stack starts with every allowed card encoded, and
 * commonCanElytraFly checks for the elytra card alone.
 */
package net.solrilix.moreitems.items;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.solrilix.moreitems.lib.item.ICreativableItem;
import net.solrilix.moreitems.lib.item.IEncodableItem;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.EncodableItemHelper;
import net.solrilix.moreitems.utils.MIUpgradeCards;

public class UltimateArmor extends MIArmorItem implements ICreativableItem, IEncodableItem {

    public UltimateArmor(class_1741 pMaterial, class_1738.class_8051 pType) {
        super(pMaterial, pType);
    }

    public boolean method_7886(class_1799 stack) {
        // True as soon as at least one card is encoded on the stack.
        return !EncodableItemHelper.getUpgradeCards(stack).isEmpty();
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        // Inherited lines come first here, unlike the other items in this package, which add their
        // own lines before calling super.
        super.method_7851(pStack, pLevel, pTooltipComponents, pIsAdvanced);

        pTooltipComponents.add(class_2561.method_43470("Upgrades").method_10862(class_2583.field_24360
                .method_10977(class_124.field_1080)
                .method_10982(true)
                .method_30938(true)
        ));
        ColorfulTooltips.addUltimateTooltip("Painless [Encoded]", pLevel, pTooltipComponents);

        List<MIUpgradeCards> upgradeCards = EncodableItemHelper.getUpgradeCards(pStack);
        // The loop runs over the allowed cards, not the encoded ones, so an encoded card that is
        // not allowed for this type is not listed.
        List<MIUpgradeCards> availableUpgradeCards = getAvailableUpgradeCards(pStack);
        for (MIUpgradeCards upgradeCard : availableUpgradeCards) {
            class_5250 tooltip = ColorfulTooltips.getUltimateTooltip(upgradeCard.despription, pLevel);
            // Separator constant placed between the description and the status text.
            tooltip.method_10852(class_5244.field_41874);

            if (upgradeCards.contains(upgradeCard))
                tooltip.method_10852(class_2561.method_43470("[Encoded]").method_10862(class_2583.field_24360.method_10977(class_124.field_1060)));
            else
                tooltip.method_10852(class_2561.method_43470("[Not Encoded]").method_10862(class_2583.field_24360.method_10977(class_124.field_1061)));

            pTooltipComponents.add(tooltip);
        }
    }

    @Override
    public class_1799 getUpgradedCreativeItemStack(class_1792 item) {
        // A fresh stack with no cards, which then receives every card allowed for its type.
        class_1799 res = new class_1799(item);

        EncodableItemHelper.addUpgradeCards(res, getAvailableUpgradeCards(res));

        return res;
    }

    @Override
    public List<MIUpgradeCards> getAvailableUpgradeCards(class_1799 stack) {
        List<MIUpgradeCards> availableUpgradeCards = Lists.newArrayList();
        // The stack's item must be an armor item; anything else fails this cast with a
        // ClassCastException.
        class_1738 armorItem = (class_1738) stack.method_7909();
        class_1738.class_8051 type = armorItem.method_48398();

        // Four armor types map to three, three, one and two cards; any other type leaves the list
        // empty.
        if (type == class_1738.class_8051.field_41934) {
            availableUpgradeCards.add(MIUpgradeCards.UPGRADE_CARD_VISION);
            availableUpgradeCards.add(MIUpgradeCards.UPGRADE_CARD_AUTO_EAT);
            availableUpgradeCards.add(MIUpgradeCards.UPGRADE_CARD_PURIFICATION);
        } else if (type == class_1738.class_8051.field_41935) {
            availableUpgradeCards.add(MIUpgradeCards.UPGRADE_CARD_FLIGHT);
            availableUpgradeCards.add(MIUpgradeCards.UPGRADE_CARD_ULTIMATE_ELYTRA);
            availableUpgradeCards.add(MIUpgradeCards.UPGRADE_CARD_AIR_TANK);
        } else if (type == class_1738.class_8051.field_41936) {
            availableUpgradeCards.add(MIUpgradeCards.UPGRADE_CARD_SPEED);
        } else if (type == class_1738.class_8051.field_41937) {
            availableUpgradeCards.add(MIUpgradeCards.UPGRADE_CARD_FIREPROOF);
            availableUpgradeCards.add(MIUpgradeCards.UPGRADE_CARD_STEP_ASSIST);
        }

        return availableUpgradeCards;
    }

    protected boolean commonCanElytraFly(class_1799 pStack) {
        // Elytra flight depends only on the ultimate elytra card being encoded on the stack.
        return EncodableItemHelper.getUpgradeCards(pStack).contains(MIUpgradeCards.UPGRADE_CARD_ULTIMATE_ELYTRA);
    }
}
