// Stand-in for the game's LevelReader (WorldView, intermediary class_4538): a readable level.
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8608();

    /** The stand-in has no light engine: every position reads as full daylight. */
    default int method_22335(class_2338 pos, int darkening) { return Math.max(0, 15 - darkening); }
}
