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

    /** RenderType.armorEntityGlint, the layer an enchanted worn item's glint is drawn into. */
    static final class_1921 ARMOR_ENTITY_GLINT = new class_1921("armor_entity_glint");

    /** The stand-in's item layer: an item is drawn as one quad into a layer named after it, so a reader can tell which item it was. */
    static class_1921 item(class_1799 stack) { return new class_1921("item[" + class_7923.field_41178.method_10221(stack.method_7909()) + "]"); }

    /** Render types with the same name are the same layer (the game memoizes them per texture). */
    @Override public boolean equals(Object o) { return o instanceof class_1921 other && other.name.equals(name); }

    @Override public int hashCode() { return name.hashCode(); }

    @Override public String toString() { return name; }
}
