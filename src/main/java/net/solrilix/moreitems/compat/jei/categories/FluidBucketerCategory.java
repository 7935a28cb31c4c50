/*
 * Defines the JEI page for fluid bucketer recipes, built on a cropped background from the block's
 * GUI texture with the block as its icon. The page has two input slots, one output slot and three
 * display-only upgrade card slots, plus an animated progress arrow. The constructor prepares every
 * drawable once from the helper that JEI supplies. setRecipe then lays out the slots for each
 * recipe, and draw adds only the arrow.
 */
package net.solrilix.moreitems.compat.jei.categories;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.solrilix.moreitems.ModTags;
import net.solrilix.moreitems.block.ModBlocks;
import net.solrilix.moreitems.recipes.custom.FluidBucketerRecipe;

public class FluidBucketerCategory implements IRecipeCategory<FluidBucketerRecipe> {
    private final static String BLOCK_NAME = "fluid_bucketer";
    /**
     * Resolves to moreitems:fluid_bucketer and keys RECIPE_TYPE, so recipes registered under that
     * type appear on this page.
     */
    public final static ResourceLocation ID = new ResourceLocation("moreitems", BLOCK_NAME);
    protected static final ResourceLocation TEXTURES = new ResourceLocation("moreitems:textures/gui/fluid_bucketer.png");

    public static final RecipeType<FluidBucketerRecipe> RECIPE_TYPE = new RecipeType<>(ID, FluidBucketerRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public final IDrawableAnimated arrow;


    public FluidBucketerCategory(IGuiHelper guiHelper) {
        // Crops the 96 by 58 region that starts at (40, 24) of the texture; all slot coordinates
        // below are relative to this region.
        this.background = guiHelper.createDrawable(TEXTURES, 40, 24, 96, 58);
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.FLUID_BUCKETER.get()));


        // The arrow sprite is the 24 by 17 area at (176, 14). Padding of 12 on top and 38 on the
        // left places it at (38, 12) of the background, between the inputs at x 5 and the output
        // at x 75.
        IDrawableStatic arrowDrawable = guiHelper.drawableBuilder(TEXTURES, 176, 14, 24, 17)
                .addPadding(12, 0, 38, 0)
                .build();

        // Fills over a 40-tick cycle starting from the left edge; false means the animation is not
        // inverted.
        this.arrow = guiHelper.createAnimatedDrawable(arrowDrawable, 40, IDrawableAnimated.StartDirection.LEFT, false);

    }

    @Override
    public RecipeType<FluidBucketerRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.moreitems.fluid_bucketer");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, FluidBucketerRecipe recipe, IFocusGroup focuses) {
        // Reads ingredients 0 and 1 of m_7527_, so a recipe with fewer than two ingredients cannot
        // be laid out.
        builder.addSlot(RecipeIngredientRole.INPUT, 5, 2).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 5, 21).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 75, 12).addItemStack(recipe.m_8043_(null));
        // Each of the three slots cycles through the whole upgrade card tag at x 22, 40 and 58, 18
        // apart. RENDER_ONLY keeps these slots out of the recipe's inputs and outputs.
        Ingredient upgradeCards = Ingredient.m_204132_(ModTags.Items.MACHINE_UPGRADE_CARDS);
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 22, 40).addIngredients(
                upgradeCards
        );
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 40, 40).addIngredients(
                upgradeCards
        );
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 58, 40).addIngredients(
                upgradeCards
        );
    }

    @Override
    public void draw(FluidBucketerRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // JEI draws the slots and the background itself, so only the arrow needs drawing here.
        arrow.draw(guiGraphics);
    }
}
