/*
 * Block item that works as furnace fuel with a fixed burn time. It also shows in its tooltip how
 * many items that burn time can smelt.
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
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.solrilix.moreitems.Utils;

import org.jetbrains.annotations.Nullable;

public class FuelItemBlock extends BlockItem {
    /**
     * Ticks one item takes to smelt, used as the divisor for the tooltip count.
     */
    private static final int TICKS_PER_ITEM = 200;
    /**
     * Integer result of burnTime / TICKS_PER_ITEM, so partial items are dropped: 1600 gives 8, 250
     * gives 1, and anything under 200 gives 0.
     */
    private int ITEMS_CAN_BURN;
    private int burnTime;

    public FuelItemBlock(Block pBlock, int pBurnTime) {
        super(pBlock, new Item.Properties());
        this.burnTime = pBurnTime;
        ITEMS_CAN_BURN = burnTime / TICKS_PER_ITEM;
    }

    // Forge hook giving the furnace burn time of this item
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        return burnTime;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pFlag) {
        pTooltipComponents.add(Component.m_237113_("Burn Time")
                .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY).m_131162_(true)));
        // The precomputed item count is shown with thousands separators, so 16000 ticks reads as
        // 80 and 400000 reads as 2,000.
        pTooltipComponents.add(Component.m_237113_("Items: " + Utils.IntWithComma.format(ITEMS_CAN_BURN)
                ).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pFlag);
    }
}
