// Stand-in for the game's CropBlock (CropBlock, intermediary class_2302): an ageing plant with seeds and bone-meal growth.
package net.minecraft;

public class class_2302 extends class_2248 implements class_2256 {
    public static final class_2758 field_10835 = class_2741.field_12550;

    public class_2302(class_4970.class_2251 properties) {
        super(properties);
        method_9590(field_10647.method_11664().method_11657(method_9824(), 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10835);
    }

    protected class_2758 method_9824() { return field_10835; }

    public int method_9827() { return 7; }

    public int method_9829(class_2680 state) { return state.method_11654(method_9824()); }

    public class_2680 method_9828(int age) { return method_9564().method_11657(method_9824(), age); }

    public final boolean method_9825(class_2680 state) { return method_9829(state) >= method_9827(); }

    /** Crops grow on farmland. */
    protected boolean method_9695(class_2680 state, class_1922 level, class_2338 pos) { return state.method_27852(class_2246.field_10362); }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Only the block below is checked here, while the game's crops also need a light level of
        // at least 8 or open sky to survive.
        class_2338 below = pos.method_10074();
        return method_9695(level.method_8320(below), level, below);
    }

    @Override
    public boolean method_9542(class_2680 state) { return !method_9825(state); }

    /** Random tick: with enough light, one stage with a chance of 1 in (25 / speed + 1); speed 2 on farmland, else 1. */
    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (level.method_22335(pos, 0) < 9) return;
        int age = method_9829(state);
        if (age < method_9827()) {
            // The game's growth speed also weighs farmland moisture, the farmland around the crop
            // and neighbouring crops of the same kind; here it only checks for farmland directly
            // below.
            float speed = level.method_8320(pos.method_10074()).method_27852(class_2246.field_10362) ? 2.0F : 1.0F;
            if (random.method_43048((int) (25.0F / speed) + 1) == 0) level.method_8652(pos, method_9828(age + 1), 2);
        }
    }

    protected class_1935 method_9832() { return class_1802.field_8317; }

    @Override
    public class_1799 method_9574(class_1922 level, class_2338 pos, class_2680 state) { return new class_1799(method_9832()); }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state, boolean isClient) { return !method_9825(state); }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) { return true; }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) { method_9826(level, pos, state); }

    /** Bone meal growth: 2 to 5 stages, capped at the maximum age. */
    public void method_9826(class_1937 level, class_2338 pos, class_2680 state) {
        int age = Math.min(method_9829(state) + 2 + level.method_8409().method_43048(4), method_9827());
        level.method_8652(pos, method_9828(age), 2);
    }
}
