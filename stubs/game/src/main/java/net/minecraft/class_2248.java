// Stand-in for the game's Block (Block, intermediary class_2248): state definition, default state and placement hooks.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    public final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;
    private String descriptionId;

    public class_2248(class_4970.class_2251 properties) {
        super(properties);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.method_11668(class_2680::new);
        this.defaultState = field_10647.method_11664();
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }

    /** Drops the block's loot as item entities at the centre of its position (server levels only). */
    public static void method_9610(class_2680 state, class_1936 level, class_2338 pos, class_2586 blockEntity) {
        if (!(level instanceof class_3218 server)) return;
        class_243 origin = class_243.method_24953(pos);
        class_8567.class_8568 builder = new class_8567.class_8568(server)
                .method_51874(class_181.field_24424, origin)
                .method_51874(class_181.field_1224, state)
                .method_51877(class_181.field_1228, blockEntity);
        for (class_1799 stack : state.method_26204().method_9560(state, builder)) {
            // The game's drop routine shifts each spawn point by a random offset and skips drops
            // when the doTileDrops game rule is off. This stub spawns every non-empty stack at the
            // exact centre and checks no game rule.
            if (!stack.method_7960()) server.method_8649(new class_1542(server, origin.field_1352, origin.field_1351, origin.field_1350, stack));
        }
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public final class_2680 method_9564() { return defaultState; }

    /** SRG name of defaultBlockState, called by the forge side. */
    public final class_2680 m_49966_() { return method_9564(); }

    /** This block's default state with every property the given state shares copied over. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_2680 method_34725(class_2680 from) {
        class_2680 state = method_9564();
        for (class_2769<?> property : from.method_26204().field_10647.method_11659()) {
            if (state.method_28498((class_2769) property)) state = state.method_11657((class_2769) property, (Comparable) from.method_11654((class_2769) property));
        }
        return state;
    }

    public class_2680 method_9605(class_1750 context) { return method_9564(); }

    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}

    public class_1799 method_9574(class_1922 level, class_2338 pos, class_2680 state) { return new class_1799(this); }

    public boolean method_9542(class_2680 state) { return field_23155.isRandomlyTicking; }

    public String method_9539() {
        if (descriptionId == null) {
            class_2960 id = class_7923.field_41175.method_10221(this);
            descriptionId = "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
        }
        return descriptionId;
    }

    public class_5250 method_9518() { return class_2561.method_43471(method_9539()); }

    @Override public class_1792 method_8389() { return class_1792.method_7867(this); }

    @Override public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
