/*
 * Shows auto crusher recipes in JEI by placing each ingredient where the machine's own screen slot
 * sits. The constructor hands AbstractTickableCategory the slot table
 * MISlotScreenInfo.AUTO_CRUSHER, the block as icon, four fixed layout numbers, and the configured
 * energy per tick and tick time. addRecipeSlots then handles a single SlotInfo, chosen by its
 * index, and passes any index it does not handle back to the base class.
 */
package net.solrilix.moreitems.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.solrilix.moreitems.compat.jei.categories.Base.AbstractTickableCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.recipes.AutoCrusherRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoCrusherCategory extends AbstractTickableCategory<AutoCrusherRecipe> {

    /**
     * Keyed on AutoCrusherRecipe.ID and class, so JEI ties this category to recipes of that type.
     */
    public static final RecipeType<AutoCrusherRecipe> RECIPE_TYPE = new RecipeType<>(AutoCrusherRecipe.ID, AutoCrusherRecipe.class);

    public AutoCrusherCategory(IGuiHelper guiHelper) {
        super(guiHelper, MISlotScreenInfo.AUTO_CRUSHER, RECIPE_TYPE, new class_1799((class_1935) MIBlocks.AUTO_CRUSHER_BLOCK.get()), 44, 9, 125, 72, MIConfig.MACHINES.autoCrusherEnergyPerTick, MIConfig.MACHINES.autoCrusherTickTime);
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, AutoCrusherRecipe recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        // Index 0 gets the input ingredient, 1 the tool and 2 the result. Each position is the
        // screen slot minus the inherited offsets, so a slot at x 80 with an xOffset of 44 is
        // drawn at 36.
        if (slotInfo.index == 0) {
            builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addIngredients(recipe.getInput());
        } else if (slotInfo.index == 1) {
            builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addIngredients(recipe.getTool());
        } else if (slotInfo.index == 2) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemStack(recipe.method_8110(null));
        } else {
            super.addRecipeSlots(builder, recipe, focuses, slotInfo);
        }
    }
}
