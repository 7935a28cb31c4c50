// Stand-in for the game's BlockItem (BlockItem, intermediary class_1747): an item that stands for a block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        field_8003.put(block, this);
    }

    public class_2248 method_7711() { return block; }

    /** useOn: places the block against the clicked face if that spot is air and the block can survive there, then calls setPlacedBy. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 place = new class_1750(context);
        class_1937 level = place.method_8045();
        class_2338 pos = place.method_8037();
        if (!level.method_8320(pos).method_26215()) return class_1269.field_5814;
        class_2680 state = block.method_9605(place);
        if (state == null || !state.method_26184(level, pos) || !level.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_1799 stack = place.method_8041();
        class_1657 player = place.method_8036();
        block.method_9567(level, pos, level.method_8320(pos), player, stack);
        if (player == null || !player.method_7337()) stack.method_7934(1);
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    public String method_7876() { return method_7711().method_9539(); }
}
