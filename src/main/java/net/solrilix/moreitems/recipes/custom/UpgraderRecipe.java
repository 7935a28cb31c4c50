/*
 * Defines a two-slot upgrade recipe: slot 0 must pass the upgradable ingredient and slot 1 the
 * upgrade item, and a match yields a fixed output stack. The upgradable ingredient carries a
 * count, held with it in the IngredientWithCount record. That count is parsed from JSON and sent
 * over the network but is not checked during matching. The Serializer reads and writes the
 * ingredient, count, upgrade ingredient and output in one fixed order. Its ID comes from
 * MoreItems.createID.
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

public class UpgraderRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    /**
     * Pairs the slot 0 ingredient with a count. Only the ingredient takes part in matching here;
     * the count is carried for callers of getUpgradableIngredient.
     */
    private final IngredientWithCount upgradableIngredient;
    /**
     * Tested against container slot 1.
     */
    private final Ingredient upgradeItem;

    private final ItemStack output;
    /**
     * Passed to MoreItems.createID to build Serializer.ID.
     */
    private static final String NAME = "upgrader";
    public UpgraderRecipe(IngredientWithCount pUpgradableIngredient, Ingredient pUpgraIngredient, ItemStack pOutput, ResourceLocation pID) {
        this.id = pID;
        this.upgradableIngredient = pUpgradableIngredient;
        this.upgradeItem = pUpgraIngredient;
        this.output = pOutput;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        if (pLevel.f_46443_) {
            return false;
        }

        // The slot 0 check tests only the ingredient. The stack size is not compared with
        // upgradableIngredient.count inside this method.
        if (!this.upgradableIngredient.ingredient.test(pContainer.m_8020_(0))) return false;

        // Verify that the upgrade item matches
        if (!upgradeItem.test(pContainer.m_8020_(1))) return false;

        return true;
    }

    public IngredientWithCount getUpgradableIngredient() {
        return this.upgradableIngredient;
    }
    public Ingredient getUpgradeItem() {
        return this.upgradeItem;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Whatever the container holds, the result is output.m_41777_().
        return this.output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Every width and height is accepted.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return this.output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }


    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.UPGRADER_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<UpgraderRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = MoreItems.createID(NAME);

        @Override
        public UpgraderRecipe m_6729_(ResourceLocation pId, JsonObject pJson) {
            JsonObject ingredientJson = GsonHelper.m_13930_(pJson, "upgradableIngredient");
            Ingredient input = Ingredient.m_43917_(ingredientJson);
            // The count lives in the same JSON object as the ingredient and defaults to 1 when
            // absent. An object with "count": 3 gives 3, one without the key gives 1, and a
            // non-numeric value makes getAsInt throw.
            int count = ingredientJson.has("count") ? ingredientJson.get("count").getAsInt() : 1;
            IngredientWithCount inputWithCount = new IngredientWithCount(input, count);
            Ingredient upgradeInput = Ingredient.m_43917_(GsonHelper.m_13930_(pJson, "upgradeIngredient"));
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));
            return new UpgraderRecipe(inputWithCount, upgradeInput, output, pId);
        }

        @Override
        public UpgraderRecipe m_8005_(ResourceLocation pId, FriendlyByteBuf pBuffer) {
            // The read order (ingredient, count, upgrade ingredient, output) matches the writer
            // below field for field. The count is a plain int, so any value written arrives
            // unchanged.
            Ingredient input = Ingredient.m_43940_(pBuffer);
            int count = pBuffer.readInt();
            IngredientWithCount inputWithCount = new IngredientWithCount(input, count);
            Ingredient upgradeInput = Ingredient.m_43940_(pBuffer);
            ItemStack output = pBuffer.m_130267_();
            return new UpgraderRecipe(inputWithCount, upgradeInput, output, pId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, UpgraderRecipe pRecipe) {
            pRecipe.upgradableIngredient.ingredient.m_43923_(pBuffer);
            pBuffer.writeInt(pRecipe.upgradableIngredient.count);
            pRecipe.upgradeItem.m_43923_(pBuffer);
            // Null works here because m_8043_ ignores the registry access.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }

    /**
     * An immutable pair of the upgradable ingredient and its required count. The serializer reads
     * its components directly.
     */
    public record IngredientWithCount(Ingredient ingredient, int count) {

    }
}
