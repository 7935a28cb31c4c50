// Stand-in for the game's AxeItem (AxeItem, intermediary class_1743): with its table of strippable logs.
package net.minecraft;

import java.util.Map;

public class class_1743 extends class_1766 {
    /** Log -> stripped log, for the blocks this stand-in has: the oak log. */
    public static final Map<class_2248, class_2248> field_7898 = new java.util.HashMap<>(Map.of(class_2246.field_10431, class_2246.field_10519));

    public class_1743(class_1832 tier, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(attackDamage, attackSpeed, tier, class_3481.field_33713, settings);
    }
}
