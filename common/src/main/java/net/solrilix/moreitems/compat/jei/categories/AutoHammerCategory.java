/*
 * Shows auto hammer recipes in JEI using the same three-slot pattern as the crusher. The
 * constructor passes the AUTO_HAMMER slot table, the block icon, the fixed layout numbers and the
 * configured energy and tick time to AbstractTickableCategory. addRecipeSlots maps slot index 0 to
 * the input, 1 to the tool and 2 to the result, shifting each screen position by the inherited
 * offsets and leaving other indices to the base class.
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
import net.solrilix.moreitems.recipes.AutoHammerRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoHammerCategory extends AbstractTickableCategory<AutoHammerRecipe> {

    public static final RecipeType<AutoHammerRecipe> RECIPE_TYPE = new RecipeType<>(AutoHammerRecipe.ID, AutoHammerRecipe.class);

    public AutoHammerCategory(IGuiHelper guiHelper) {
        super(guiHelper, MISlotScreenInfo.AUTO_HAMMER, RECIPE_TYPE, new class_1799((class_1935) MIBlocks.AUTO_HAMMER_BLOCK.get()), 44, 9, 125, 72, MIConfig.MACHINES.autoHammerEnergyPerTick, MIConfig.MACHINES.autoHammerTickTime);
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, AutoHammerRecipe recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        // Both the input and the tool are added as ingredients, so JEI can cycle through every
        // item that matches each of them.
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
