// Stand-in for the game's EntityModelSet (EntityModelLoader, intermediary class_5599): no model layers are baked.
package net.minecraft;

public class class_5599 {
    public class_5599() {}
}
