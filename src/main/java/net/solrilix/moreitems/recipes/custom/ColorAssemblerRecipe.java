/*
 * Defines a two-input recipe: slot 0 of a SimpleContainer must pass the button Ingredient, slot 1
 * must pass the ingredient Ingredient, and a match yields a fixed output stack. The nested
 * Serializer reads "button", "ingredient" and "result" as JSON objects. Over the network it writes
 * button, ingredient and output in that order and reads them back the same way. getIngredient and
 * getButton expose the inputs to callers outside the matching path, and the recipe type comes from
 * ModRecipes.COLOR_ASSEMBLER_TYPE.
 */
package net.solrilix.moreitems.recipes.custom;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.solrilix.moreitems.recipes.ModRecipes;

public class ColorAssemblerRecipe implements Recipe<SimpleContainer> {

    /**
     * Tested against container slot 0 and listed first by the ingredient list method.
     */
    private final Ingredient button;
    /**
     * Tested against container slot 1 and listed second.
     */
    private final Ingredient ingredient;
    private final ItemStack output;
    private final ResourceLocation id;

    public ColorAssemblerRecipe(Ingredient button, Ingredient ingredient, ItemStack output, ResourceLocation id) {
        this.button = button;
        this.ingredient = ingredient;
        this.output = output;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Recipes are only matched on the server side
        if (pLevel.m_5776_()) {
            return false;
        }

        // Verify that all input slots match the input items
        return button.test(pContainer.m_8020_(0)) &&
                ingredient.test(pContainer.m_8020_(1));
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // A new list is built on every call, ordered button then ingredient to mirror slots 0 and
        // 1. Adding to or removing from the returned list leaves the recipe's own fields as they
        // were.
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        ingredients.add(button);
        ingredients.add(ingredient);
        return ingredients;
    }

    public Ingredient getIngredient() {
        return ingredient;
    }

    public ItemStack getButton() {
        // Returns only the first stack from button.m_43908_(). If that array is empty, index 0
        // throws, so the button Ingredient must resolve to at least one stack.
        return button.m_43908_()[0];
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // The result ignores the container: every craft yields output.m_41777_().
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Any width and height are accepted.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ColorAssemblerRecipe.Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.COLOR_ASSEMBLER_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<ColorAssemblerRecipe> {
        public static final ColorAssemblerRecipe.Serializer INSTANCE = new ColorAssemblerRecipe.Serializer();
        public static final ResourceLocation ID = new ResourceLocation("moreitems:color_assembler");

        @Override
        public ColorAssemblerRecipe m_6729_(ResourceLocation pId, JsonObject pJson) {
            // Each input key is read as a single JSON object and parsed into one Ingredient,
            // unlike the array form used by the multi-slot recipes.
            JsonObject buttonJson = GsonHelper.m_13930_(pJson, "button");
            Ingredient button = Ingredient.m_43917_(buttonJson);

            JsonObject ingredientJson = GsonHelper.m_13930_(pJson, "ingredient");
            Ingredient ingredient = Ingredient.m_43917_(ingredientJson);


            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));

            return new ColorAssemblerRecipe(button, ingredient, output, pId);
        }

        @Override
        public ColorAssemblerRecipe m_8005_(ResourceLocation pId, FriendlyByteBuf pBuffer) {
            // The read order (button, ingredient, output) mirrors the writer below. No length
            // prefix is needed because there are always exactly two ingredients.
            Ingredient button = Ingredient.m_43940_(pBuffer);
            Ingredient ingredient = Ingredient.m_43940_(pBuffer);

            ItemStack output = pBuffer.m_130267_();
            return new ColorAssemblerRecipe(button, ingredient, output, pId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, ColorAssemblerRecipe pRecipe) {
            pRecipe.button.m_43923_(pBuffer);
            pRecipe.ingredient.m_43923_(pBuffer);
            // Null is passed because m_8043_ does not use its registry access argument.
            pBuffer.m_130055_(pRecipe.m_8043_(null));
        }
    }
}
