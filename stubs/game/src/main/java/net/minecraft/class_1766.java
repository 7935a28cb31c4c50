// Stand-in for the game's DiggerItem (MiningToolItem, intermediary class_1766): a tiered tool that mines a tag of blocks.
package net.minecraft;

public class class_1766 extends class_1792 {
    private final class_1832 tier;
    private final class_6862<class_2248> blocks;
    private final float attackDamage;
    private final float attackSpeed;

    public class_1766(float attackDamage, float attackSpeed, class_1832 tier, class_6862<class_2248> blocks, class_1792.class_1793 settings) {
        super(settings.method_7898(tier.method_8025()));
        this.tier = tier;
        this.blocks = blocks;
        this.attackDamage = attackDamage + tier.method_8028();
        this.attackSpeed = attackSpeed;
    }

    @Override
    public boolean method_7856(class_2680 state) { return state.method_26164(blocks); }

    /** The weapon's attack damage modifier in the main hand. */
    @Override
    public com.google.common.collect.Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (slot != class_1304.field_6173) return super.method_7844(slot);
        return com.google.common.collect.ImmutableMultimap.of(class_5134.field_23721,
                new class_1322(field_8006, "Weapon modifier", attackDamage, class_1322.class_1323.field_6328));
    }

    /** hurtEnemy: the tool wears by 2. */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(2, attacker, e -> {});
        return true;
    }

    /** mineBlock: the tool wears by 1 on the server (every block counts: the stand-in has no instantly broken blocks). */
    @Override
    public boolean method_7879(class_1799 stack, class_1937 level, class_2680 state, class_2338 pos, class_1309 miner) {
        if (!level.field_9236) stack.method_7956(1, miner, e -> {});
        return true;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 repair) { return tier.method_8023().method_8093(repair); }
}
