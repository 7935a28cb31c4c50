// Stand-in for the game's OverlayTexture (intermediary class_4608): the packed "no overlay" value.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 655360;
}
