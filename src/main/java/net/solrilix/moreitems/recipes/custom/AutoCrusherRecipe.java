/*
 * Defines the auto crusher recipe: a fixed list of ingredients, one per input slot of
 * AutoCrusherBlockEntity, plus a result stack. Its Serializer builds recipes from JSON when data
 * is loaded. It also writes and reads them on the network buffer in a matching order, while the
 * recipe itself tests a SimpleContainer slot by slot and hands back the result.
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
import net.solrilix.moreitems.MoreItems;
import net.solrilix.moreitems.blockentities.custom.AutoCrusherBlockEntity;
import net.solrilix.moreitems.recipes.ModRecipes;

public class AutoCrusherRecipe implements Recipe<SimpleContainer> {
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public AutoCrusherRecipe(NonNullList<Ingredient> pInputItems, ItemStack pOutput, ResourceLocation pId) {
        inputItems = pInputItems;
        output = pOutput;
        id = pId;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Matching is refused outright whenever pLevel.f_46443_ is set, so no container matches on
        // such a level.
        if (pLevel.f_46443_) {
            return false;
        }
        // Slot i of the container is tested against ingredient i; the first mismatch ends the
        // check, so every slot must pass.
        for (int i = 0; i < AutoCrusherBlockEntity.input_slots.length; i++) {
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
     * Accepts any width and height, since ingredients are tied to slot indexes instead.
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

    public RecipeType<?> m_6671_() {
        return ModRecipes.AUTO_CRUSHER_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<AutoCrusherRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = MoreItems.createID("auto_crusher");

        @Override
        public AutoCrusherRecipe m_6729_(ResourceLocation pId, JsonObject pJson) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));

            // Only the first input_slots.length entries of the array are read. If that length were
            // 2, a three-entry array would have its third entry ignored, while a one-entry array
            // would make ingredients.get(1) throw.
            JsonArray ingredients = GsonHelper.m_13933_(pJson, "ingredients");
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(AutoCrusherBlockEntity.input_slots.length, Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }
            return new AutoCrusherRecipe(inputs, output, pId);
        }

        @Override
        public AutoCrusherRecipe m_8005_(ResourceLocation pId, FriendlyByteBuf pBuffer) {
            // The ingredient count comes from the buffer, not from input_slots.length, so the list
            // has whatever size m_6178_ wrote.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }
            ItemStack output = pBuffer.m_130267_();
            return new AutoCrusherRecipe(inputs, output, pId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, AutoCrusherRecipe pRecipe) {
            // Writes the count, then each ingredient, then the result, which is the exact order
            // m_8005_ reads them back.
            pBuffer.writeInt(pRecipe.inputItems.size());
            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }
            // m_8043_ ignores its RegistryAccess argument, so passing null is enough to fetch the
            // result here.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
