// Stand-in for the game's Mirror (BlockMirror, intermediary class_2415): mirroring about an axis.
package net.minecraft;

public enum class_2415 {
    field_11302,
    field_11300,
    field_11301;

    public class_2350 method_10343(class_2350 direction) {
        if (this == field_11301 && (direction == class_2350.field_11039 || direction == class_2350.field_11034)) return direction.method_10153();
        if (this == field_11300 && (direction == class_2350.field_11043 || direction == class_2350.field_11035)) return direction.method_10153();
        return direction;
    }

    public class_2470 method_10345(class_2350 direction) {
        return method_10343(direction) != direction ? class_2470.field_11464 : class_2470.field_11467;
    }
}
