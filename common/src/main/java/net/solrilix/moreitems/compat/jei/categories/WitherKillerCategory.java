/*
 * Shows wither killer recipes: the recipe supplies each input slot by its index, and one fixed
 * extra slot shows the same item lists for every recipe. Outputs come from the recipe's result
 * stack, and upgrade and energy slots go to the shared tickable handling.
 */
package net.solrilix.moreitems.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3489;
import net.solrilix.moreitems.compat.jei.categories.Base.AbstractTickableCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.recipes.WitherKillerRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class WitherKillerCategory extends AbstractTickableCategory<WitherKillerRecipe> {
    public static final RecipeType<WitherKillerRecipe> RECIPE_TYPE = new RecipeType<>(WitherKillerRecipe.ID, WitherKillerRecipe.class);

    public WitherKillerCategory(IGuiHelper guiHelper) {
        // With an x offset of only 6, the crop keeps almost the whole screen width (163), and the
        // energy bar lands at x 146.
        super(guiHelper, MISlotScreenInfo.WITHER_KILLER, RECIPE_TYPE, new class_1799(MIBlocks.WITHER_KILLER_BLOCK.get()), 6, 9, 163, 72, MIConfig.MACHINES.witherKillerEnergyPerTick, MIConfig.MACHINES.witherKillerTickTime);
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, WitherKillerRecipe recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        if(slotInfo.type == MISlotScreenInfo.SlotType.INPUT){
            // Input index 8 does not come from the recipe. It is a render-only slot that cycles
            // through five tag-based lists and one single-item list, all added to the same slot,
            // so it is not matched as an input in lookups.
            if(slotInfo.index == 8){
                builder.addSlot(RecipeIngredientRole.RENDER_ONLY, slotInfo.x-xOffset, slotInfo.y-yOffset).addIngredients(class_1856.method_8106(class_3489.field_42611))
                        .addIngredients(class_1856.method_8091(class_1802.field_8547))
                        .addIngredients(class_1856.method_8106(class_3489.field_42612))
                        .addIngredients(class_1856.method_8106(class_3489.field_42614))
                        .addIngredients(class_1856.method_8106(class_3489.field_42615))
                        .addIngredients(class_1856.method_8106(class_3489.field_42613));
            }else
                builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x-xOffset, slotInfo.y-yOffset).addIngredients(recipe.getInput(slotInfo.index));
        }
        else if(slotInfo.type == MISlotScreenInfo.SlotType.OUTPUT) {
            // Output slots show the stack that method_8110 returns when passed null; slot types
            // that are neither input nor output go to the superclass.
            builder.addSlot(RecipeIngredientRole.OUTPUT, slotInfo.x-xOffset, slotInfo.y-yOffset).addItemStack(recipe.method_8110(null));
        }
        else
            super.addRecipeSlots(builder, recipe, focuses, slotInfo);
    }
}
