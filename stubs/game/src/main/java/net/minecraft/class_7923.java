// Stand-in for the game's BuiltInRegistries (Registries, intermediary class_7923).
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2370<>(new class_2960("minecraft", "air"));

    static {
        class_1802.bootstrap();
    }

    private class_7923() {}
}
