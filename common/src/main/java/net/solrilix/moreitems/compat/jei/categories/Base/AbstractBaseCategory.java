/*
 * Shows one machine's recipes in JEI by cutting the machine's own screen texture down to a
 * background and placing recipe slots at the same spots they have on that screen. The only fixed
 * part is setRecipe, which walks the screen info's slot list and hands each entry to the
 * addRecipeSlots hook, then calls addWidgets once. Subclasses fill in those two hooks and share
 * the slot info, offsets and size stored here.
 */
package net.solrilix.moreitems.compat.jei.categories.Base;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public abstract class AbstractBaseCategory<T> implements IRecipeCategory<T> {
    protected final MISlotScreenInfo slotScreenInfo;
    private final RecipeType<T> RECIPE_TYPE;
    protected final IDrawable background;
    protected final IDrawable icon;
    protected int width;
    protected int height;

    protected int xOffset;
    protected int yOffset;

    public AbstractBaseCategory(IGuiHelper guiHelper, MISlotScreenInfo slotScreenInfo, RecipeType<T> RECIPE_TYPE, class_1799 icon, int xOffset, int yOffset, int width, int height) {
        this.slotScreenInfo = slotScreenInfo;
        this.RECIPE_TYPE = RECIPE_TYPE;
        // The background is the width by height rectangle of the screen texture starting at
        // (xOffset, yOffset), so subclasses subtract these offsets from screen slot coordinates to
        // land inside it.
        this.background = guiHelper.createDrawable(slotScreenInfo.getTexture(), xOffset, yOffset, width, height);
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, icon);

        this.xOffset = xOffset;
        this.yOffset = yOffset;

        this.width = width;
        this.height = height;
    }

    @Override
    public final RecipeType<T> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public class_2561 getTitle() {
        // The title is the translation key "block.moreitems." followed by the screen info's name,
        // so each name needs a matching lang entry.
        return class_2561.method_43471("block.moreitems." + this.slotScreenInfo.getName());
    }

    @Override
    public final IDrawable getBackground() {
        return background;
    }

    @Override
    public final IDrawable getIcon() {
        return icon;
    }

    /**
     * Called once per slot in the screen info; the empty default means that any slot a subclass
     * does not handle is left out of the layout.
     */
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
    }

    protected void addWidgets(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses) {
    }

    @Override
    public final void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses) {
        List<MISlotScreenInfo.SlotInfo> slotInfo = this.slotScreenInfo.getSlots();
        for (MISlotScreenInfo.SlotInfo slot : slotInfo) {
            addRecipeSlots(builder, recipe, focuses, slot);
        }
        addWidgets(builder, recipe, focuses);
    }
}
