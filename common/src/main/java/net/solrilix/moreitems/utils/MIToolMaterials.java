/*
 * Supplies tool values for four materials by storing each constructor argument in a final field
 * and returning it from the matching class_1832 method. Durability for steel, obsidian and emerald
 * is read from MIConfig while the constants are built, so the value in effect then is kept for the
 * enum's lifetime. Repair ingredients are held as suppliers, which defers the MMItems lookups
 * until the ingredient is requested.
 */
package net.solrilix.moreitems.utils;

import java.util.function.Supplier;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.solrilix.moremetals.init.MMItems;

public enum MIToolMaterials implements class_1832 {
    /**
     * Arguments run in this order: mining level, durability, mining speed, attack damage,
     * enchantability, repair ingredient. ULTIMATE below passes -1 for durability instead of a
     * configured value.
     */
    STEEL(2, MIConfig.TOOLS_ARMOR.steelDurability.get(), 6.0F, 2.0F, 14, () -> class_1856.method_8091(new class_1935[]{(class_1935) MMItems.STEEL_INGOT.get()})),
    OBSIDIAN(3, MIConfig.TOOLS_ARMOR.obsidianDurability.get(), 5.0F, 3.0F, 18, () -> class_1856.method_8091(new class_1935[]{class_1802.field_8281})),
    EMERALD(3, MIConfig.TOOLS_ARMOR.emeraldDurability.get(), 8.0F, 3.0F, 25, () -> class_1856.method_8091(new class_1935[]{class_1802.field_8687})),
    ULTIMATE(512, -1, 50.0F, 20.0F, 35, () -> class_1856.method_8091(new class_1935[]{(class_1935)MMItems.ULTIMATE_INGOT.get()}));

    private final int miningLevel;
    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repairIngredient;

    private MIToolMaterials(int pMiningLevel, int pDurability, float pMiningSpeed, float pAttackDamage, int pEnchantability, Supplier<class_1856> pRepairIngredient) {
        this.miningLevel = pMiningLevel;
        this.durability = pDurability;
        this.miningSpeed = pMiningSpeed;
        this.attackDamage = pAttackDamage;
        this.enchantability = pEnchantability;
        this.repairIngredient = pRepairIngredient;
    }

    public int method_8025() {
        return this.durability;
    }

    public float method_8027() {
        return this.miningSpeed;
    }

    public float method_8028() {
        return this.attackDamage;
    }

    public int method_8024() {
        return this.miningLevel;
    }

    public int method_8026() {
        return this.enchantability;
    }

    /**
     * Invokes the supplier on each call rather than caching its result.
     */
    public class_1856 method_8023() {
        return this.repairIngredient.get();
    }
}
