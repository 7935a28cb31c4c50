// Stand-in for the game's FeatureFlagSet (intermediary class_7699): the enabled feature flags handed to creative tab callbacks.
package net.minecraft;

public final class class_7699 {
}
