/*
 * An upgrade card item that stores its card kind. After the inherited tooltip, it appends extra
 * lines chosen by that kind, using plain formatted text for purification and step assist and
 * infinite-value lines for air tank, ultimate elytra and flight.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.MIUpgradeCards;

public class UpgradeCardItem extends MIItem {
    /**
     * This field is public and not final, so the kind that drives the tooltip can be changed after
     * construction.
     */
    public MIUpgradeCards upgradeCard;


    public UpgradeCardItem(MIUpgradeCards upgradeCard) {
        super(1);
        this.upgradeCard = upgradeCard;
    }

    /**
     * This constructor allows a stack size other than 1. The one-argument constructor fixes the
     * size at 1.
     */
    public UpgradeCardItem(int stacksize, MIUpgradeCards upgradeCard) {
        super(stacksize);
        this.upgradeCard = upgradeCard;

    }

    @Override
    public void method_7851(class_1799 itemStack, class_1937 level, List<class_2561> list, class_1836 tooltipFlag) {
        super.method_7851(itemStack, level, list, tooltipFlag);
        // Kinds are compared by identity against the enum constants. Any kind without a branch
        // shows only the inherited lines.
        if (upgradeCard == MIUpgradeCards.UPGRADE_CARD_PURIFICATION) {
            // The line is built from three appended pieces so the middle word gets its own
            // formatting.
            list.add(
                    class_2561.method_43470("Removes all ").method_27692(class_124.field_1080)
                            .method_10852(class_2561.method_43470("BAD").method_27692(class_124.field_1061))
                            .method_10852(class_2561.method_43470(" potion effects").method_27692(class_124.field_1080))
            );
        } else if (upgradeCard == MIUpgradeCards.UPGRADE_CARD_STEP_ASSIST) {
            list.add(class_2561.method_43470("Allows you to step up a block").method_27692(class_124.field_1080));
            list.add(class_2561.method_43470("Does NOT make you jump").method_27692(class_124.field_1080));
        } else if (upgradeCard == MIUpgradeCards.UPGRADE_CARD_AIR_TANK) {
            ColorfulTooltips.addUltimateInfiniteTooltip("Air", level, list);
            ColorfulTooltips.addUltimateInfiniteTooltip("Seconds", level, list);
        } else if (upgradeCard == MIUpgradeCards.UPGRADE_CARD_ULTIMATE_ELYTRA) {
            ColorfulTooltips.addUltimateInfiniteTooltip("Flight", level, list);
        } else if (upgradeCard == MIUpgradeCards.UPGRADE_CARD_FLIGHT) {
            ColorfulTooltips.addUltimateInfiniteTooltip("Flight", level, list);
        }
    }
}
