// Stand-in for the game's SoundManager (intermediary class_1144): client sounds are not played.
package net.minecraft;

public class class_1144 {
}
