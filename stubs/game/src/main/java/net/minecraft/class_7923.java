// Stand-in for the game's BuiltInRegistries (Registries, intermediary class_7923): the registries, and a registry of them.
package net.minecraft;

public final class class_7923 {
    /** Every registry below, by the location of its key. */
    public static final class_2378<class_2378<?>> field_41167 =
            new class_2370<>(class_5321.method_29180(new class_2960("minecraft", "root")), null);

    public static final class_2378<class_3414> field_41172 = make(class_7924.field_41225, null);
    public static final class_2378<class_3611> field_41173 = make(class_7924.field_41270, "empty");
    public static final class_2378<class_2248> field_41175 = make(class_7924.field_41254, "air");
    public static final class_2378<class_1792> field_41178 = make(class_7924.field_41197, "air");
    public static final class_2378<class_2591<?>> field_41181 = make(class_7924.field_41255, null);
    public static final class_2378<class_3917<?>> field_41187 = make(class_7924.field_41207, null);
    public static final class_2378<class_3956<?>> field_41188 = make(class_7924.field_41217, null);
    public static final class_2378<class_1865<?>> field_41189 = make(class_7924.field_41216, null);
    public static final class_2378<class_1761> field_44687 = make(class_7924.field_44688, null);

    private static <T> class_2378<T> make(class_5321<class_2378<T>> key, String defaultPath) {
        class_2370<T> registry = new class_2370<>(key, defaultPath == null ? null : new class_2960("minecraft", defaultPath));
        ((class_2370<class_2378<?>>) field_41167).register(key.method_29177(), registry);
        return registry;
    }

    static {
        class_2246.bootstrap();
        class_3612.bootstrap();
        class_1802.bootstrap();
        // Only the crafting recipe type and the shapeless recipe serializer are registered here,
        // whereas the game registers every vanilla recipe type and serializer.
        class_2378.method_10230(field_41188, new class_2960("minecraft", "crafting"), class_3956.field_17545);
        class_2378.method_10230(field_41189, new class_2960("minecraft", "crafting_shapeless"), class_1865.field_9031);
    }

    private class_7923() {}
}
