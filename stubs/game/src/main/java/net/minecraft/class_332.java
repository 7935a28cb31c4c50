// Stand-in for the game's GuiGraphics (DrawContext, intermediary class_332): records each draw call instead of drawing.
package net.minecraft;

import dev.architectury.registry.client.gui.ClientTooltipComponentRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.joml.Vector4f;

public class class_332 {
    /**
     * One recorded call. kind: blit, sprite, fill, item, item_decorations, text, tooltip. x/y are screen positions
     * after the pose transform; width/height and u/v as passed. Unused parts are null or 0.
     */
    public record DrawCall(String kind, class_2960 texture, int x, int y, int width, int height, int u, int v,
                           String text, int color, class_1799 stack, List<class_2561> lines, Optional<class_5632> tooltipData) {}

    /** Everything drawn through this object, in order. */
    public final List<DrawCall> calls = new ArrayList<>();
    private final class_4587 pose = new class_4587();

    public class_4587 method_51448() { return pose; }

    private int[] at(int x, int y) {
        Vector4f v = new Vector4f(x, y, 0, 1).mul(pose.method_23760().method_23761());
        return new int[]{Math.round(v.x), Math.round(v.y)};
    }

    private void record(String kind, class_2960 texture, int x, int y, int w, int h, int u, int v, String text, int color,
                        class_1799 stack, List<class_2561> lines, Optional<class_5632> data) {
        int[] p = at(x, y);
        calls.add(new DrawCall(kind, texture, p[0], p[1], w, h, u, v, text, color, stack, lines, data));
    }

    /** A blitted texture must exist on the classpath as assets/<namespace>/<path>. */
    static void requireTexture(class_2960 texture) {
        String path = "assets/" + texture.method_12836() + "/" + texture.method_12832();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = class_332.class.getClassLoader();
        // Throwing is the stub's own check; the game does not throw for a missing texture and
        // draws its missing-texture pattern instead.
        if (loader.getResource(path) == null && class_332.class.getClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + texture + " (" + path + ")");
        }
    }

    private void blit(class_2960 texture, int x, int y, int u, int v, int w, int h) {
        requireTexture(texture);
        record("blit", texture, x, y, w, h, u, v, null, 0, null, null, null);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // u and v are cut to int and the texture size is dropped; the game uses both to work out
        // texture coordinates.
        blit(texture, x, y, (int) u, (int) v, width, height);
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        blit(texture, x, y, u, v, width, height);
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blit(texture, x, y, (int) u, (int) v, width, height);
    }

    public void method_25298(int x, int y, int z, int width, int height, class_1058 sprite) {
        record("sprite", sprite.name, x, y, width, height, 0, 0, null, 0, null, null, null);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        // Width and height may come out negative here; the game swaps the corners so the smaller x
        // and y come first.
        record("fill", null, x1, y1, x2 - x1, y2 - y1, 0, 0, null, color, null, null, null);
    }

    public void method_51739(class_1921 renderType, int x1, int y1, int x2, int y2, int color) {
        // The render type is ignored in this stub.
        method_25294(x1, y1, x2, y2, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) record("item", null, x, y, 16, 16, 0, 0, null, 0, stack.method_7972(), null, null);
    }

    public void method_51428(class_1799 stack, int x, int y, int seed) {
        method_51427(stack, x, y);
    }

    public void method_51432(class_327 font, class_1799 stack, int x, int y, String text) {
        if (stack.method_7960()) return;
        String shown = text != null ? text : stack.method_7947() != 1 ? String.valueOf(stack.method_7947()) : null;
        record("item_decorations", null, x, y, 16, 16, 0, 0, shown, 0, stack.method_7972(), null, null);
    }

    public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        record("text", null, x, y, font.method_1727(text), 9, 0, 0, text, color, null, null, null);
        return x + font.method_1727(text) + (shadow ? 1 : 0);
    }

    public void method_51434(class_327 font, List<class_2561> lines, int x, int y) {
        method_51437(font, lines, Optional.empty(), x, y);
    }

    /** Records the tooltip, then draws its image part (the client component made from the data) below the text lines. */
    public void method_51437(class_327 font, List<class_2561> lines, Optional<class_5632> data, int x, int y) {
        record("tooltip", null, x, y, 0, 0, 0, 0, null, 0, null, List.copyOf(lines), data);
        class_5684 image = data.map(ClientTooltipComponentRegistry::create).orElse(null);
        if (image != null) image.method_32666(font, x + 12, y - 12 + lines.size() * 10 + 2, this);
    }
}
