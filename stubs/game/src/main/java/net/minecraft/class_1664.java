// Stand-in for the game's PlayerModelPart (PlayerModelPart, intermediary class_1664): skin layers a player can show.
package net.minecraft;

public enum class_1664 {
    field_7559
}
