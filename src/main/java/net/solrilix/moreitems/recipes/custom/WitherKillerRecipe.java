/*
 * Defines a recipe for WitherKillerBlockEntity's input slots: the Ingredient at each index must
 * accept the stack in the same container slot, and a match yields a fixed output stack. The nested
 * Serializer builds the ingredient list from a JSON "ingredients" array, cut to the block entity's
 * slot count, and the output from a "result" object. On the network it writes the list size, each
 * ingredient, and then the output, and reads them back in that order. The recipe type comes from
 * ModRecipes.WITHER_KILLER_TYPE.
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
import net.solrilix.moreitems.blockentities.custom.WitherKillerBlockEntity;
import net.solrilix.moreitems.recipes.ModRecipes;

public class WitherKillerRecipe implements Recipe<SimpleContainer> {

    /**
     * Each entry belongs to the slot with the same index. Matching reads
     * WitherKillerBlockEntity.input_slots.length entries, so a shorter list makes get(i) throw.
     */
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public WitherKillerRecipe(NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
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
        for (int i = 0; i < WitherKillerBlockEntity.input_slots.length; i++) {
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
        // The container is ignored, so every craft gives output.m_41777_().
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // No width or height restriction applies.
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
        return WitherKillerRecipe.Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.WITHER_KILLER_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<WitherKillerRecipe> {
        public static final WitherKillerRecipe.Serializer INSTANCE = new WitherKillerRecipe.Serializer();
        public static final ResourceLocation ID = new ResourceLocation("moreitems:wither_killer");

        @Override
        public WitherKillerRecipe m_6729_(ResourceLocation pId, JsonObject pJson) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));

            JsonArray ingredients = GsonHelper.m_13933_(pJson, "ingredients");
            // The size is taken from the block entity's input_slots, not the JSON. Array entries
            // beyond that count are dropped, and a shorter array throws at ingredients.get(i).
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(WitherKillerBlockEntity.input_slots.length, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new WitherKillerRecipe(inputs, output, pId);
        }

        @Override
        public WitherKillerRecipe m_8005_(ResourceLocation pId, FriendlyByteBuf pBuffer) {
            // The int prefix from the writer sets the list length, so the size sent is the size
            // rebuilt.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            // The output is read after the ingredients because that is the order the writer uses.
            ItemStack output = pBuffer.m_130267_();
            return new WitherKillerRecipe(inputs, output, pId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, WitherKillerRecipe pRecipe) {
            pBuffer.writeInt(pRecipe.inputItems.size());
            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }
            // m_8043_ never reads its registry access argument, so passing null still yields the
            // stored output.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
