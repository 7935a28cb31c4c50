// Stand-in for the game's LootContextParams (LootContextParameters, intermediary class_181): the standard loot context keys.
package net.minecraft;

public final class class_181 {    public static final class_169<class_243> field_24424 = create("origin");
    public static final class_169<class_2680> field_1224 = create("block_state");
    public static final class_169<class_2586> field_1228 = create("block_entity");
    private static <T> class_169<T> create(String id) { return new class_169<>(new class_2960("minecraft", id)); }

    private class_181() {}
}
