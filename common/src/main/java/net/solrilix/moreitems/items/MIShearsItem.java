/*
 * Shears item for the mod's creative tab, built either as the ultimate variant or with a given
 * durability. The tooltip shows an unlimited usage line for the ultimate one and a remaining-use
 * count for the other, and method_7886 follows the same flag.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1820;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.MIUtils;

public class MIShearsItem extends class_1820 {
    /**
     * Fixed by which constructor ran: true from the no-argument one, false from the durability
     * one.
     */
    private boolean isUltimate;

    //Ultimate
    public MIShearsItem() {
        // The ultimate variant calls method_7889(1) and never method_7898, which the other
        // constructor uses for max_durability.
        super(new class_1792.class_1793().method_7889(1)
                .arch$tab(MICreativeTab.CREATIVE_TAB_KEY));
        this.isUltimate = true;
    }

    public MIShearsItem(int max_durability) {
        super(new class_1792.class_1793().method_7898(max_durability)
                .arch$tab(MICreativeTab.CREATIVE_TAB_KEY));
        this.isUltimate = false;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel,
                            List<class_2561> pTooltipComponents,
                            class_1836 pIsAdvanced) {
        if (isUltimate) {
            ColorfulTooltips.addUltimateInfiniteTooltip("Usage", pLevel, pTooltipComponents);
        } else {
            // Remaining uses are method_7936 minus method_7919, e.g. 238 - 38 = 200.
            int usage = pStack.method_7936() - pStack.method_7919();
            pTooltipComponents.add(class_2561.method_43470("Usage: " + MIUtils.IntWithComma.format(usage))
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1060)));
        }
        super.method_7851(pStack, pLevel, pTooltipComponents, pIsAdvanced);

    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        // Equivalent to returning isUltimate directly.
        if (isUltimate) return true;
        return false;
    }
}
