// Stand-in for the game's ItemDisplayContext (ModelTransformationMode, intermediary class_811): the contexts the mod names.
package net.minecraft;

public enum class_811 {
    field_4318
}
