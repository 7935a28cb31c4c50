/*
 * Block-placing seed item tagged with a SeedTypes value; the type only affects the tooltip, where
 * COLOR seeds gain an extra colourful line before the parent's tooltip lines.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class SeedItem extends ItemNameBlockItem {
    public enum SeedTypes {
        LEMON,
        BLUEBERRY,
        TOMATO,
        COLOR,
        MINERAL
    }

    /**
     * Fixed at construction; every type other than COLOR leaves this class's behaviour unchanged.
     */
    private SeedTypes type;

    public SeedItem(Block pBlock, SeedTypes type) {
        super(pBlock, new Properties());
        this.type = type;
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // Colorful seeds get a special tooltip
        if (type == SeedTypes.COLOR) {
            ColorfulTooltips.setColorfulTooltip("Colorful", pLevel, pTooltip);
        }
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
    }
}
