/*
 * Fuel item that stacks to one and returns a fresh copy of itself whenever it is used up as a
 * crafting ingredient. It reports the same burn time of 200 for every recipe type.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

import org.jetbrains.annotations.Nullable;

public class UltimateCoalItem extends Item {
    public UltimateCoalItem() {
        super(new Item.Properties().setNoRepair().m_41487_(1));
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        return 200;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // A new stack of this item replaces the consumed one, and no data from the input stack is
        // carried over.
        return new ItemStack(this);
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        ColorfulTooltips.setUltimateTooltip("Burn Time: ∞", pLevel,  pTooltipComponents);
        // The caller's flag is replaced, so the superclass tooltip is always built with
        // TooltipFlag.Default.f_256730_, whatever flag was passed in.
        pIsAdvanced = TooltipFlag.Default.f_256730_;
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public boolean m_5812_(ItemStack pStack) {
        return true;
    }
}
