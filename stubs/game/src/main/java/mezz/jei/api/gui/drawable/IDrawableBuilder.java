// Stand-in for JEI's IDrawableBuilder: a texture-region drawable with a settable texture size.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawableBuilder setTextureSize(int width, int height);

    IDrawableStatic build();
}
