// Stand-in for the game's Item (intermediary class_1792): settings, damage and stack size.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    public class_1792 method_8389() { return this; }

    public int method_7882() { return maxCount; }

    public int method_7841() { return maxDamage; }

    public boolean method_7846() { return maxDamage > 0; }

    /** Hook for an item to fix up a loaded stack's tag; the base item does nothing. */
    public void method_7860(class_2487 nbt) {}

    @Override public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    /** Item.Properties (Item.Settings). */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;

        public class_1793 method_7889(int count) { maxCount = count; return this; }

        public class_1793 method_7895(int damage) { maxDamage = damage; maxCount = 1; return this; }
    }
}
