// Stand-in for the game's ModelLayerLocation (EntityModelLayer, intermediary class_5601): a key for an entity model layer.
package net.minecraft;

public final class class_5601 {
}
