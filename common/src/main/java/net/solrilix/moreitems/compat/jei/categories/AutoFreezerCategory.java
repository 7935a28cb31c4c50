/*
 * Lays out auto freezer recipes in JEI on top of the tickable base category, reusing the machine's
 * slot table so each item appears where the machine shows it. Slot 0 shows the single input stack,
 * slot 1 the tool ingredient, slot 2 the result, and slot 3 whatever the input item leaves behind.
 * Any other index goes to the base class. Energy per tick and tick time are read from
 * MIConfig.MACHINES once, at construction.
 */
package net.solrilix.moreitems.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.solrilix.moreitems.compat.jei.categories.Base.AbstractTickableCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.recipes.AutoFreezerRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoFreezerCategory extends AbstractTickableCategory<AutoFreezerRecipe> {

    public static final RecipeType<AutoFreezerRecipe> RECIPE_TYPE = new RecipeType<>(AutoFreezerRecipe.ID, AutoFreezerRecipe.class);

    public AutoFreezerCategory(IGuiHelper guiHelper) {
        super(guiHelper, MISlotScreenInfo.AUTO_FREEZER, RECIPE_TYPE, new class_1799((class_1935) MIBlocks.AUTO_FREEZER_BLOCK.get()), 44, 9, 125, 72, MIConfig.MACHINES.autoFreezerEnergyPerTick, MIConfig.MACHINES.autoFreezerTickTime);
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, AutoFreezerRecipe recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        if (slotInfo.index == 0) {
            // Unlike the tool, the input is one fixed stack added with addItemStack, so JEI shows
            // no alternatives for it.
            builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemStack(recipe.getInput());
        } else if (slotInfo.index == 1) {
            builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addIngredients(recipe.getTool());
        } else if (slotInfo.index == 2) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemStack(recipe.method_8110(null));
        } else if (slotInfo.index == 3) {
            // Leftover of the input item (e.g. the empty bucket), if any
            class_1792 inputItem = recipe.getInput().method_7909();
            // The leftover is worked out from the input stack's item. When method_7857 is true, a
            // new stack of method_7858 is shown; otherwise class_1799.field_8037 is used. Either
            // way the output slot is still created.
            class_1799 bucketOutput = inputItem.method_7857() ? new class_1799(inputItem.method_7858()) : class_1799.field_8037;
            builder.addSlot(RecipeIngredientRole.OUTPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemStack(bucketOutput);
        } else {
            super.addRecipeSlots(builder, recipe, focuses, slotInfo);
        }
    }
}
