/*
 * Marked as a ProjectE recipe-type mapper, this class turns auto crusher recipes into EMC
 * conversions. canHandle admits only the registered auto crusher type. handleRecipe then builds
 * one EMCMapperHelper per input ingredient and asks it to record a conversion from that ingredient
 * to the recipe's result. It reports true once at least one conversion has been added.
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
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.recipes.AutoCrusherRecipe;

@RecipeTypeMapper
public class AutoCrusherMapper extends BaseRecipeTypeMapper {

    @Override
    public String getName() {
        return "AutoCrusherRecipeMapper";
    }

    @Override
    public String getDescription() {
        return "Maps auto crusher recipes and transfers EMC to the output.";
    }

    @Override
    public boolean canHandle(RecipeType<?> recipeType) {
        // Compares by identity with the registered type object, so only that exact instance is
        // accepted.
        return recipeType == MIRecipes.AUTO_CRUSHER_TYPE.get();
    }

    @Override
    public boolean handleRecipe(IMappingCollector<NormalizedSimpleStack, Long> mapper, Recipe<?> iRecipe, RegistryAccess registryAccess, INSSFakeGroupManager groupManager) {
        if (iRecipe instanceof AutoCrusherRecipe recipe) {

            // Stays false unless a helper actually adds a conversion, and is what the method
            // returns.
            boolean handled = false;

            for (Ingredient ingredient : List.of(recipe.getInput())) {
                // An ingredient with no stacks (an empty tag) is skipped.
                if (ingredient.m_43908_().length == 0) continue;
                // Stops at the first ingredient whose first stack has "plating" in its m_41778_
                // string. Conversions added before it are kept.
                if (ingredient.m_43908_()[0].m_41778_().contains("plating")) {
                    return handled;
                }
                ItemStack output = recipe.m_8043_(registryAccess);
                // Skips the ingredient when m_41619_ is true for the result stack, so no
                // conversion targets that result.
                if (output.m_41619_()) continue;

                // A fresh helper per ingredient keeps each ingredient in its own conversion rather
                // than summing them into one.
                EMCMapperHelper ingredientHelper = new EMCMapperHelper(mapper);
                ingredientHelper.put(ingredient);

                if (ingredientHelper.addAsConversion(output))
                    handled = true;
            }
            return handled;
        }
        // Recipes of any other class are declined.
        return false;
    }
}
