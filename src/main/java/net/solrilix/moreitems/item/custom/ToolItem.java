/*
 * Crafting tools that wear down by one point each time they are used in a recipe, except the
 * ultimate kinds, which come back unchanged. Each enum constant pairs a tool kind with a config
 * durability value and an ultimate flag. The constructor turns that pair into item properties.
 * getCraftingRemainingItem then hands back a stack with one more point of damage, and the tooltip
 * shows how many uses are left.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class ToolItem extends Item {
    public enum ToolTypes {
        /**
         * Ultimate constants hold a null durability, so getDurability may only be called on
         * constants whose isUltimate is false.
         */
        BLENDER(Config.TOOLS_ARMOR.blenderDurability, false), CRUSHER(Config.TOOLS_ARMOR.crusherDurability, false), FREEZER(Config.TOOLS_ARMOR.freezerDurability, false), HAMMER(Config.TOOLS_ARMOR.hammerDurability, false),
        ULTIMATE_BLENDER(null, true), ULTIMATE_CRUSHER(null, true), ULTIMATE_FREEZER(null, true), ULTIMATE_HAMMER(null, true);

        private boolean isUltimate;
        private ForgeConfigSpec.IntValue durability;

        ToolTypes(ForgeConfigSpec.IntValue pDurability, boolean pIsUltimate) {
            this.durability = pDurability;
            this.isUltimate = pIsUltimate;
        }

        public int getDurability() {
            return this.durability.get();
        }
        public boolean getIsUltimate() {
            return this.isUltimate;
        }
    }

    private ToolTypes type;

    public ToolItem(ToolTypes pType) {
        // The ultimate check comes before getDurability, so the null value is never read. The
        // config value is read once, when the item is built, and later config changes do not reach
        // an existing item.
        super(pType.isUltimate ? new Item.Properties().m_41487_(1) : new Item.Properties().m_41499_(pType.getDurability()));
        type = pType;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // Ultimate tools hand back m_41777_ of the input instead of a damaged stack, so they never
        // wear down.
        if(type.getIsUltimate()) return itemStack.m_41777_();
        // The tool breaks on its last use
        if (itemStack.m_41773_() >= itemStack.m_41776_() - 1) return ItemStack.f_41583_;
        // Only the damage value carries over to the new stack; no other data on the input stack is
        // copied. With a maximum of 64, damage 10 gives a stack with damage 11, while damage 63
        // meets the check above and gives an empty stack.
        ItemStack damaged = new ItemStack(this);
        damaged.m_41721_(itemStack.m_41773_() + 1);
        return damaged;
    }

    /**
     * Returning true for every kind makes getCraftingRemainingItem run for ultimate and normal
     * tools alike.
     */
    public boolean hasCraftingRemainingItem(ItemStack stack){
        return true;
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if(this.type == ToolTypes.FREEZER || this.type == ToolTypes.ULTIMATE_FREEZER)
            ColorfulTooltips.setFreezingTooltip("This is FREEZING", pLevel, pTooltipComponents);
        if(this.type == ToolTypes.CRUSHER || this.type == ToolTypes.ULTIMATE_CRUSHER)
            ColorfulTooltips.setCrushingTooltip("Watch your fingers", pLevel, pTooltipComponents);
        if(this.type.getIsUltimate()) ColorfulTooltips.setUltimateTooltip("Usage: ∞", pLevel, pTooltipComponents);
        else {
            // With a maximum of 64 and damage 10, this gives 54, shown as "Usage: 54".
            int usage = getMaxDamage(pStack) - getDamage(pStack);
            pTooltipComponents.add(Component.m_237113_("Usage: " + usage)
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GREEN)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public boolean m_5812_(ItemStack pStack) {
        return type.getIsUltimate();
    }
}
