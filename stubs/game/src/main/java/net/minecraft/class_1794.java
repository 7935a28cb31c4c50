// Stand-in for the game's HoeItem (HoeItem, intermediary class_1794): with its table of tillable blocks.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class class_1794 extends class_1766 {
    /** Block -> (may it be tilled here, what tilling does), for the blocks this stand-in has: grass block, dirt path and dirt to farmland. */
    public static final Map<class_2248, Pair<Predicate<class_1838>, Consumer<class_1838>>> field_8023 = new java.util.HashMap<>(Map.of(
            class_2246.field_10566, Pair.of(class_1794::method_36988, method_36987(class_2246.field_10362.method_9564())),
            class_2246.field_10219, Pair.of(class_1794::method_36988, method_36987(class_2246.field_10362.method_9564())),
            class_2246.field_10194, Pair.of(class_1794::method_36988, method_36987(class_2246.field_10362.method_9564()))));

    /** onlyIfAirAbove: not the bottom face, and air above the block. */
    public static boolean method_36988(class_1838 context) {
        return context.method_8038() != class_2350.field_11033 && context.method_8045().method_8320(context.method_8037().method_10084()).method_26215();
    }

    /** changeIntoState: sets the clicked block to the state. */
    public static Consumer<class_1838> method_36987(class_2680 state) {
        return context -> {
            context.method_8045().method_8652(context.method_8037(), state, 11);
            context.method_8045().method_43276(class_5712.field_28733, context.method_8037(), class_5712.class_7397.method_43286(context.method_8036(), state));
        };
    }

    public class_1794(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(attackDamage, attackSpeed, tier, class_3481.field_33714, settings);
    }
}
