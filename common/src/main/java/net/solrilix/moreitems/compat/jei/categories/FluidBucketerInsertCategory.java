/*
 * Shows the fluid bucketer's insert direction, where an empty item goes in and a filled item comes
 * out, with the recipe's fluid shown in a tank gauge. Slot indexes 1 and 2 take the recipe's empty
 * and fluid items. Other slots fall through to the shared upgrade and energy handling. The tank is
 * added as a widget after all slots, and the drawing keeps only the energy bar.
 */
package net.solrilix.moreitems.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.compat.jei.categories.Base.AbstractTickableCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.recipes.managers.helpers.GenFluidBucketerRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class FluidBucketerInsertCategory extends AbstractTickableCategory<GenFluidBucketerRecipe> {
    /**
     * The type is made from the "moreitems" namespace and the path "fluid_bucketer_insert", which
     * keeps it apart from any other bucketer category.
     */
    public static final RecipeType<GenFluidBucketerRecipe> RECIPE_TYPE = RecipeType.create("moreitems", "fluid_bucketer_insert", GenFluidBucketerRecipe.class);

    public FluidBucketerInsertCategory(IGuiHelper guiHelper) {
        // The texture is cropped from (43, 9) at 126 by 72, so a screen slot at x 62 appears at x
        // 19 in JEI.
        super(guiHelper, MISlotScreenInfo.FLUID_BUCKETER, RECIPE_TYPE, new class_1799(MIBlocks.FLUID_BUCKETER_BLOCK.get()), 43, 9, 126, 72, MIConfig.MACHINES.fluidBucketerEnergyPerTick, MIConfig.MACHINES.fluidBucketerTickTime);
    }

    @Override
    public class_2561 getTitle() {
        return class_2561.method_43471("block.moreitems." + this.slotScreenInfo.getName() + ".insert");
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, GenFluidBucketerRecipe recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        // Slots are picked by index, not by type, so these two win over whatever type the screen
        // info gives them.
        if(slotInfo.index == 1) {
            builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x-xOffset, slotInfo.y-yOffset).addItemLike(recipe.emptyItem);
        }else if(slotInfo.index == 2) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, slotInfo.x-xOffset, slotInfo.y-yOffset).addItemLike(recipe.fluidItem);
        }else
            super.addRecipeSlots(builder, recipe, focuses, slotInfo);
    }

    @Override
    protected void addWidgets(IRecipeLayoutBuilder builder, GenFluidBucketerRecipe recipe, IFocusGroup focuses) {
        // The tank sits at screen position (44, 10), which with offsets 43 and 9 is (1, 1) in the
        // view. The fluid is scaled against the block entity's tank capacity in a 16 by 50 gauge,
        // without capacity markings.
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 44 - xOffset, 10 - yOffset).addFluidStack(recipe.fluid, recipe.volume)
                .setFluidRenderer(FluidBucketerBlockEntity.tank_capacity, false, 16, 50);
    }

    @Override
    public void draw(GenFluidBucketerRecipe recipe, IRecipeSlotsView recipeSlotsView, class_332 guiGraphics, double mouseX, double mouseY) {
        // This overrides the shared draw and leaves out the progress arrow; only the energy bar is
        // painted.
        this.energyBar.draw(guiGraphics, this.width - 17, 1);
    }
}
