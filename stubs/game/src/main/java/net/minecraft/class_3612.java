// Stand-in for the game's Fluids (Fluids, intermediary class_3612): empty, water and lava (no flow simulation).
package net.minecraft;

/**
 * Registers the empty fluid and both source and flowing forms of water and lava.
 */
public final class class_3612 {
    public static final class_3611 field_15906 = register("empty", new Empty());
    public static final class_3609 field_15909 = register("flowing_water", new Flowing(true));
    public static final class_3609 field_15910 = register("water", new Source(true));
    /** SRG name of WATER, read by the forge side. */
    public static final class_3609 f_76193_ = field_15910;
    public static final class_3609 field_15907 = register("flowing_lava", new Flowing(false));
    public static final class_3609 field_15908 = register("lava", new Source(false));

    public static void bootstrap() {}

    private static <T extends class_3611> T register(String path, T fluid) {
        return class_2378.method_10230(class_7923.field_41173, new class_2960("minecraft", path), fluid);
    }

    private class_3612() {}

    private static final class Empty extends class_3611 {
        public class_1792 method_15774() { return class_1802.field_8162; }
        protected boolean method_15777(class_3610 state, class_1922 level, class_2338 pos, class_3611 fluid, class_2350 direction) { return true; }
        public int method_15789(class_4538 level) { return 0; }
        protected float method_15784() { return 0.0F; }
        protected class_2680 method_15790(class_3610 state) { return class_2246.field_10124.method_9564(); }
        public boolean method_15793(class_3610 state) { return false; }
        public int method_15779(class_3610 state) { return 0; }
    }

    /** Water or lava; the source and flowing forms are the two subclasses. */
    private abstract static class Plain extends class_3609 {
        private final boolean water;

        Plain(boolean water) { this.water = water; }

        public class_3611 method_15750() { return water ? field_15909 : field_15907; }
        public class_3611 method_15751() { return water ? field_15910 : field_15908; }
        public boolean method_15780(class_3611 fluid) { return fluid == method_15750() || fluid == method_15751(); }
        protected boolean method_15737(class_1937 level) { return water; }
        /**
         * Empty here, while the game drops the items of blocks that water replaces and plays the
         * fizz effect for lava.
         */
        protected void method_15730(class_1936 level, class_2338 pos, class_2680 state) {}
        /**
         * Lava's values ignore the level here, while in ultra-warm dimensions the game uses 4
         * here, 1 for drop-off and 10 for tick delay.
         */
        protected int method_15739(class_4538 level) { return water ? 4 : 2; }
        protected int method_15733(class_4538 level) { return water ? 1 : 2; }
        public class_1792 method_15774() { return water ? class_1802.field_8705 : class_1802.field_8187; }
        /**
         * Always false here, while the game lets water yield downward to a non-water fluid and
         * lets lava of enough height yield to water.
         */
        protected boolean method_15777(class_3610 state, class_1922 level, class_2338 pos, class_3611 fluid, class_2350 direction) { return false; }
        public int method_15789(class_4538 level) { return water ? 5 : 30; }
        protected float method_15784() { return 100.0F; }
        protected class_2680 method_15790(class_3610 state) {
            // Lava gets the empty fluid's block state here, while the game returns a lava block
            // carrying the level.
            if (!water) return class_2246.field_10124.method_9564();
            class_2680 block = class_2246.field_10382.method_9564();
            return block.method_28498(class_2404.field_11278) ? block.method_11657(class_2404.field_11278, method_15741(state)) : block;
        }
    }

    private static final class Source extends Plain {
        Source(boolean water) { super(water); }
        public boolean method_15793(class_3610 state) { return true; }
        public int method_15779(class_3610 state) { return 8; }
    }

    private static final class Flowing extends Plain {
        Flowing(boolean water) { super(water); }
        @Override protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            super.method_15775(builder);
            builder.method_11667(field_15900);
        }
        public boolean method_15793(class_3610 state) { return false; }
        public int method_15779(class_3610 state) { return state.method_11654(field_15900); }
    }
}
