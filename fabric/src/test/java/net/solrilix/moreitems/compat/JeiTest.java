/*
 * Inspects what the mod's JEI plugin registered in the host's recording JEI: one catalyst machine
 * per category, non-empty recipe lists, screen click areas, the crusher recipe's slot layout, its
 * energy tooltip, and the "+" transfer into an open crusher. The config change is undone in its
 * own finally block. The transfer part uses the shared player and a crusher placed in the shared
 * level, and clears the player's hotbar slot afterwards.
 */
package net.solrilix.moreitems.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.PluginRecorder;
import mezz.jei.library.RecordingLayoutBuilder;
import mezz.jei.library.RecordingTooltip;
import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.compat.jei.categories.AutoCrusherCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.menus.Machines.AutoCrusherMenu;
import net.solrilix.moreitems.recipes.AutoCrusherRecipe;
import net.solrilix.moreitems.screens.Machines.AutoCrusherScreen;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;
import org.junit.jupiter.api.Test;

/** What the JEI plugin registers in the host's JEI, and its "+" button on a crusher recipe. */
class JeiTest {
    @Test
    void jeiShowsEachMachinesRecipesAndItsPlusFillsTheCrusher() {
        PluginRecorder jei = Compat.host().jei();
        // Ten categories, each with its machine as catalyst and recipes to show.
        Map<String, List<String>> catalysts = new TreeMap<>();
        // Keys are category UID paths and values are the catalysts' item registry paths. The
        // TreeMap sorts them, so the comparison does not depend on the order in which the plugin
        // registered.
        jei.catalysts.forEach((type, stacks) -> catalysts.put(type.getUid().method_12832(),
                stacks.stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).method_12832()).toList()));
        assertEquals(new TreeMap<>(Map.of("auto_crusher", List.of("auto_crusher"), "auto_freezer", List.of("auto_freezer"),
                "auto_grower", List.of("auto_grower"), "auto_hammer", List.of("auto_hammer"), "color_assembler", List.of("color_assembler"),
                "data_encoder", List.of("data_encoder"), "fluid_bucketer_extract", List.of("fluid_bucketer"),
                "fluid_bucketer_insert", List.of("fluid_bucketer"), "upgrader", List.of("upgrader"), "wither_killer", List.of("wither_killer"))),
                catalysts);
        // The category's toString is the failure message, so a failure names the category whose
        // recipe list is empty.
        jei.categories.keySet().forEach(type -> assertFalse(jei.getRecipes(type).isEmpty(), type.toString()));
        // Clicking the crusher screen's progress arrow opens its recipes; the bucketer has three such areas.
        MISlotScreenInfo info = MISlotScreenInfo.AUTO_CRUSHER;
        // The area must match the arrow rectangle from MISlotScreenInfo exactly and point at the
        // crusher category alone.
        assertTrue(jei.clickAreas.contains(new PluginRecorder.ClickArea(AutoCrusherScreen.class, info.arrowX, info.arrowY,
                info.arrowWidth, info.arrowHeight, List.of(AutoCrusherCategory.RECIPE_TYPE))));
        assertEquals(10, jei.clickAreas.size());

        // On wheat: "Auto Crusher: wheat + crusher -> 4 flour".
        AutoCrusherRecipe flour = jei.getRecipes(AutoCrusherCategory.RECIPE_TYPE).stream()
                .filter(recipe -> recipe.getInput().method_8093(new class_1799(class_1802.field_8861))).findFirst().orElseThrow();
        List<RecordingLayoutBuilder.Slot> slots = jei.layout(AutoCrusherCategory.RECIPE_TYPE, flour).slots;
        // Slots with other roles are filtered out. flatMap lists every alternative stack, so the
        // tool ingredient contributes both crusher and ultimate_crusher.
        assertEquals(List.of("1 wheat", "1 crusher", "1 ultimate_crusher", "4 flour"), slots.stream()
                .filter(slot -> slot.role == RecipeIngredientRole.INPUT || slot.role == RecipeIngredientRole.OUTPUT)
                .flatMap(slot -> slot.getItemStacks().stream()).map(JeiTest::name).toList());

        // Over the energy bar: what one craft takes, here 15,000,000 E a tick for 200 ticks.
        MIConfig.MACHINES.autoCrusherEnergyPerTick.set(15_000_000);
        try {
            RecordingTooltip tooltip = new RecordingTooltip();
            // The point (110, 10) is given in the category's own coordinates, and the first
            // tooltip line holds the total.
            jei.getCategory(AutoCrusherCategory.RECIPE_TYPE).getTooltip(tooltip, flour, null, 110, 10);
            // 15,000,000 × 200 ticks = 3,000,000,000, which is above the int maximum of
            // 2,147,483,647. This line therefore checks that the total is not computed in int, and
            // that its digits are grouped with commas.
            assertEquals("Total Energy: 3,000,000,000 E", tooltip.lines.get(0).getString());
        } finally {
            // Set back to 20 even on failure, so the other tests on the shared host see that
            // value.
            MIConfig.MACHINES.autoCrusherEnergyPerTick.set(20);
        }

        // "+" with the crusher open moves one wheat (last hotbar slot) and the crusher (last inventory slot) into slots 0 and 1.
        class_3222 player = Compat.host().player();
        class_1661 inventory = player.method_31548();
        // No other test in this package uses this position.
        class_2338 pos = new class_2338(11, 64, 30);
        AutoCrusherBlockEntity crusher = Compat.place(MIBlocks.AUTO_CRUSHER_BLOCK.get(), pos);
        // Hotbar slot 8 gets 5 wheat and slot 35 gets one crusher. After a single craft's
        // transfer, 4 wheat are left in slot 8 and slot 35 is empty.
        inventory.method_5447(8, new class_1799(class_1802.field_8861, 5));
        inventory.method_5447(35, new class_1799(MIItems.CRUSHER.get()));
        try {
            class_2680 state = player.method_37908().method_8320(pos);
            // Using the block as the player, with a hit at pos, opens the crusher's menu; the next
            // line expects it as the player's open menu.
            state.method_26204().method_9534(state, player.method_37908(), pos, player, class_1268.field_5808,
                    new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
            AutoCrusherMenu menu = assertInstanceOf(AutoCrusherMenu.class, player.field_7512);
            // The result is checked before the slots, so a refused transfer fails here and not at
            // the slot comparisons.
            assertTrue(jei.transfer(menu, AutoCrusherCategory.RECIPE_TYPE, flour));
            assertEquals("1 wheat", name(crusher.getInventory().getStackInSlot(0)));
            assertEquals("1 crusher", name(crusher.getInventory().getStackInSlot(1)));
            assertEquals(4, inventory.method_5438(8).method_7947());
            assertTrue(inventory.method_5438(35).method_7960());
        } finally {
            player.method_7346();
            // Slot 8 is reset even if an assertion failed, so no wheat stays with the player that
            // later tests share.
            inventory.method_5447(8, class_1799.field_8037);
        }
    }

    private static String name(class_1799 stack) {
        // Formats a stack as its count and item registry path, for example "4 flour".
        return stack.method_7947() + " " + class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
    }
}
