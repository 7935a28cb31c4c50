// Stand-in for JEI's recipe layout implementation: keeps the slots a category added for one recipe.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2561;
import net.minecraft.class_3611;

public class RecordingLayoutBuilder implements IRecipeLayoutBuilder, IRecipeSlotsView {
    /** No focus: the recipe is shown on its own. */
    public static final IFocusGroup NO_FOCUS = new IFocusGroup() {
    };

    public final List<Slot> slots = new ArrayList<>();

    @Override
    public Slot addSlot(RecipeIngredientRole role, int x, int y) {
        Slot slot = new Slot(role, x, y);
        slots.add(slot);
        return slot;
    }

    public record FluidAmount(class_3611 fluid, long amount) {
    }

    public record FluidRenderer(long capacity, boolean showCapacity, int width, int height) {
    }

    public static final class Slot implements IRecipeSlotBuilder, IRecipeSlotView {
        public final RecipeIngredientRole role;
        public final int x;
        public final int y;
        /** Item stacks and FluidAmounts, in the order added. */
        public final List<Object> ingredients = new ArrayList<>();
        public final List<IRecipeSlotRichTooltipCallback> tooltipCallbacks = new ArrayList<>();
        public FluidRenderer fluidRenderer;
        public IDrawable overlay;
        public int overlayX;
        public int overlayY;

        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public Slot addItemStack(class_1799 stack) {
            ingredients.add(stack);
            return this;
        }

        @Override
        public Slot addItemLike(class_1935 itemLike) {
            ingredients.add(new class_1799(itemLike));
            return this;
        }

        @Override
        public Slot addIngredients(class_1856 ingredient) {
            for (class_1799 stack : ingredient.method_8105()) {
                ingredients.add(stack);
            }
            return this;
        }

        @Override
        public Slot addFluidStack(class_3611 fluid, long amount) {
            ingredients.add(new FluidAmount(fluid, amount));
            return this;
        }

        @Override
        public Slot setFluidRenderer(long capacity, boolean showCapacity, int width, int height) {
            // Only stored, like the overlay below. JEI uses these values to draw the fluid in the
            // slot.
            fluidRenderer = new FluidRenderer(capacity, showCapacity, width, height);
            return this;
        }

        @Override
        public Slot setOverlay(IDrawable overlay, int xOffset, int yOffset) {
            // Nothing here draws the overlay. JEI draws it over the slot at this offset.
            this.overlay = overlay;
            this.overlayX = xOffset;
            this.overlayY = yOffset;
            return this;
        }

        @Override
        public Slot addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) {
            tooltipCallbacks.add(callback);
            return this;
        }

        public List<class_1799> getItemStacks() {
            List<class_1799> stacks = new ArrayList<>();
            for (Object ingredient : ingredients) {
                if (ingredient instanceof class_1799 stack) {
                    stacks.add(stack);
                }
            }
            return stacks;
        }

        public List<FluidAmount> getFluids() {
            List<FluidAmount> fluids = new ArrayList<>();
            for (Object ingredient : ingredients) {
                if (ingredient instanceof FluidAmount fluid) {
                    fluids.add(fluid);
                }
            }
            return fluids;
        }

        /** The lines the slot's tooltip callbacks add. */
        public List<class_2561> getTooltip() {
            // The builder starts empty, so only the callbacks' lines come back. In JEI the
            // callbacks add to a tooltip that already holds the ingredient's own lines.
            RecordingTooltip tooltip = new RecordingTooltip();
            for (IRecipeSlotRichTooltipCallback callback : tooltipCallbacks) {
                callback.onRichTooltip(this, tooltip);
            }
            return tooltip.lines;
        }
    }
}
