// Stand-in for the game's TextureAtlasSprite (Sprite, intermediary class_1058): a named sprite spanning its whole atlas.
package net.minecraft;

public class class_1058 {
    final class_2960 atlas;
    final class_2960 name;

    public class_1058(class_2960 atlas, class_2960 name) {
        this.atlas = atlas;
        this.name = name;
    }

    public float method_4594() { return 0f; }

    public float method_4577() { return 1f; }

    public float method_4593() { return 0f; }

    public float method_4575() { return 1f; }

    @Override public String toString() { return atlas + "#" + name; }
}
