package net.solrilix.moreitems.forge.env.item;

import net.minecraft.world.item.ItemStack;
import net.solrilix.moreitems.items.ToolItem;

public class ForgeToolItem extends ToolItem {
    public ForgeToolItem(ToolTypes pType) {
        super(pType);
    }

    /**
     * Forge's stack-aware remainder hook; returns what ToolItem computes for this stack.
     */
    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return getRecipeRemainingItem(stack);
    }
}
