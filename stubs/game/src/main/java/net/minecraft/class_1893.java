// Stand-in for the game's Enchantments (Enchantments, intermediary class_1893): the enchantments this mod reads.
package net.minecraft;

public final class class_1893 {
    public static final class_1887 field_9118 = make("sharpness", (lvl, type) -> lvl > 0 ? 1.0F + Math.max(0, lvl - 1) * 0.5F : 0.0F);
    public static final class_1887 field_9123 = make("smite", (lvl, type) -> type == class_1310.field_6289 ? lvl * 2.5F : 0.0F);
    public static final class_1887 field_9119 = make("unbreaking", (lvl, type) -> 0.0F);

    private static class_1887 make(String path, java.util.function.BiFunction<Integer, class_1310, Float> bonus) {
        return new class_1887(new class_2960("minecraft", path), bonus);
    }

    /**
     * Only these three exist, unlike the game's full enchantment set.
     */
    static final class_1887[] ALL = {field_9118, field_9123, field_9119};

    private class_1893() {}
}
