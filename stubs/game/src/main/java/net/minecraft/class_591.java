// Stand-in for the game's PlayerModel (PlayerEntityModel, intermediary class_591): the player model type.
package net.minecraft;

public class class_591<T extends class_1309> extends class_583<T> {
}
