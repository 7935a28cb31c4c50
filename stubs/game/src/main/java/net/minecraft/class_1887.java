// Stand-in for the game's Enchantment (Enchantment, intermediary class_1887): an enchantment's id and its attack damage bonus.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1887 {
    private final class_2960 id;
    private final BiFunction<Integer, class_1310, Float> damageBonus;

    class_1887(class_2960 id, BiFunction<Integer, class_1310, Float> damageBonus) {
        this.id = id;
        this.damageBonus = damageBonus;
    }

    /** getDamageBonus(level, mobType). */
    public float method_8196(int level, class_1310 mobType) { return damageBonus.apply(level, mobType); }

    class_2960 id() { return id; }

    @Override public String toString() { return id.toString(); }
}
