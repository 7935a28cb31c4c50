// Stand-in for JEI's IGuiHelper: makes drawables from texture regions and ingredients.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.class_2960;

public interface IGuiHelper {
    IDrawableBuilder drawableBuilder(class_2960 resourceLocation, int u, int v, int width, int height);

    IDrawableStatic createDrawable(class_2960 resourceLocation, int u, int v, int width, int height);

    IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);

    <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);
}
