// Stand-in for JEI's IGuiHandlerRegistration: screen areas that open recipe categories when clicked.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.class_465;

public interface IGuiHandlerRegistration {
    <T extends class_465<?>> void addRecipeClickArea(Class<? extends T> containerScreenClass, int xPos, int yPos, int width, int height, RecipeType<?>... recipeTypes);
}
