/*
 * Four tool tiers registered with Forge's TierSortingRegistry, each under a moreitems resource
 * location and placed after one earlier tier, giving the orders IRON then STEEL, and DIAMOND then
 * OBSIDIAN, EMERALD and ULTIMATE. Durabilities for the first three are read from config when the
 * class initializes.
 */
package net.solrilix.moreitems.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;
import net.solrilix.moreitems.ModTags;
import net.solrilix.moreitems.config.Config;

public class ModTools {
    public static final Tier STEEL = TierSortingRegistry.registerTier(
            new ForgeTier(2, Config.TOOLS_ARMOR.steelDurability.get(), 6.0f, 2.0f, 15, ModTags.Blocks.NEEDS_STEEL_TOOL, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get())),
            new ResourceLocation("moreitems", "steel"), List.of(Tiers.IRON), List.of());

    public static final Tier OBSIDIAN = TierSortingRegistry.registerTier(
            new ForgeTier(3, Config.TOOLS_ARMOR.obsidianDurability.get(), 8.0f, 3.0f, 10, ModTags.Blocks.NEEDS_OBSIDIAN_TOOL, () -> Ingredient.m_43929_(Items.f_41999_)),
            new ResourceLocation("moreitems", "obsidian"), List.of(Tiers.DIAMOND), List.of());

    /**
     * Static fields initialize top to bottom, so OBSIDIAN must stay above EMERALD and EMERALD
     * above ULTIMATE; moved below, the referenced field would still be null here.
     */
    public static final Tier EMERALD = TierSortingRegistry.registerTier(
            new ForgeTier(3, Config.TOOLS_ARMOR.emeraldDurability.get(), 8.0f, 3.0f, 10, ModTags.Blocks.NEEDS_EMERALD_TOOL, () -> Ingredient.m_43929_(Items.f_42616_)),
            new ResourceLocation("moreitems", "emerald"), List.of(OBSIDIAN), List.of());

    /**
     * ULTIMATE passes a fixed -1 as its uses and 1000 as its level instead of config values.
     */
    public static final Tier ULTIMATE = TierSortingRegistry.registerTier(
            new ForgeTier(1000, -1, 16.0f, 1000.0f, 200, ModTags.Blocks.NEEDS_ULTIMATE_TOOL, () -> Ingredient.m_43929_(ModItems.ULTIMATE_INGOT.get())),
            new ResourceLocation("moreitems", "ultimate"), List.of(EMERALD), List.of());
}
