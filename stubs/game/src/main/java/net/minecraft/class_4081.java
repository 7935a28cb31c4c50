// Stand-in for the game's MobEffectCategory (StatusEffectCategory, intermediary class_4081): helpful, harmful or neutral.
package net.minecraft;

public enum class_4081 {
    field_18271,
    field_18272,
    field_18273
}
