/*
 * Defines a recipe that matches a SimpleContainer by testing each input slot against one stored
 * Ingredient and yields a fixed output stack. The number of slots checked comes from
 * AutoCrusherBlockEntity.input_slots. The nested Serializer builds the recipe from JSON, which has
 * an "ingredients" array and a "result" object. Over the network it writes an int count, then the
 * ingredients, then the output, and reads them back in that same order. The recipe type comes from
 * ModRecipes.AUTO_HAMMER_TYPE.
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
import net.solrilix.moreitems.blockentities.custom.AutoCrusherBlockEntity;
import net.solrilix.moreitems.recipes.ModRecipes;

public class AutoHammerRecipe implements Recipe<SimpleContainer> {


    /**
     * Ingredient i is tested against container slot i. The match loop reads as many entries as
     * AutoCrusherBlockEntity.input_slots has, so this list must hold at least that many.
     */
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public AutoHammerRecipe(NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Recipes are only matched on the server side
        if (pLevel.f_46443_) {
            return false;
        }

        // Verify that all input slots match the input items
        for (int i = 0; i < AutoCrusherBlockEntity.input_slots.length; i++) {
            if (!inputItems.get(i).test(pContainer.m_8020_(i))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // The container is not consulted, so every craft yields output.m_41777_() whatever the
        // slot contents.
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Answers true for any width and height, so no grid size rules this recipe out.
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
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.AUTO_HAMMER_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<AutoHammerRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("moreitems:auto_hammer");

        @Override
        public AutoHammerRecipe m_6729_(ResourceLocation pId, JsonObject pJson) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));

            JsonArray ingredients = GsonHelper.m_13933_(pJson, "ingredients");
            // The list length comes from the block entity's slot count, not from the JSON array.
            // With four slots, only the first four array entries are read and any extra entries
            // are ignored. A shorter array makes ingredients.get(i) throw before the recipe is
            // built.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(AutoCrusherBlockEntity.input_slots.length, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new AutoHammerRecipe(inputs, output, pId);
        }

        @Override
        public AutoHammerRecipe m_8005_(ResourceLocation pId, FriendlyByteBuf pBuffer) {
            // The int prefix sent by the writer below decides how many ingredients are read, so a
            // received recipe keeps the size it was sent with.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            // The output is read last because the writer sends it after all the ingredients.
            // Changing the order on either side misreads every later field.
            ItemStack output = pBuffer.m_130267_();
            return new AutoHammerRecipe(inputs, output, pId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, AutoHammerRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.inputItems.size());
            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }
            // Passing null is acceptable here because m_8043_ ignores its argument and returns the
            // stored output.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
