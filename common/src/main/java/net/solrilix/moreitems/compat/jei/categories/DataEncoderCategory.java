/*
 * Shows data encoder recipes in JEI using the plain base category, so no energy or tick values are
 * involved. Slot 0 holds the item being encoded. Every other slot is looked up in
 * DataEncoderBlockEntity.validCardForSlots and gets that card's stack only when the recipe lists
 * the card among its upgradeCards. Otherwise an empty render-only slot is added, which keeps the
 * machine's grid shape.
 */
package net.solrilix.moreitems.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.solrilix.moreitems.blockentities.Machines.DataEncoderBlockEntity;
import net.solrilix.moreitems.compat.jei.categories.Base.AbstractBaseCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.recipes.managers.helpers.GenDataEncoderRecipe;
import net.solrilix.moreitems.utils.MISlotScreenInfo;
import net.solrilix.moreitems.utils.MIUpgradeCards;

public class DataEncoderCategory extends AbstractBaseCategory<GenDataEncoderRecipe> {

    public static final RecipeType<GenDataEncoderRecipe> RECIPE_TYPE = RecipeType.create("moreitems", "data_encoder", GenDataEncoderRecipe.class);

    public DataEncoderCategory(IGuiHelper guiHelper) {
        super(guiHelper, MISlotScreenInfo.DATA_ENCODER, RECIPE_TYPE, new class_1799((class_1935) MIBlocks.DATA_ENCODER_BLOCK.get()), 7, 17, 125, 54);
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, GenDataEncoderRecipe recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        if (slotInfo.index == 0) {
            builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemStack(recipe.encodableItem);
        } else {
            // A null lookup and a card the recipe doesn't use both lead to the empty slot rather
            // than the base class. For example, if slot 3 maps to a card missing from
            // upgradeCards, slot 3 is still drawn, just empty.
            MIUpgradeCards card = DataEncoderBlockEntity.validCardForSlots.get(slotInfo.index);
            if (card != null && recipe.upgradeCards.contains(card)) {
                // The stack comes from MIUpgradeCards.getItemStack, so the card is shown as an
                // item even though the recipe stores only the enum value.
                builder.addSlot(RecipeIngredientRole.INPUT, slotInfo.x - xOffset, slotInfo.y - yOffset).addItemStack(MIUpgradeCards.getItemStack(card));
            } else {
                builder.addSlot(RecipeIngredientRole.RENDER_ONLY, slotInfo.x - xOffset, slotInfo.y - yOffset);
            }
        }
    }
}
