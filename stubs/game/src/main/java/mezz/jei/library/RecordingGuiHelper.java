// Stand-in for JEI's GUI helper implementation: drawables that check their texture exists and record where they were drawn.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_332;

public class RecordingGuiHelper implements IGuiHelper {
    /** Every draw of a drawable made by this helper, in order. */
    public final List<Draw> draws = new ArrayList<>();

    public record Draw(IDrawable drawable, int x, int y) {
    }

    @Override
    public IDrawableBuilder drawableBuilder(class_2960 resourceLocation, int u, int v, int width, int height) {
        return new IDrawableBuilder() {
            private int textureWidth = 256;
            private int textureHeight = 256;

            @Override
            public IDrawableBuilder setTextureSize(int w, int h) {
                textureWidth = w;
                textureHeight = h;
                return this;
            }

            @Override
            public IDrawableStatic build() {
                return new TextureDrawable(resourceLocation, u, v, width, height, textureWidth, textureHeight);
            }
        };
    }

    @Override
    public IDrawableStatic createDrawable(class_2960 resourceLocation, int u, int v, int width, int height) {
        return new TextureDrawable(resourceLocation, u, v, width, height, 256, 256);
    }

    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        return new AnimatedDrawable(drawable, ticksPerCycle, startDirection, inverted);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        // The ingredient type is ignored and the size is fixed at 16 by 16. JEI uses the type to
        // pick the renderer that draws the ingredient and sets its size.
        return new IngredientDrawable(ingredient);
    }

    /** A region of a texture; drawing it fails when the texture is not on the classpath. */
    public final class TextureDrawable implements IDrawableStatic {
        public final class_2960 texture;
        public final int u;
        public final int v;
        public final int width;
        public final int height;
        public final int textureWidth;
        public final int textureHeight;

        TextureDrawable(class_2960 texture, int u, int v, int width, int height, int textureWidth, int textureHeight) {
            this.texture = texture;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void draw(class_332 guiGraphics, int xOffset, int yOffset) {
            // Nothing is drawn. The texture is only looked up as a classpath resource and the draw
            // is recorded, where JEI blits the region to the screen.
            String resource = "assets/" + texture.method_12836() + "/" + texture.method_12832();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) {
                loader = RecordingGuiHelper.class.getClassLoader();
            }
            if (loader.getResource(resource) == null) {
                throw new IllegalStateException("Texture " + texture + " not found on the classpath (" + resource + ")");
            }
            draws.add(new Draw(this, xOffset, yOffset));
        }
    }

    /** Shows its static drawable, revealed over ticksPerCycle ticks from startDirection (drawn whole here). */
    public final class AnimatedDrawable implements IDrawableAnimated {
        public final IDrawableStatic drawable;
        public final int ticksPerCycle;
        public final StartDirection startDirection;
        public final boolean inverted;

        AnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, StartDirection startDirection, boolean inverted) {
            this.drawable = drawable;
            this.ticksPerCycle = ticksPerCycle;
            this.startDirection = startDirection;
            this.inverted = inverted;
        }

        @Override
        public int getWidth() {
            return drawable.getWidth();
        }

        @Override
        public int getHeight() {
            return drawable.getHeight();
        }

        @Override
        public void draw(class_332 guiGraphics, int xOffset, int yOffset) {
            draws.add(new Draw(this, xOffset, yOffset));
            drawable.draw(guiGraphics, xOffset, yOffset);
        }
    }

    /** A 16x16 ingredient; an item stack is drawn through the GUI graphics. */
    public final class IngredientDrawable implements IDrawable {
        public final Object ingredient;

        IngredientDrawable(Object ingredient) {
            this.ingredient = ingredient;
        }

        @Override
        public int getWidth() {
            return 16;
        }

        @Override
        public int getHeight() {
            return 16;
        }

        @Override
        public void draw(class_332 guiGraphics, int xOffset, int yOffset) {
            draws.add(new Draw(this, xOffset, yOffset));
            // Ingredients other than item stacks are recorded but never drawn.
            if (ingredient instanceof class_1799 stack) {
                guiGraphics.method_51427(stack, xOffset, yOffset);
            }
        }
    }
}
