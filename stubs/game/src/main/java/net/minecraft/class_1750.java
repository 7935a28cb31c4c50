// Stand-in for the game's BlockPlaceContext (ItemPlacementContext, intermediary class_1750): a use-on context aimed at the place a block goes.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(),
                context.method_8037().method_10093(context.method_8038()), context.method_8038());
    }

    /** The horizontal direction the player looks in (north when there is no player). */
    public class_2350 method_8042() {
        class_1657 player = method_8036();
        if (player == null) return class_2350.field_11043;
        return class_2350.method_10139((int) Math.floor(player.method_36454() / 90.0 + 0.5) & 3);
    }
}
