// Stand-in for the game's ChatFormatting (Formatting, intermediary class_124): the colours this mod names.
package net.minecraft;

public enum class_124 {
    field_1058(0x0000AA), // DARK_BLUE
    field_1077(0x00AA00), // DARK_GREEN
    field_1062(0x00AAAA), // DARK_AQUA
    field_1079(0xAA0000), // DARK_RED
    field_1064(0xAA00AA), // DARK_PURPLE
    field_1065(0xFFAA00), // GOLD
    field_1080(0xAAAAAA), // GRAY
    field_1063(0x555555), // DARK_GRAY
    field_1078(0x5555FF), // BLUE
    field_1060(0x55FF55), // GREEN
    field_1075(0x55FFFF), // AQUA
    field_1061(0xFF5555), // RED
    field_1076(0xFF55FF), // LIGHT_PURPLE
    field_1054(0xFFFF55), // YELLOW
    field_1068(0xFFFFFF); // WHITE

    /** The constant's name in the forge side's (readable) naming. */
    public static final class_124 GRAY = field_1080;

    private final Integer color;

    class_124(int color) { this.color = color; }

    /** The colour as 0xRRGGBB. */
    public Integer method_532() { return color; }
}
