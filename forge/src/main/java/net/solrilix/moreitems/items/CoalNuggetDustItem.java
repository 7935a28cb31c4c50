/*
 * Fuel item whose burn time scales with how many items one unit counts as: the constructor derives
 * a tick count, registers it with Architectury's FuelRegistry, and keeps display strings that the
 * tooltip method appends.
 */
package net.solrilix.moreitems.items;

import dev.architectury.registry.fuel.FuelRegistry;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.solrilix.moreitems.utils.MIUtils;

public class CoalNuggetDustItem extends MIItem {
    String itemsPerBurn;
    String burnTime;

    public CoalNuggetDustItem(int itemsPerBurn) {
        this.itemsPerBurn = MIUtils.IntWithComma.format(itemsPerBurn);
        // Each item stands for 200 ticks, so an itemsPerBurn of 8 gives 1600 ticks and the
        // no-argument form gives 200.
        int burnTimeInt = 200 * itemsPerBurn;
        burnTime = MIUtils.IntWithComma.format(burnTimeInt);
        FuelRegistry.register(burnTimeInt, new ItemLike[]{this});
    }
    public CoalNuggetDustItem() {
        this(1);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag flag) {
        // Both lines are added before the superclass's own tooltip lines.
        tooltipComponents.add(Component.m_237113_("Burn Time: " + burnTime + "t").m_130940_(ChatFormatting.GRAY));
        tooltipComponents.add(Component.m_237113_("Items: " + itemsPerBurn).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, level, tooltipComponents, flag);
    }
}
