// Stand-in for the game's ShovelItem (ShovelItem, intermediary class_1821): with its table of blocks made into paths.
package net.minecraft;

import java.util.Map;

public class class_1821 extends class_1766 {
    /** Block -> state it flattens to, for the blocks this stand-in has: grass block to dirt path. */
    public static final Map<class_2248, class_2680> field_8912 = new java.util.HashMap<>(Map.of(class_2246.field_10219, class_2246.field_10194.method_9564()));

    public class_1821(class_1832 tier, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(attackDamage, attackSpeed, tier, class_3481.field_33716, settings);
    }
}
