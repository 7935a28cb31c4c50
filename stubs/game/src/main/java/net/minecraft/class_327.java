// Stand-in for the game's Font (TextRenderer, intermediary class_327): measures text as 6 pixels per character.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) { return text == null ? 0 : text.length() * 6; }
}
