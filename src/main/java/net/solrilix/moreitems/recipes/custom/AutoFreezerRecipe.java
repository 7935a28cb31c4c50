/*
 * Holds the auto freezer recipe, which has the same shape as the crusher one: one ingredient per
 * entry of AutoFreezerBlockEntity.input_slots, plus a result stack. Its Serializer turns a recipe
 * JSON into this object at load time. It sends the recipe over the network as a counted ingredient
 * list followed by the result, while m_5818_ decides whether a SimpleContainer's slots satisfy it.
 */
package net.solrilix.moreitems.recipes.custom;

import com.google.gson.JsonArray;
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
import net.solrilix.moreitems.blockentities.custom.AutoFreezerBlockEntity;
import net.solrilix.moreitems.recipes.ModRecipes;

public class AutoFreezerRecipe implements Recipe<SimpleContainer> {
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public AutoFreezerRecipe(NonNullList<Ingredient> pInputItems, ItemStack pOutput, ResourceLocation pId) {
        inputItems = pInputItems;
        output = pOutput;
        id = pId;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Any level with f_46443_ set yields no match before the slots are looked at.
        if (pLevel.f_46443_) {
            return false;
        }
        // The loop bound is the block entity's slot count, not inputItems.size(); slot and
        // ingredient share index i.
        for (int i = 0; i < AutoFreezerBlockEntity.input_slots.length; i++) {
            if (!inputItems.get(i).test(pContainer.m_8020_(i))) {
                return false;
            }
        }
        return true;
    }

    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    /**
     * Returns true for every size.
     */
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

    /**
     * Resolves through the registry entry, so it only works after ModRecipes.registerRecipeTypes
     * has run and registration has completed.
     */
    public RecipeType<?> m_6671_() {
        return ModRecipes.AUTO_FREEZER_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<AutoFreezerRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Written as a full id string; it names the same moreitems:auto_freezer entry that
         * ModRecipes registers the serializer under.
         */
        public static final ResourceLocation ID = new ResourceLocation("moreitems:auto_freezer");

        @Override
        public AutoFreezerRecipe m_6729_(ResourceLocation pId, JsonObject pJson) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));

            JsonArray ingredients = GsonHelper.m_13933_(pJson, "ingredients");
            // The list starts with input_slots.length entries prefilled with Ingredient.f_43901_,
            // and each one is replaced from the array. An array shorter than that length makes
            // ingredients.get throw, and a longer one has its extra entries ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(AutoFreezerBlockEntity.input_slots.length, Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }
            return new AutoFreezerRecipe(inputs, output, pId);
        }

        @Override
        public AutoFreezerRecipe m_8005_(ResourceLocation pId, FriendlyByteBuf pBuffer) {
            // Reads an int count first and sizes the list from it, matching the writeInt in
            // m_6178_.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }
            ItemStack output = pBuffer.m_130267_();
            return new AutoFreezerRecipe(inputs, output, pId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, AutoFreezerRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.inputItems.size());
            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
