// Stand-in for the game's EquipmentSlot (EquipmentSlot, intermediary class_1304): hands and armour slots.
package net.minecraft;

public enum class_1304 {
    field_6173(0),
    field_6171(1),
    field_6166(0),
    field_6172(1),
    field_6174(2),
    field_6169(3);

    /** The constant's name in the forge side's (readable) naming. */
    public static final class_1304 CHEST = field_6174;

    private final int index;

    class_1304(int index) { this.index = index; }

    /** Index within its kind: hand 0-1, armour 0 (feet) to 3 (head). */
    public int method_5927() { return index; }
}
