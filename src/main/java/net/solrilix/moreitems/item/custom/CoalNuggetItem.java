/*
 * Defines a fuel item with a fixed burn value and a tooltip that shows that value in grey italics,
 * followed by a constant item count of one.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CoalNuggetItem extends Item {
    public CoalNuggetItem() {
        super(new Properties());
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // Returned whatever the stack or recipe type, which is why the tooltip can query it with a
        // null recipe type.
        return 200;
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pFlag) {
        pTooltipComponents.add(Component.m_237113_("Burn Time: " + getBurnTime(pStack, null)).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY).m_131162_(true)));
        // The count is the literal 1 and never depends on the stack.
        pTooltipComponents.add(Component.m_237113_("Items: " + 1).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pFlag);
    }
}
