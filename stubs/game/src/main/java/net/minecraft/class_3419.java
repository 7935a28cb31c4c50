// Stand-in for the game's SoundSource (SoundCategory, intermediary class_3419).
package net.minecraft;

public enum class_3419 {
    field_15245, // BLOCKS
    field_15254  // NEUTRAL
}
