/*
 * Displays generated color assembler recipes in JEI and draws a button image with the recipe's
 * output on top. Its RecipeType is created from the fixed id moreitems:color_assembler rather than
 * from a recipe class's ID, and the plain input and output fields of GenColorAssemblerRecipe feed
 * slots 0 and 1. The constructor loads a 20 by 18 region of the blank button texture once. On each
 * render, draw paints the base category first, then the button, then the output item over it.
 */
package net.solrilix.moreitems.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.compat.jei.categories.Base.AbstractTickableCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.recipes.managers.helpers.GenColorAssemblerRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class ColorAssemblerCategory extends AbstractTickableCategory<GenColorAssemblerRecipe> {

    public static final RecipeType<GenColorAssemblerRecipe> RECIPE_TYPE = RecipeType.create("moreitems", "color_assembler", GenColorAssemblerRecipe.class);

    /**
     * Resolved through MICommon.createID, so the path is looked up under the mod's own namespace.
     */
    protected final static class_2960 BUTTON_TEXTURE = MICommon.createID("textures/gui/widgets/blank_button.png");

    public final IDrawableStatic colorChangerButton;

    public ColorAssemblerCategory(IGuiHelper guiHelper) {
        super(guiHelper, MISlotScreenInfo.COLOR_ASSEMBLER, RECIPE_TYPE, new class_1799((class_1935) MIBlocks.COLOR_ASSEMBLER_BLOCK.get()), 44, 9, 125, 72, MIConfig.MACHINES.colorAssemblerEnergyPerTick, MIConfig.MACHINES.colorAssemblerTickTime);
        // The button is cut from the texture's top-left corner (u 0, v 0), so the image must start
        // at that point.
        this.colorChangerButton = guiHelper.createDrawable(BUTTON_TEXTURE, 0, 0, 20, 18);
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, GenColorAssemblerRecipe recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        if (slotInfo.index == 0) {
            builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemStack(recipe.input);
        } else if (slotInfo.index == 1) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemStack(recipe.output);
        } else {
            super.addRecipeSlots(builder, recipe, focuses, slotInfo);
        }
    }

    @Override
    public void draw(GenColorAssemblerRecipe recipe, IRecipeSlotsView recipeSlotsView, class_332 guiGraphics, double mouseX, double mouseY) {
        super.draw(recipe, recipeSlotsView, guiGraphics, mouseX, mouseY);
        // The order matters. The button is drawn after super.draw so the base drawing does not
        // cover it, and the item at (2, 2) is drawn last so it sits inside the button's area,
        // which runs from (0, 1) to (20, 19).
        this.colorChangerButton.draw(guiGraphics, 0, 1);
        guiGraphics.method_51427(recipe.output, 2, 2);
    }
}
