// Stand-in for the game's LevelRenderer (WorldRenderer, intermediary class_761): light lookups give full brightness.
package net.minecraft;

public class class_761 {
    public static int method_23794(class_1937 level, class_2338 pos) { return 15728880; }
}
