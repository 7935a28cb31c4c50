// Stand-in for the game's Rotation (BlockRotation, intermediary class_2470): quarter turns about the vertical axis.
package net.minecraft;

public enum class_2470 {
    field_11467(0),
    field_11463(1),
    field_11464(2),
    field_11465(3);

    private final int quarters;

    class_2470(int quarters) { this.quarters = quarters; }

    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10164() != 0) return direction;
        class_2350 d = direction;
        for (int i = 0; i < quarters; i++) d = d.method_10170();
        return d;
    }
}
