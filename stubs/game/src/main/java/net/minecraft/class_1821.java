// Stand-in for the game's ShovelItem (ShovelItem, intermediary class_1821): with its table of blocks made into paths.
package net.minecraft;

import java.util.Map;

public class class_1821 extends class_1766 {
    /** Block -> state it flattens to, for the blocks this stand-in has (none: the path blocks are not among them). */
    public static final Map<class_2248, class_2680> field_8912 = new java.util.HashMap<>();

    public class_1821(class_1832 tier, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(attackDamage, attackSpeed, tier, class_3481.field_33716, settings);
    }
}
