// Stand-in for the game's MobEffect (StatusEffect, intermediary class_1291): an effect kind with a category and colour.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    public class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public class_4081 method_18792() { return category; }
}
