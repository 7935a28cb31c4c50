/*
 * Block item whose tooltip adds a dark-green line saying the block keeps its contents when broken,
 * followed by whatever the superclass adds.
 */
package net.solrilix.moreitems.block.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class SaveStorageItemBlock extends BlockItem {
    public SaveStorageItemBlock(Block pBlock) {
        super(pBlock,new Item.Properties());
    }

    /**
     * The line is added before the super call, so it comes ahead of the base item's lines in the
     * list. It is added for every stack, whatever the level or flag.
     */
    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pFlag) {
        pTooltipComponents.add(Component.m_237113_("Contents Saved on Break").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GREEN)));


        super.m_7373_(pStack, pLevel, pTooltipComponents, pFlag);
    }
}
