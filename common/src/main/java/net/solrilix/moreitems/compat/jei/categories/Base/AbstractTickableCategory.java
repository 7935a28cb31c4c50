/*
 * Adds the parts shared by energy-using machines: a progress arrow, an energy bar along the right
 * edge, render-only slots for upgrade cards and the energy slot, and a tooltip giving the total
 * energy a recipe costs. The constructor builds every drawable once from the screen info and
 * textures. The draw method and getTooltip use the same energy-bar rectangle. Subclasses handle
 * their own slot types and pass the rest to addRecipeSlots here.
 */
package net.solrilix.moreitems.compat.jei.categories.Base;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.menus.Slots.SlotEnergy;
import net.solrilix.moreitems.screens.Widgets.EnergyWidget;
import net.solrilix.moreitems.utils.MISlotScreenInfo;
import net.solrilix.moreitems.utils.MIUtils;

public abstract class AbstractTickableCategory<T> extends AbstractBaseCategory<T> {
    /**
     * Built once when the class is initialized and shared by every category, so the five item
     * suppliers are resolved at that point.
     */
    private static final class_1856 upgradeCards = class_1856.method_8091(
            MIItems.MACHINE_UPGRADE_CARD_SPEED_1.get(),
            MIItems.MACHINE_UPGRADE_CARD_SPEED_2.get(),
            MIItems.MACHINE_UPGRADE_CARD_SPEED_3.get(),
            MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get(),
            MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY.get()
    );
    private IDrawable energySlotOverlay;
    protected IDrawableAnimated arrow;
    protected IDrawableAnimated energyBar;
    /**
     * Kept as config entries rather than numbers, so each tooltip reads the current values.
     */
    private ForgeConfigSpec.IntValue energyPerTick;
    private ForgeConfigSpec.IntValue tickTime;

    public AbstractTickableCategory(IGuiHelper guiHelper, MISlotScreenInfo slotScreenInfo, RecipeType<T> RECIPE_TYPE, class_1799 icon, int xOffset, int yOffset, int width, int height, ForgeConfigSpec.IntValue energyPerTick, ForgeConfigSpec.IntValue tickTime) {
        super(guiHelper, slotScreenInfo, RECIPE_TYPE, icon, xOffset, yOffset, width, height);
        this.energyPerTick = energyPerTick;
        this.tickTime = tickTime;

        this.energySlotOverlay = guiHelper.drawableBuilder(SlotEnergy.texture, 0, 0, 16, 16).setTextureSize(16, 16).build();

        // The arrow sprite sits in the same texture, just right of the background area (x equals
        // the background width, y is 14), and its size comes from the screen info.
        var arrowDrawable = guiHelper.createDrawable(slotScreenInfo.getTexture(), slotScreenInfo.getBackgroundWidth(), 14, slotScreenInfo.arrowWidth, slotScreenInfo.arrowHeight);
        // JEI redraws the arrow over a cycle of 80 ticks, revealing it from the left edge.
        this.arrow = guiHelper.createAnimatedDrawable(arrowDrawable, 80, IDrawableAnimated.StartDirection.LEFT, false);

        // Uses the top 16 by 50 part of a texture that is 16 by 64.
        var energyBarDrawable = guiHelper.drawableBuilder(EnergyWidget.texture, 0, 0, 16, 50).setTextureSize(16, 64).build();
        this.energyBar = guiHelper.createAnimatedDrawable(energyBarDrawable, 80, IDrawableAnimated.StartDirection.TOP, true);
    }

    @Override
    protected void addRecipeSlots(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses, MISlotScreenInfo.SlotInfo slotInfo) {
        // Both slot kinds are RENDER_ONLY, so they show up but are not matched as recipe inputs or
        // outputs in lookups; other slot types get no slot here.
        if (slotInfo.type == MISlotScreenInfo.SlotType.UPGRADE) {
            builder.addSlot(RecipeIngredientRole.RENDER_ONLY, slotInfo.x - xOffset, slotInfo.y - yOffset).addIngredients(upgradeCards);
        } else if (slotInfo.type == MISlotScreenInfo.SlotType.ENERGY_EXTRACT) {
            // The energy slot holds no ingredient, only a 16 by 16 overlay drawn at its corner.
            builder.addSlot(RecipeIngredientRole.RENDER_ONLY, slotInfo.x - xOffset, slotInfo.y - yOffset).setOverlay(this.energySlotOverlay, 0, 0);
        }
    }

    @Override
    public void draw(T recipe, IRecipeSlotsView recipeSlotsView, class_332 guiGraphics, double mouseX, double mouseY) {
        this.arrow.draw(guiGraphics, slotScreenInfo.arrowX - xOffset, slotScreenInfo.arrowY - yOffset);
        // The bar sits 17 pixels in from the right edge and 1 down from the top, so with a width
        // of 126 it starts at x 109.
        this.energyBar.draw(guiGraphics, this.width - 17, 1);
    }

    @Override
    public void getTooltip(ITooltipBuilder tooltip, T recipe, IRecipeSlotsView recipeSlotsView, double mouseX, double mouseY) {
        if (this.isMouseOverEnergyBar(mouseX, mouseY)) {
            // The total is energy per tick times tick time, worked out in long so the product
            // cannot overflow int; for example 40 per tick over 100 ticks shows 4000.
            tooltip.add(class_2561.method_43471("moreitems.gui.tooltip.total_energy").method_27692(class_124.field_1080).method_10852(MIUtils.COLON)
                    .method_10852(MICommonEnv.INSTANCE.getEnergyUnitsTooltip((long) energyPerTick.get() * tickTime.get()).method_27661().method_27692(class_124.field_1065)));
        }
    }

    private boolean isMouseOverEnergyBar(double mouseX, double mouseY) {
        // This must match the draw position: 16 wide and 50 tall from (width - 17, 1), so with a
        // width of 126 the hit area is x 109 to 124 and y 1 to 50.
        return mouseX >= this.width - 17 && mouseY >= 1 && mouseX < this.width - 17 + 16 && mouseY < 1 + 50;
    }
}
