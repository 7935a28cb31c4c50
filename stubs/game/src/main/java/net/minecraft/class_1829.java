// Stand-in for the game's SwordItem (SwordItem, intermediary class_1829).
package net.minecraft;

/**
 * Sword adding tier damage; unlike the game, hits don't wear it and the main hand gets no
 * attack-speed modifier.
 */
public class class_1829 extends class_1792 {
    private final class_1832 tier;
    private final float attackDamage;

    public class_1829(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings.method_7898(tier.method_8025()));
        this.tier = tier;
        this.attackDamage = attackDamage + tier.method_8028();
    }

    /** The weapon's attack damage modifier in the main hand. */
    @Override
    public com.google.common.collect.Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (slot != class_1304.field_6173) return super.method_7844(slot);
        return com.google.common.collect.ImmutableMultimap.of(class_5134.field_23721,
                new class_1322(field_8006, "Weapon modifier", attackDamage, class_1322.class_1323.field_6328));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return true; }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 repair) { return tier.method_8023().method_8093(repair); }
}
