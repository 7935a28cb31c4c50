/*
 * Holds a fixed list of color assembler recipes in one eagerly built shared instance; the private
 * constructor makes sixteen, one per listed class_1802 item, each taking the input
 * GenColorAssemblerRecipe sets up.
 */
package net.solrilix.moreitems.recipes.managers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1802;
import net.solrilix.moreitems.recipes.managers.helpers.GenColorAssemblerRecipe;

public class ColorAssemblerRecipeManager {
    public static final ColorAssemblerRecipeManager INSTANCE = new ColorAssemblerRecipeManager();

    private List<GenColorAssemblerRecipe> recipes = new ArrayList<>();

    /**
     * Entries are added in this order, and getRecipes returns them in the same order.
     */
    private ColorAssemblerRecipeManager() {
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8264));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8446));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8492));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8669));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8273));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8192));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8131));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8330));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8226));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8298));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8851));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8632));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8296));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8345));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8099));
        recipes.add(new GenColorAssemblerRecipe(class_1802.field_8408));
    }

    /**
     * Returns the live list rather than a copy, so a change made by one caller is seen by every
     * other user of INSTANCE.
     */
    public List<GenColorAssemblerRecipe> getRecipes() {
        return recipes;
    }
}
