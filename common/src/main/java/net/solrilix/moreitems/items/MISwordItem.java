/*
 * Sword item for the mod's creative tab, limited by method_7889(1), with special handling for the
 * MIToolMaterials.ULTIMATE tier. That tier shows an unlimited usage line and has two overrides
 * return true without calling the base methods; other tiers show a remaining-use count and keep
 * the base behaviour.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.MIToolMaterials;
import net.solrilix.moreitems.utils.MIUtils;

public class MISwordItem extends class_1829 {
    //Is this tier of this tool ultimate?
    boolean isUltimate;

    public MISwordItem(class_1832 tier,
                       int attackDamageModifier,
                       float attackSpeedModifier) {
        super(tier, attackDamageModifier, attackSpeedModifier,
                new class_1792.class_1793().method_7889(1)
                        .arch$tab(MICreativeTab.CREATIVE_TAB_KEY)
        );
        this.isUltimate = tier == MIToolMaterials.ULTIMATE;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel,
                            List<class_2561> pTooltipComponents,
                            class_1836 pFlag) {
        if (isUltimate) {
            ColorfulTooltips.addUltimateInfiniteTooltip("Usage", pLevel, pTooltipComponents);
        } else {
            // Remaining uses are method_7936 minus method_7919, e.g. 2031 - 31 = 2000 before
            // MIUtils.IntWithComma formats it.
            int usage = pStack.method_7936() - pStack.method_7919();
            pTooltipComponents.add(class_2561.method_43470("Usage: " + MIUtils.IntWithComma.format(usage))
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1060)));
        }
        // Base lines are added after, so they sit below the usage line.
        super.method_7851(pStack, pLevel, pTooltipComponents, pFlag);
    }

    // Skips the durability loss of the base tool for the ultimate tier
    @Override
    public boolean method_7873(class_1799 pStack, class_1309 pTarget,
                               class_1309 pAttacker) {
        // Short-circuit: for the ultimate tier super is never called and true comes back; other
        // tiers return whatever super returns.
        return isUltimate || super.method_7873(pStack, pTarget, pAttacker);
    }

    // Skips the durability loss of the base tool for the ultimate tier
    @Override
    public boolean method_7879(class_1799 pStack, class_1937 pLevel,
                               class_2680 pState, class_2338 pPos,
                               class_1309 pEntityLiving) {
        // Same as above for the block-side call: only non-ultimate tiers reach super.
        return isUltimate || super.method_7879(pStack, pLevel, pState, pPos, pEntityLiving);
    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        // Returns the per-item flag, the same for every stack.
        return isUltimate;
    }
}
