/*
 * Shared registry keeping fluid bucketer recipes in two separate lists, extract and fill, behind
 * one static instance; each add method appends only to its own list, the getters return the live
 * lists, and clearRecipes empties both together.
 */
package net.solrilix.moreitems.recipes.managers;

import java.util.ArrayList;
import java.util.List;

import net.solrilix.moreitems.recipes.managers.helpers.GenFluidBucketerRecipe;

public class FluidBucketerRecipeManager {
    public static final FluidBucketerRecipeManager INSTANCE = new FluidBucketerRecipeManager();

    private List<GenFluidBucketerRecipe> extractRecipes = new ArrayList<>();
    private List<GenFluidBucketerRecipe> fillRecipes = new ArrayList<>();

    public void addExtractRecipe(GenFluidBucketerRecipe recipe) {
        extractRecipes.add(recipe);
    }

    public void addFillRecipe(GenFluidBucketerRecipe recipe) {
        fillRecipes.add(recipe);
    }

    public List<GenFluidBucketerRecipe> getExtractRecipes() {
        return extractRecipes;
    }

    public List<GenFluidBucketerRecipe> getFillRecipes() {
        return fillRecipes;
    }

    public void clearRecipes() {
        extractRecipes.clear();
        fillRecipes.clear();
    }
}
