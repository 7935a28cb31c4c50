// Stand-in for the game's ClickAction (ClickType, intermediary class_5536): which mouse button clicked a slot.
package net.minecraft;

public enum class_5536 {
    field_27013, // PRIMARY
    field_27014  // SECONDARY
}
