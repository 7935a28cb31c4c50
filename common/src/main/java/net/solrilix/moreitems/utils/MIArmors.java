/*
 * Defines armor materials whose per-slot values come from arrays indexed by the slot type's
 * ordinal. Durability is BASE_DURABILITY for the slot times the constant's multiplier. For STEEL,
 * OBSIDIAN and EMERALD, the multiplier is read from MIConfig when the enum class initializes, so
 * later config changes are not picked up. Each repair ingredient is a lambda that builds the
 * ingredient on every call to method_7695, which defers the item lookup until then. The texture id
 * returned by method_7694 prefixes the name, for example "moreitems:steel".
 */
package net.solrilix.moreitems.utils;

import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.solrilix.moremetals.init.MMItems;

public enum MIArmors implements class_1741 {
    STEEL("steel", MIConfig.TOOLS_ARMOR.steelDurability.get(), new int[] {2, 6, 5, 2}, 10, class_3417.field_14862, 10.0F, 1.0F, () -> {
        return class_1856.method_8091(new class_1935[]{(class_1935) MMItems.STEEL_INGOT.get()});
    }),
    OBSIDIAN("obsidian", MIConfig.TOOLS_ARMOR.obsidianDurability.get(), new int[] {3, 7, 5, 3}, 15, class_3417.field_14883, 15.0F, 1.5F, () -> {
        return class_1856.method_8091(new class_1935[]{class_2246.field_10540.method_8389()});
    }),
    EMERALD("emerald", MIConfig.TOOLS_ARMOR.emeraldDurability.get(), new int[] {3, 8, 6, 3}, 20, class_3417.field_14883, 20.0F, 2.5F, () -> {
        return class_1856.method_8091(new class_1935[]{class_1802.field_8687.method_8389()});
    }),
    /**
     * A multiplier of -1 makes every durability negative, e.g. 11 * -1 = -11.
     */
    ULTIMATE("ultimate", -1, new int[] {20, 20, 20, 20}, 50, class_3417.field_14761, 1000.0F, 1000.0F, () -> {
        return class_1856.method_8091(new class_1935[]{(class_1935) MMItems.ULTIMATE_INGOT.get()});
    });

    private final String name;
    private final int durabilityMultiplier;
    /**
     * Four entries, in the same slot order as BASE_DURABILITY.
     */
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final class_3414 equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<class_1856> repairIngredient;
    /**
     * Per-slot base durability, indexed by the slot type's ordinal like protectionAmounts.
     */
    private static final int[] BASE_DURABILITY = new int[]{11, 16, 15, 13};

    private MIArmors(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue, class_3414 equipSound, float toughness, float knockbackResistance, Supplier<class_1856> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_48402(class_1738.class_8051 pType) {
        // With a multiplier of 33 at ordinal 1, this gives 16 * 33 = 528.
        return BASE_DURABILITY[pType.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int method_48403(class_1738.class_8051 pType) {
        // Example: EMERALD at ordinal 1 returns 8.
        return this.protectionAmounts[pType.ordinal()];
    }

    @Override
    public int method_7699() {
        return this.enchantmentValue;
    }

    @Override
    public class_3414 method_7698() {
        return this.equipSound;
    }

    @Override
    public class_1856 method_7695() {
        // Builds a fresh ingredient from the supplier on each call.
        return this.repairIngredient.get();
    }

    @Override
    public String method_7694() {
        return "moreitems:" + name;
    }

    @Override
    public float method_7700() {
        return this.toughness;
    }

    @Override
    public float method_24355() {
        return this.knockbackResistance;
    }
}
