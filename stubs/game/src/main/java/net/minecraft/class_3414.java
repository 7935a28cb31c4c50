// Stand-in for the game's SoundEvent (SoundEvent, intermediary class_3414): a sound's id.
package net.minecraft;

public class class_3414 {
    private final class_2960 location;

    private class_3414(class_2960 location) { this.location = location; }

    /** createVariableRangeEvent. */
    public static class_3414 method_47908(class_2960 location) { return new class_3414(location); }

    public class_2960 method_14833() { return location; }

    @Override public String toString() { return location.toString(); }
}
