/*
 * Pickaxe on the ModTools.ULTIMATE tier, built with 69 and 420 as the two numeric arguments of
 * PickaxeItem and stacking to one. m_7579_ and m_6813_ return true without calling the superclass,
 * so whatever PickaxeItem does in those methods is skipped. m_5812_ returns true for every stack.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.solrilix.moreitems.item.ModTools;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimatePickaxe extends PickaxeItem {
    public UltimatePickaxe() {
        super(ModTools.ULTIMATE, 69, 420, new Item.Properties().m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pFlag) {
        // The unlimited-durability line is added first, ahead of the lines the superclass adds.
        ColorfulTooltips.setUltimateTooltip("Durability: ∞", pLevel, pTooltipComponents);
        super.m_7373_(pStack, pLevel, pTooltipComponents, pFlag);
    }

    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        return true;
    }

    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        return true;
    }

    public boolean m_5812_(ItemStack pStack) {
        return true;
    }
}
