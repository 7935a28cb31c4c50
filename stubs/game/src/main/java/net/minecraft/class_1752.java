// Stand-in for the game's BoneMealItem (BoneMealItem, intermediary class_1752): grows a bone-mealable block.
package net.minecraft;

public class class_1752 extends class_1792 {
    public class_1752(class_1792.class_1793 settings) {
        super(settings);
    }

    /** Grows the block at pos once if it takes bone meal; uses up one of the stack on the server. */
    public static boolean method_7720(class_1799 stack, class_1937 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        if (state.method_26204() instanceof class_2256 block && block.method_9651(level, pos, state, level.field_9236)) {
            if (level instanceof class_3218 serverLevel) {
                if (block.method_9650(level, level.method_8409(), pos, state)) {
                    block.method_9652(serverLevel, level.method_8409(), pos, state);
                }
                stack.method_7934(1);
            }
            return true;
        }
        return false;
    }

    /** Sea grass growth is world generation, which this stand-in does not do. */
    public static boolean method_7719(class_1799 stack, class_1937 level, class_2338 pos, class_2350 face) {
        return false;
    }
}
