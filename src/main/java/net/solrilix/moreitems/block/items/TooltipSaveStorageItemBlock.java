/*
 * Block item that shows a coloured name line from ColorfulTooltips and a contents-kept-on-break
 * note above the base tooltip. The text and palette are fixed per item in the constructor.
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
import net.solrilix.moreitems.ColorfulTooltips;

public class TooltipSaveStorageItemBlock extends BlockItem {
    /**
     * Both fields are set once in the constructor and read on each tooltip build; a null color
     * yields an empty coloured line.
     */
    String tooltip;
    ColorfulTooltips.TooltipColors color;

    public TooltipSaveStorageItemBlock(Block pBlock,String pTooltip, ColorfulTooltips.TooltipColors pColor) {
        super(pBlock,new Item.Properties());
        tooltip = pTooltip;
        color = pColor;
    }

    /**
     * The order is the coloured name, then the dark-green note, then the superclass's lines. With
     * a null level, the first line is empty but still present.
     */
    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pFlag) {
        ColorfulTooltips.setTooltipByColorType(tooltip,pLevel,color,pTooltipComponents);
        pTooltipComponents.add(Component.m_237113_("Contents Saved on Break").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GREEN)));


        super.m_7373_(pStack, pLevel, pTooltipComponents, pFlag);
    }
}
