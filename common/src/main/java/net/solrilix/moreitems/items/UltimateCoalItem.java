/*
 * A single-stack item that becomes furnace fuel when it is constructed. It shows an infinite
 * burn-time tooltip, always renders with the glint, and reports a crafting remainder that is a
 * copy of itself, so a recipe that uses it hands the same item back.
 */
package net.solrilix.moreitems.items;

import dev.architectury.registry.fuel.FuelRegistry;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;

public class UltimateCoalItem extends MIItem {
    public UltimateCoalItem() {
        super(1);

        // Registration runs in the constructor, so the item counts as fuel from the moment the
        // instance exists. 200 is the burn time passed to the Architectury fuel registry.
        FuelRegistry.register(200, new class_1935[]{this});
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        // Tooltips
        ColorfulTooltips.addUltimateInfiniteTooltip("Burn Time", pLevel, pTooltipComponents);
        super.method_7851(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        // Glow effect
        return true;
    }

    @Override
    public boolean method_7857() {
        // Leaves a crafting remainder
        return true;
    }

    /**
     * This returns a fresh copy of the input stack instead of an empty one, so the item survives
     * the craft.
     */
    public class_1799 getRecipeRemainder(class_1799 pStack) {
        // Stay in
        return pStack.method_7972();
    }

    /**
     * Gives the same copy as getRecipeRemainder, under the other remainder method name.
     */
    public class_1799 getCraftingRemainingItem(class_1799 pStack) {
        // Stay in
        return pStack.method_7972();
    }
}
