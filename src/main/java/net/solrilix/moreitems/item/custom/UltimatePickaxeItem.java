/*
 * A pickaxe with a stack size of one that never loses durability. Its hit and mine hooks report
 * success without touching the stack. The tooltip puts the durability line from ColorfulTooltips
 * before the inherited lines, and the glint always shows.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimatePickaxeItem extends class_1810 {
    public UltimatePickaxeItem(class_1832 pMaterial, int pAttackDamage, float pAttackSpeed) {
        // The material sets tier and speed. The extra settings only limit the stack to one item.
        super(pMaterial, pAttackDamage, pAttackSpeed, new class_1792.class_1793().method_7889(1));
    }

    /**
     * Returns true without damaging the stack, and the mining hook below does the same.
     */
    @Override
    public boolean method_7873(class_1799 pStack, class_1309 pTarget, class_1309 pPlayer) {
        return true;
    }
    @Override
    public boolean method_7879(class_1799 pStack, class_1937 pWorld, class_2680 pState, class_2338 pPos, class_1309 pPlayer) {
        return true;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pWorld, List<class_2561> pTooltip, class_1836 pContext) {
        ColorfulTooltips.setUltimateTooltip("Durability: ∞", pWorld, pTooltip);
        super.method_7851(pStack, pWorld, pTooltip, pContext);
    }

    /**
     * Always true, so the pickaxe is drawn with the enchantment glint.
     */
    @Override
    public boolean method_7886(class_1799 pStack) {
        return true;
    }
}
