/*
 * Marked as a ProjectE recipe-type mapper, this class records auto hammer recipes as conversions
 * from each input ingredient to the recipe's result and logs each pair it maps. It follows the
 * same per-ingredient helper flow as the auto crusher mapper. The difference is that the "plating"
 * test is made on the result instead of on the ingredient.
 */
package net.solrilix.moreitems.compat.projecte.Mappers;

import java.util.List;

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
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.recipes.AutoHammerRecipe;

@RecipeTypeMapper
public class AutoHammerMapper extends BaseRecipeTypeMapper {

    @Override
    public String getName() {
        return "AutoHammerRecipeMapper";
    }

    @Override
    public String getDescription() {
        return "Maps auto hammer recipes and transfers EMC to the output.";
    }

    @Override
    public boolean canHandle(RecipeType<?> recipeType) {
        // Identity comparison with the registered auto hammer type object.
        return recipeType == MIRecipes.AUTO_HAMMER_TYPE.get();
    }

    @Override
    public boolean handleRecipe(IMappingCollector<NormalizedSimpleStack, Long> mapper, Recipe<?> iRecipe, RegistryAccess registryAccess, INSSFakeGroupManager groupManager) {
        if (iRecipe instanceof AutoHammerRecipe recipe) {

            boolean handled = false;

            for (Ingredient ingredient : List.of(recipe.getInput())) {
                // The result is fetched again on every pass, though it does not depend on the
                // current ingredient.
                ItemStack output = recipe.m_8043_(registryAccess);
                // Stops mapping when the result's m_41778_ string contains "plating" and its
                // m_41613_ is above 1. If this trips on the first pass, the method returns false.
                if (output.m_41778_().contains("plating") && output.m_41613_() > 1) {
                    return handled;
                }

                // An ingredient with no stacks (an empty tag) is skipped.
                if (output.m_41619_() || ingredient.m_43908_().length == 0) continue;
                // Writes the first stack's m_41778_ string and the result's m_41778_ string to the
                // info log for each pair that goes on to be mapped.
                MICommon.LOGGER.info(ingredient.m_43908_()[0].m_41778_() + " " + output.m_41778_());

                EMCMapperHelper ingredientHelper = new EMCMapperHelper(mapper);
                ingredientHelper.put(ingredient);

                if (ingredientHelper.addAsConversion(output))
                    handled = true;
            }
            // True when any ingredient's conversion was added.
            return handled;
        }
        return false;
    }
}
