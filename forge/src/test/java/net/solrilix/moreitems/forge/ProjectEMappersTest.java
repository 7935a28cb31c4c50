/*
 * Adds one AutoCrusherRecipe to the host's recipe list, reruns ProjectE's mapping, and checks the
 * result. The recipe must appear as a conversion of 3 flour from 1 flour ball, and the three
 * ConfigEMCMapper values must be set before conversions are solved. The original list is copied
 * first and put back in finally, followed by a second remap. That way later tests see the original
 * recipes and mapping even when an assertion fails.
 */
package net.solrilix.moreitems.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import moze_intel.projecte.api.nss.NSSItem;
import moze_intel.projecte.api.nss.NormalizedSimpleStack;
import moze_intel.projecte.emc.EMCMappingHandler;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.fml.loading.ForgeHost;
import net.solrilix.moreitems.compat.projecte.Mappers.ConfigEMCMapper;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.recipes.AutoCrusherRecipe;

import org.junit.jupiter.api.Test;

/**
 * ProjectE gets a conversion for an auto-crusher recipe, and the EMC values the config
 * turns on.
 */
class ProjectEMappersTest {
    @Test
    void crusherRecipeBecomesConversionAndConfigValuesAreSet() {
        ForgeHost host = ForgeStart.host();
        // The copy keeps the original recipes so they can be put back after m_44024_ replaces the
        // manager's list.
        List<Recipe<?>> before = new ArrayList<>(host.recipeManager().m_44051_());
        List<Recipe<?>> recipes = new ArrayList<>(before);
        recipes.add(new AutoCrusherRecipe(Ingredient.m_43929_(MIItems.FLOUR_BALL.get()), new ItemStack(MIItems.FLOUR.get(), 3), new ResourceLocation("moreitems", "test/flour_from_flour_ball")));
        host.recipeManager().m_44024_(recipes);
        try {
            EMCMappingHandler projectE = host.remapProjectE();
            NormalizedSimpleStack flour = NSSItem.createItem(MIItems.FLOUR.get());
            NormalizedSimpleStack flourBall = NSSItem.createItem(MIItems.FLOUR_BALL.get());
            // A Conversion only matches with the same output count, output key and ingredient map.
            // The full conversion list is the failure message, so a mismatch shows what was mapped
            // instead.
            assertTrue(projectE.getConversions().contains(new EMCMappingHandler.Conversion(3, flour, Map.of(flourBall, 1))),
                    projectE.getConversions().toString());

            Map<NormalizedSimpleStack, Long> values = projectE.getValuesBefore();
            // These keys are built from bare ids, so their NBT is null; they only equal values
            // that were set for items without NBT.
            assertEquals(ConfigEMCMapper.ELYTRA_EMC, values.get(NSSItem.createItem(new ResourceLocation("elytra"))));
            assertEquals(ConfigEMCMapper.TOTEM_OF_UNDYING_EMC, values.get(NSSItem.createItem(new ResourceLocation("totem_of_undying"))));
            assertEquals(ConfigEMCMapper.WITHER_SKELETON_SKULL_EMC, values.get(NSSItem.createItem(new ResourceLocation("wither_skeleton_skull"))));
        } finally {
            host.recipeManager().m_44024_(before);
            // Remapping after the restore removes the test recipe's conversion from ProjectE's
            // state.
            host.remapProjectE();
        }
    }
}
