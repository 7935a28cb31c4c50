/*
 * Marked as a ProjectE recipe-type mapper, this class records each upgrader recipe as a single EMC
 * conversion. Its inputs are the upgrade item stack together with the upgradable ingredient, and
 * its output is the recipe result. Unlike the crusher and hammer mappers, both inputs share one
 * helper, so the result is costed at their combined EMC.
 */
package net.solrilix.moreitems.compat.projecte.Mappers;

import moze_intel.projecte.api.mapper.collector.IMappingCollector;
import moze_intel.projecte.api.mapper.recipe.INSSFakeGroupManager;
import moze_intel.projecte.api.mapper.recipe.RecipeTypeMapper;
import moze_intel.projecte.api.nss.NormalizedSimpleStack;
import moze_intel.projecte.emc.mappers.recipe.BaseRecipeTypeMapper;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.recipes.UpgraderRecipe;

@RecipeTypeMapper
public class UpgraderMapper extends BaseRecipeTypeMapper {

    @Override
    public String getName() {
        return "UpgraderRecipeMapper";
    }

    @Override
    public String getDescription() {
        return "Maps upgrader recipes and transfers EMC to the output.";
    }

    @Override
    public boolean canHandle(RecipeType<?> recipeType) {
        // Identity comparison with the registered upgrader type object.
        return recipeType == MIRecipes.UPGRADER_TYPE.get();
    }

    @Override
    public boolean handleRecipe(IMappingCollector<NormalizedSimpleStack, Long> mapper, Recipe<?> iRecipe, RegistryAccess registryAccess, INSSFakeGroupManager groupManager) {
        if (iRecipe instanceof UpgraderRecipe recipe) {

            // The input stack carries the required count, so a count of 4 enters the conversion as
            // one stack of 4.
            ItemStack upgradeItem = recipe.getInput();
            // Put into the same helper as the upgrade item, so both must be paid for within the
            // one conversion.
            Ingredient upgradeableIngredient = recipe.getUpgradable();
            ItemStack output = recipe.m_8043_(registryAccess);

            EMCMapperHelper ingredientHelper = new EMCMapperHelper(mapper);
            ingredientHelper.put(upgradeItem);
            ingredientHelper.put(upgradeableIngredient);
            // Returns true only when the helper accepts the conversion; otherwise control falls
            // through to return false.
            if (ingredientHelper.addAsConversion(output))
                return true;
        }
        return false;
    }
}
