// Stand-in for the game's PickaxeItem (PickaxeItem, intermediary class_1810).
package net.minecraft;

public class class_1810 extends class_1766 {
    public class_1810(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(attackDamage, attackSpeed, tier, class_3481.field_33715, settings);
    }
}
