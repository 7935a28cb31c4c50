// Stand-in for the game's RenderType (RenderLayer, intermediary class_1921): a named render layer, nothing is drawn.
package net.minecraft;

public class class_1921 {
    private static final class_1921 CUTOUT = new class_1921("cutout");
    private static final class_1921 TRANSLUCENT = new class_1921("translucent");
    private static final class_1921 GUI_OVERLAY = new class_1921("gui_overlay");

    private final String name;

    protected class_1921(String name) { this.name = name; }

    public static class_1921 method_23581() { return CUTOUT; }

    public static class_1921 method_23583() { return TRANSLUCENT; }

    public static class_1921 method_51785() { return GUI_OVERLAY; }

    public static class_1921 method_25448(class_2960 texture) { return new class_1921("armor_cutout_no_cull[" + texture + "]"); }

    @Override public String toString() { return name; }
}
