// Stand-in for the game's Direction (Direction, intermediary class_2350): the six block faces.
package net.minecraft;

public enum class_2350 {
    field_11033("down", 0, -1, 0, -1),
    field_11036("up", 0, 1, 0, -1),
    field_11043("north", 0, 0, -1, 2),
    field_11035("south", 0, 0, 1, 0),
    field_11039("west", -1, 0, 0, 1),
    field_11034("east", 1, 0, 0, 3);

    /** The constants' names in the forge side's (readable) naming. */
    public static final class_2350 DOWN = field_11033, UP = field_11036, NORTH = field_11043, SOUTH = field_11035, WEST = field_11039, EAST = field_11034;

    private final String name;
    private final int stepX, stepY, stepZ;
    private final int data2d;

    class_2350(String name, int stepX, int stepY, int stepZ, int data2d) {
        this.name = name;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
    }

    public String method_10151() { return name; }

    public int method_10148() { return stepX; }

    public int method_10164() { return stepY; }

    public int method_10165() { return stepZ; }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public static class_2350 method_10139(int data2d) {
        // This differs from the game for negative input: the game indexes by the absolute value of
        // the remainder, so -1 gives west (abs(-1 % 4) = 1), while floorMod here gives 3, which is
        // east.
        for (class_2350 d : values()) if (d.data2d == Math.floorMod(data2d, 4)) return d;
        return field_11043;
    }

    @Override public String toString() { return name; }

    /** Direction.Axis (Direction.Axis). */
    public enum class_2351 {
        field_11048("x"),
        field_11052("y"),
        field_11051("z");

        private final String name;

        class_2351(String name) { this.name = name; }

        @Override public String toString() { return name; }
    }
}
