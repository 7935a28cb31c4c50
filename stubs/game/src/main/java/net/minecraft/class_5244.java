// Stand-in for the game's CommonComponents (ScreenTexts, intermediary class_5244): shared components.
package net.minecraft;

public final class class_5244 {
    /** A single space. */
    public static final class_2561 field_41874 = class_2561.method_43470(" ");

    private class_5244() {}
}
