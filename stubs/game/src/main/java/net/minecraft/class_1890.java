// Stand-in for the game's EnchantmentHelper (EnchantmentHelper, intermediary class_1890): reads enchantment levels from a stack's tag.
package net.minecraft;

public final class class_1890 {
    private class_1890() {}

    /** getItemEnchantmentLevel: the "lvl" of the entry with this enchantment's id in the stack's "Enchantments" list. */
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        if (stack.method_7960() || !stack.method_7985()) return 0;
        class_2499 list = stack.method_7969().method_10554("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            if (new class_2960(entry.method_10558("id")).equals(enchantment.id())) return Math.max(0, Math.min(255, entry.method_10550("lvl")));
        }
        return 0;
    }

    /** getDamageBonus: the attack damage the stack's enchantments add against a mob type. */
    public static float method_8218(class_1799 stack, class_1310 mobType) {
        float bonus = 0.0F;
        for (class_1887 enchantment : class_1893.ALL) {
            int level = method_8225(enchantment, stack);
            if (level > 0) bonus += enchantment.method_8196(level, mobType);
        }
        return bonus;
    }
}
