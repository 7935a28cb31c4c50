// Stand-in for the game's ServerPlayerGameMode (ServerPlayerInteractionManager, intermediary class_3225): a player's use of an item in the air or on a block.
package net.minecraft;

public class class_3225 {
    /** useItem: refused while the item cools down; else the item's use, whose resulting stack goes into the hand. */
    public class_1269 method_14256(class_3222 player, class_1937 level, class_1799 stack, class_1268 hand) {
        if (player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        class_1271<class_1799> result = stack.method_7913(level, player, hand);
        class_1799 held = result.method_5466();
        if (held != stack) player.method_6122(hand, held.method_7960() ? class_1799.field_8037 : held);
        return result.method_5467();
    }

    /** useItemOn: the block's own use first (unless sneaking with an item), then the item's, refused while it cools down. */
    public class_1269 method_14262(class_3222 player, class_1937 level, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        if (!player.method_21823() || stack.method_7960()) {
            class_2680 state = level.method_8320(pos);
            class_1269 used = state.method_26204().method_9534(state, level, pos, player, hand, hit);
            if (used == class_1269.field_5812 || used == class_1269.field_21466) return used;
        }
        if (stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        return stack.method_7981(new class_1838(level, player, hand, stack, pos, hit.method_17780()));
    }
}
