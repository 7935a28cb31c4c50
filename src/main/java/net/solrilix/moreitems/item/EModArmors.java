/*
 * Armor material constants, each keeping its settings in final fields that the overridden methods
 * return. Durability is a per-slot base from BASE_DURABILITY times the constant's multiplier, and
 * protection is looked up in the constant's own array; both are indexed by the armor type's
 * ordinal. The first three multipliers come from config, read once when the enum class
 * initializes, so a later change to those settings does not reach these constants. Repair
 * ingredients are suppliers, evaluated only when the repair method is called, not during enum
 * setup.
 */
package net.solrilix.moreitems.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.solrilix.moreitems.config.Config;

public enum EModArmors implements ArmorMaterial {
    STEEL("steel", Config.TOOLS_ARMOR.steelDurability.get(), new int[]{2, 6, 5, 2}, 10, SoundEvents.f_11677_, 10.0f, 1.0f, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get())),
    OBSIDIAN("obsidian", Config.TOOLS_ARMOR.obsidianDurability.get(), new int[]{3, 7, 5, 3}, 15, SoundEvents.f_11675_, 15.0f, 1.5f, () -> Ingredient.m_43929_(Blocks.f_50080_.m_5456_())),
    EMERALD("emerald", Config.TOOLS_ARMOR.emeraldDurability.get(), new int[]{3, 8, 6, 3}, 20, SoundEvents.f_11675_, 20.0f, 2.5f, () -> Ingredient.m_43929_(Items.f_42616_.m_5456_())),
    /**
     * ULTIMATE's multiplier of -1 makes every durability result negative, for example 11 * -1 =
     * -11 at ordinal 0.
     */
    ULTIMATE("ultimate", -1, new int[]{20, 20, 20, 20}, 50, SoundEvents.f_11676_, 1000.0f, 1000.0f, () -> Ingredient.m_43929_(ModItems.ULTIMATE_INGOT.get()));
    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;
    /**
     * Per-slot durability base; like each protectionAmounts array it needs an entry for every
     * ArmorItem.Type ordinal, and an ordinal of 4 or more would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] BASE_DURABILITY = new int[]{11, 16, 15, 13};
    EModArmors(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue, SoundEvent equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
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
    public int m_266425_(ArmorItem.Type pType) {
        // Example: with a multiplier of 20, ordinal 1 gives 16 * 20 = 320.
        return BASE_DURABILITY[pType.ordinal()] * this.durabilityMultiplier;
    }
    @Override
    public int m_7366_(ArmorItem.Type pType) {
        // For STEEL, ordinal 2 returns 5 from {2, 6, 5, 2}.
        return this.protectionAmounts[pType.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // The supplier is invoked on every call; nothing is cached here.
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Prefixes the mod namespace, so STEEL yields "moreitems:steel".
        return "moreitems:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
