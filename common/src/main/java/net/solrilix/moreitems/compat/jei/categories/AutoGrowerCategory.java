/*
 * Presents auto grower recipes in JEI, adding a fluid gauge and marking whether each input is used
 * up. addWidgets draws a render-only fluid slot holding AutoGrowerBlockEntity.recipe_usage of
 * class_3612.field_15910, scaled against the machine's tank capacity. addRecipeSlots places the
 * seed, block and result slots from the AUTO_GROWER slot table and attaches tooltip callbacks that
 * label a slot Consumed or Not Consumed. Both steps shift positions by the inherited xOffset and
 * yOffset, and unhandled indices fall back to the base class.
 */
package net.solrilix.moreitems.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2561;
import net.minecraft.class_3612;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.compat.jei.categories.Base.AbstractTickableCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.recipes.AutoGrowerRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class AutoGrowerCategory extends AbstractTickableCategory<AutoGrowerRecipe> {

    public static final RecipeType<AutoGrowerRecipe> RECIPE_TYPE = new RecipeType<>(AutoGrowerRecipe.ID, AutoGrowerRecipe.class);

    public AutoGrowerCategory(IGuiHelper guiHelper) {
        // Here the first and third layout numbers are 23 and 146. They add up to the same 169 as
        // the 44 and 125 that the crusher passes, so the layout keeps its right edge and reaches
        // further left, where the fluid gauge at x 24 sits.
        super(guiHelper, MISlotScreenInfo.AUTO_GROWER, RECIPE_TYPE, new class_1799((class_1935) MIBlocks.AUTO_GROWER_BLOCK.get()), 23, 9, 146, 72, MIConfig.MACHINES.autoGrowerEnergyPerTick, MIConfig.MACHINES.autoGrowerTickTime);
    }

    @Override
    protected void addWidgets(IRecipeLayoutBuilder builder, AutoGrowerRecipe recipe, IFocusGroup focuses) {
        // The gauge is render-only, so JEI draws it without treating the fluid as a recipe
        // ingredient. Both the amount and the capacity are static fields, so every recipe shows
        // the same fill in a 16 by 50 area.
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 24 - xOffset, 18 - yOffset)
                .setFluidRenderer(AutoGrowerBlockEntity.tank_capacity, false, 16, 50)
                .addFluidStack(class_3612.field_15910, AutoGrowerBlockEntity.recipe_usage);
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, AutoGrowerRecipe recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        if (slotInfo.index == 0) {
            IRecipeSlotBuilder slotBuilder = builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addIngredients(recipe.getSeed());
            // The seed's label depends on isConsumeSeed, while the block in slot 1 is always
            // labelled Not Consumed. This means only the seed can ever show as used up.
            if (recipe.isConsumeSeed()) {
                slotBuilder.addRichTooltipCallback(new ConsumableSlotRichTooltipCallback());
            } else {
                slotBuilder.addRichTooltipCallback(new NonConsumableSlotRichTooltipCallback());
            }
        } else if (slotInfo.index == 1) {
            builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addIngredients(recipe.getBlock()).addRichTooltipCallback(new NonConsumableSlotRichTooltipCallback());
            class_1856 block = recipe.getBlock();
            for (class_1799 items : block.method_8105()) {
                MICommon.LOGGER.info("Block: " + items);
            }
        } else if (slotInfo.index == 2) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemStack(recipe.method_8110(null));
        } else {
            super.addRecipeSlots(builder, recipe, focuses, slotInfo);
        }
    }

    /**
     * Each callback adds one formatted line to the slot's tooltip and keeps no fields. The two
     * callbacks differ only in their text and their class_124 formatting constant.
     */
    private class NonConsumableSlotRichTooltipCallback implements IRecipeSlotRichTooltipCallback {
        @Override
        public void onRichTooltip(IRecipeSlotView recipeSlotView, ITooltipBuilder tooltip) {
            tooltip.add(class_2561.method_43470("Not Consumed").method_27692(class_124.field_1060));
        }
    }

    private class ConsumableSlotRichTooltipCallback implements IRecipeSlotRichTooltipCallback {
        @Override
        public void onRichTooltip(IRecipeSlotView recipeSlotView, ITooltipBuilder tooltip) {
            tooltip.add(class_2561.method_43470("Consumed").method_27692(class_124.field_1061));
        }
    }
}
