/*
 * Shows the extract direction of the fluid bucketer in JEI: a filled item goes in, its fluid
 * appears in a gauge, and the emptied item comes out. The title is built from the slot table's
 * name with an .extract suffix. addWidgets adds the fluid gauge at a fixed position, and
 * addRecipeSlots fills input slot 0 and output slot 3, leaving other indices to the base class.
 */
package net.solrilix.moreitems.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2561;
import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.compat.jei.categories.Base.AbstractBaseCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.recipes.managers.helpers.GenFluidBucketerRecipe;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class FluidBucketerExtractCategory extends AbstractBaseCategory<GenFluidBucketerRecipe> {

    public static final RecipeType<GenFluidBucketerRecipe> RECIPE_TYPE = RecipeType.create("moreitems", "fluid_bucketer_extract", GenFluidBucketerRecipe.class);

    public FluidBucketerExtractCategory(IGuiHelper guiHelper) {
        super(guiHelper, MISlotScreenInfo.FLUID_BUCKETER, RECIPE_TYPE, new class_1799((class_1935) MIBlocks.FLUID_BUCKETER_BLOCK.get()), 7, 9, 54, 52);
    }

    @Override
    public class_2561 getTitle() {
        // Appending .extract gives a translation key of its own, for example
        // block.moreitems.<name>.extract, built from the shared FLUID_BUCKETER slot table's name.
        return class_2561.method_43471("block.moreitems." + slotScreenInfo.getName() + ".extract");
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, GenFluidBucketerRecipe recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        if (slotInfo.index == 0) {
            builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemLike(recipe.fluidItem);
        } else if (slotInfo.index == 3) {
            // The items are compared by reference. When both fields hold the same instance, slot 3
            // is left out entirely instead of showing the input again as an output.
            if (recipe.emptyItem == recipe.fluidItem) {
                return;
            }
            builder.addSlot(RecipeIngredientRole.OUTPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemLike(recipe.emptyItem);
        } else {
            super.addRecipeSlots(builder, recipe, focuses, slotInfo);
        }
    }

    @Override
    protected void addWidgets(IRecipeLayoutBuilder builder, GenFluidBucketerRecipe recipe, IFocusGroup focuses) {
        // The gauge is render-only and shows recipe.volume of recipe.fluid against tank_capacity
        // in a 16 by 50 area at 44, 10 before the offset shift. Unlike the auto grower's fixed
        // usage, the fill changes from recipe to recipe.
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 44 - xOffset, 10 - yOffset)
                .addFluidStack(recipe.fluid, recipe.volume).setFluidRenderer(FluidBucketerBlockEntity.tank_capacity, false, 16, 50);
    }
}
