/*
 * Defines a recipe for FluidBucketerBlockEntity's input slots: each slot must pass the Ingredient
 * at the same index, and a match yields a fixed output stack. The nested Serializer reads an
 * "ingredients" array, truncated to the block entity's slot count, plus a "result" object. On the
 * network it sends a length-prefixed ingredient list followed by the output, and reads them back
 * in that order. The recipe type comes from ModRecipes.FLUID_BUCKETER_TYPE.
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
import net.solrilix.moreitems.blockentities.custom.FluidBucketerBlockEntity;
import net.solrilix.moreitems.recipes.ModRecipes;

public class FluidBucketerRecipe implements Recipe<SimpleContainer> {

    /**
     * Indexed in step with the container's slots. Matching walks
     * FluidBucketerBlockEntity.input_slots.length entries, so the list must be at least that long
     * or get(i) throws.
     */
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public FluidBucketerRecipe(NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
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
        for (int i = 0; i < FluidBucketerBlockEntity.input_slots.length; i++) {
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
        // The result depends only on the stored output, never on the container.
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // The answer is true for every width and height.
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
        return ModRecipes.FLUID_BUCKETER_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<FluidBucketerRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("moreitems:fluid_bucketer");

        @Override
        public FluidBucketerRecipe m_6729_(ResourceLocation pId, JsonObject pJson) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));

            JsonArray ingredients = GsonHelper.m_13933_(pJson, "ingredients");
            // The JSON array's length is not used to size the list. The slot count is. For
            // example, with two slots and a three-entry array, the third entry is skipped; with a
            // one-entry array, ingredients.get(1) throws.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(FluidBucketerBlockEntity.input_slots.length, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new FluidBucketerRecipe(inputs, output, pId);
        }

        @Override
        public FluidBucketerRecipe m_8005_(ResourceLocation pId, FriendlyByteBuf pBuffer) {
            // The leading int sets how many ingredients follow, matching the size written in
            // m_6178_ below.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            // The output comes after the ingredients, mirroring the writer's order.
            ItemStack output = pBuffer.m_130267_();
            return new FluidBucketerRecipe(inputs, output, pId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, FluidBucketerRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.inputItems.size());
            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }
            // The null registry access is never read, because m_8043_ returns the stored output
            // without using its argument.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
