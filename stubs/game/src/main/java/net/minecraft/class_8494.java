// Stand-in for the game's CommonInputs (intermediary class_8494): the keys that activate a focused widget.
package net.minecraft;

public class class_8494 {
    /** Enter, space or keypad enter. */
    public static boolean method_51255(int keyCode) { return keyCode == 257 || keyCode == 32 || keyCode == 335; }
}
