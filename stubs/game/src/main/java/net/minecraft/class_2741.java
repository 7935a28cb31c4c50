// Stand-in for the game's BlockStateProperties (Properties, intermediary class_2741): shared state properties.
package net.minecraft;

public final class class_2741 {
    /**
     * The game orders these north, east, south, west.
     */
    public static final class_2753 field_12481 = class_2753.method_11845("facing", class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2758 field_12550 = class_2758.method_11867("age", 0, 7);
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2758 field_12538 = class_2758.method_11867("level", 0, 15);

    private class_2741() {}
}
