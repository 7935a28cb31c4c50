// Stand-in for the game's DamageSource (intermediary class_1282): the cause handed to death listeners.
package net.minecraft;

public class class_1282 {
}
