// Stand-in for the game's LayerDefinition (TexturedModelData, intermediary class_5607): an entity model layer's shape (unused here).
package net.minecraft;

public class class_5607 {
}
