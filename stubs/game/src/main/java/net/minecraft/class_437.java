// Stand-in for the game's Screen (intermediary class_437): size, font, widgets and the init/render/click/key hooks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a screen's size, font and widget lists, and hands clicks to the first widget that takes
 * them.
 */
public abstract class class_437 implements class_4068 {
    /** Keyboard modifier state read by method_25442/method_25441 (set by the host or a test). */
    public static boolean shiftDown;
    public static boolean controlDown;

    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    private final List<class_4068> renderables = new ArrayList<>();
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    /** Screen.init(Minecraft, width, height): sets the size, clears the widgets and runs method_25426. */
    public final void method_25423(class_310 minecraft, int width, int height) {
        this.field_22787 = minecraft;
        this.field_22793 = minecraft.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        renderables.clear();
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    public void method_25393() {}

    protected <T extends class_339> T method_37063(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        for (class_4068 renderable : renderables) renderable.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Fills one flat colour here, while the game draws a gradient inside a level and a dirt
     * texture outside one.
     */
    public void method_25420(class_332 graphics) {
        graphics.method_25294(0, 0, field_22789, field_22790, -1072689136);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    /**
     * Offers the key to each widget in turn, while the game sends it only to the focused widget
     * and handles Escape and focus navigation itself.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        for (class_339 child : children) {
            if (child.method_25404(keyCode, scanCode, modifiers)) return true;
        }
        return false;
    }

    public static boolean method_25442() { return shiftDown; }

    public static boolean method_25441() { return controlDown; }

    public static List<class_2561> method_25408(class_310 minecraft, class_1799 stack) {
        return stack.method_7950(minecraft == null ? null : minecraft.field_1724, class_1836.field_41070);
    }
}
