/*
 * Describes the auto grower recipe: an input ingredient with a required count, a soil ingredient
 * and a result stack. m_5818_ checks container slot 0 against the input's ingredient and slot 1
 * against the soil, while the count travels with the recipe through getInput. The Serializer reads
 * all three from JSON and writes and reads them on the network buffer in one fixed order.
 */
package net.solrilix.moreitems.recipes.custom;

import com.google.gson.JsonObject;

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
import net.solrilix.moreitems.MoreItems;
import net.solrilix.moreitems.recipes.ModRecipes;

public class AutoGrowerRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    /**
     * m_5818_ ignores the count held in this pair; it can only be reached through getInput.
     */
    private final IngredientWithCount input;
    private final Ingredient soilInput;
    private final ItemStack output;

    public AutoGrowerRecipe(IngredientWithCount pInput, Ingredient pSoilInput, ItemStack pOutput, ResourceLocation pID) {
        id = pID;
        input = pInput;
        soilInput = pSoilInput;
        output = pOutput;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        if (pLevel.f_46443_) {
            return false;
        }
        // Slot 0 must hold the input and slot 1 the soil; any other slots in the container are not
        // looked at.
        if (!input.ingredient.test(pContainer.m_8020_(0))) {
            return false;
        }
        if (!soilInput.test(pContainer.m_8020_(1))) {
            return false;
        }
        return true;
    }

    public IngredientWithCount getInput() {
        return input;
    }

    public Ingredient getSoilInput() {
        return soilInput;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    public ResourceLocation m_6423_() {
        return id;
    }

    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    public RecipeType<?> m_6671_() {
        return ModRecipes.AUTO_GROWER_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<AutoGrowerRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * NAME is a compile-time string constant, so its value is inlined here even though it is
         * declared later in the outer class.
         */
        public static final ResourceLocation ID = MoreItems.createID(NAME);

        @Override
        public AutoGrowerRecipe m_6729_(ResourceLocation pId, JsonObject pJson) {
            JsonObject ingredientJson = GsonHelper.m_13930_(pJson, "ingredient");
            Ingredient input = Ingredient.m_43917_(ingredientJson);
            // The same "ingredient" object also carries an optional count: {"item": ..., "count":
            // 3} gives 3, and leaving count out gives 1.
            int count = ingredientJson.has("count") ? ingredientJson.get("count").getAsInt() : 1;
            IngredientWithCount inputWithCount = new IngredientWithCount(input, count);
            Ingredient soilInput = Ingredient.m_43917_(GsonHelper.m_13930_(pJson, "soilIngredient"));
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));
            return new AutoGrowerRecipe(inputWithCount, soilInput, output, pId);
        }

        @Override
        public AutoGrowerRecipe m_8005_(ResourceLocation pId, FriendlyByteBuf pBuffer) {
            // Read order is ingredient, count, soil, result, matching m_6178_ step for step;
            // reordering only one side misreads every later field.
            Ingredient input = Ingredient.m_43940_(pBuffer);
            int count = pBuffer.readInt();
            IngredientWithCount inputWithCount = new IngredientWithCount(input, count);
            Ingredient soilInput = Ingredient.m_43940_(pBuffer);
            ItemStack output = pBuffer.m_130267_();
            return new AutoGrowerRecipe(inputWithCount, soilInput, output, pId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, AutoGrowerRecipe pRecipe) {
            pRecipe.input.ingredient.m_43923_(pBuffer);
            pBuffer.writeInt(pRecipe.input.count);
            pRecipe.soilInput.m_43923_(pBuffer);
            // null is fine here because m_8043_ does not use its argument.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }

    private static final String NAME = "auto_grower";

    /**
     * Plain value pair of an ingredient and the number of items it calls for.
     */
    public record IngredientWithCount(Ingredient ingredient, int count) {
    }
}
