/*
 * Shared registry of data encoder recipes behind one static instance: addRecipe appends, keeping
 * duplicates, getRecipes returns the live list, and clearRecipes empties that same list for every
 * holder.
 */
package net.solrilix.moreitems.recipes.managers;

import java.util.ArrayList;
import java.util.List;

import net.solrilix.moreitems.recipes.managers.helpers.GenDataEncoderRecipe;

public class DataEncoderRecipeManager {
    public static final DataEncoderRecipeManager INSTANCE = new DataEncoderRecipeManager();

    private List<GenDataEncoderRecipe> recipes = new ArrayList<>();

    public void addRecipe(GenDataEncoderRecipe recipe) {
        recipes.add(recipe);
    }

    public List<GenDataEncoderRecipe> getRecipes() {
        return recipes;
    }

    public void clearRecipes() {
        recipes.clear();
    }
}
