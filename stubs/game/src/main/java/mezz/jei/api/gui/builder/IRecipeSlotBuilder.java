// Stand-in for JEI's IRecipeSlotBuilder: the ingredients, fluid gauge, overlay and tooltips of one slot.
package mezz.jei.api.gui.builder;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3611;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(class_1799 stack);

    IRecipeSlotBuilder addItemLike(class_1935 itemLike);

    IRecipeSlotBuilder addIngredients(class_1856 ingredient);

    IRecipeSlotBuilder addFluidStack(class_3611 fluid, long amount);

    IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height);

    IRecipeSlotBuilder setOverlay(IDrawable overlay, int xOffset, int yOffset);

    IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback);
}
