// Stand-in for JEI's IRecipeTransferRegistration: which menu slots a recipe's ingredients are moved into.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.class_1703;
import net.minecraft.class_3917;

public interface IRecipeTransferRegistration {
    <C extends class_1703, R> void addRecipeTransferHandler(Class<? extends C> containerClass, class_3917<C> menuType, RecipeType<R> recipeType,
                                                            int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount);
}
