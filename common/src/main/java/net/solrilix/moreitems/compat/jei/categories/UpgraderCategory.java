/*
 * Shows upgrader recipes: two input slots, picked by index, and one output slot, placed at their
 * screen positions. Upgrade and energy slots are handed to the shared tickable category.
 */
package net.solrilix.moreitems.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_1799;
import net.solrilix.moreitems.compat.jei.categories.Base.AbstractTickableCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.recipes.UpgraderRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class UpgraderCategory extends AbstractTickableCategory<UpgraderRecipe> {
    public static final RecipeType<UpgraderRecipe> RECIPE_TYPE = new RecipeType<>(UpgraderRecipe.ID, UpgraderRecipe.class);

    public UpgraderCategory(IGuiHelper guiHelper) {
        // The crop starts at (44, 9) and is 125 by 72, so the energy bar is drawn at x 108.
        super(guiHelper, MISlotScreenInfo.UPGRADER, RECIPE_TYPE, new class_1799(MIBlocks.UPGRADER_BLOCK.get()), 44, 9, 125, 72, MIConfig.MACHINES.upgraderEnergyPerTick, MIConfig.MACHINES.upgraderTickTime);
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, UpgraderRecipe recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        // Input indexes other than 0 and 1 get no slot at all, since they neither match a branch
        // nor reach the superclass.
        if(slotInfo.type == MISlotScreenInfo.SlotType.INPUT){
            if(slotInfo.index == 0){
                builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x-xOffset, slotInfo.y-yOffset).addItemStack(recipe.getInput());
            }
            else if(slotInfo.index == 1){
                // Index 1 shows the recipe's upgradable ingredient, so JEI cycles through every
                // item it accepts.
                builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x-xOffset, slotInfo.y-yOffset).addIngredients(recipe.getUpgradable());
            }
        }
        else if(slotInfo.type == MISlotScreenInfo.SlotType.OUTPUT) {
            // The output slot shows the stack that method_8110 returns when passed null.
            builder.addSlot(RecipeIngredientRole.OUTPUT, slotInfo.x-xOffset, slotInfo.y-yOffset).addItemStack(recipe.method_8110(null));
        }else
            super.addRecipeSlots(builder, recipe, focuses, slotInfo);
    }
}
