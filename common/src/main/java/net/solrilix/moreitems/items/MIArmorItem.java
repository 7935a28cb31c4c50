/*
 * Armor item that joins the mod's creative tab and puts a usage line ahead of the base tooltip: an
 * unlimited line for the MIArmors.ULTIMATE material, otherwise a count of remaining uses.
 */
package net.solrilix.moreitems.items;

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
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.MIArmors;
import net.solrilix.moreitems.utils.MIUtils;

public class MIArmorItem extends class_1738 {
    public MIArmorItem(class_1741 armorMaterial, class_1738.class_8051 type) {
        super(armorMaterial, type, new class_1792.class_1793()
                .arch$tab(MICreativeTab.CREATIVE_TAB_KEY)
        );
    }

    @Override
    public void method_7851(class_1799 pStack,
                            class_1937 pLevel,
                            List<class_2561> pTooltipComponents,
                            class_1836 pIsAdvanced) {
        // Compared by reference, so only that exact material instance counts as ultimate.
        if (this.field_7881 == MIArmors.ULTIMATE) {
            ColorfulTooltips.addUltimateInfiniteTooltip("Usage", pLevel, pTooltipComponents);
        } else {
            // Remaining uses are method_7936 minus method_7919, e.g. 500 - 120 = 380, formatted by
            // MIUtils.IntWithComma.
            int usage = pStack.method_7936() - pStack.method_7919();
            pTooltipComponents.add(class_2561.method_43470("Usage: " + MIUtils.IntWithComma.format(usage))
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1060)));
        }
        // Runs last, so the base lines follow the usage line.
        super.method_7851(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
