/*
 * Checks machine processing on the shared server level: each test places a machine through the
 * shared helpers, fills its slots, advances the host by an exact number of ticks, then reads
 * slots, progress and tool damage back. Checking one tick before and again at completion pins each
 * duration exactly. Config and recipe-manager changes are put back in finally blocks, and placed
 * machines are cleared after each test, because the level and its settings are shared by every
 * test that runs on the host.
 */
package net.solrilix.moreitems.machines;

import static net.solrilix.moreitems.machines.Machines.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.AutoFreezerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.AutoHammerBlockEntity;
import net.solrilix.moreitems.env.transfer.item.RecipeInvContainer;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.recipes.AutoCrusherRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moremetals.init.MMItems;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The crusher, hammer and freezer with their tools, and the machine recipe types. */
class ToolMachinesTest {
    @AfterEach
    void clear() {
        // Without this, machines from earlier tests would keep ticking and processing whenever a
        // later test advances the host.
        Machines.clear();
    }

    @Test
    void theCrusherTurnsWheatIntoFourFlourIn200TicksAndWearsItsTool() {
        // The endless battery in the energy slot keeps energy from ever limiting the run, so only
        // time and slot contents decide the outcome.
        AutoCrusherBlockEntity crusher = powered(place(MIBlocks.AUTO_CRUSHER_BLOCK), AutoCrusherBlockEntity.energy_slot);
        put(crusher, 0, class_1802.field_8861, 1);
        put(crusher, 1, MIItems.CRUSHER, 1);
        // After 199 ticks the output must still be empty and after the 200th it must be full, so
        // the craft takes exactly 200 ticks, not merely eventually.
        HOST.tick(199);
        assertTrue(at(crusher, 2).method_7960());
        HOST.tick(1);
        assertSlot(MIItems.FLOUR, 4, crusher, 2);
        assertTrue(at(crusher, 0).method_7960());
        // Damage 1 after a single craft: each craft wears the tool by one point.
        assertEquals(1, at(crusher, 1).method_7919());

        put(crusher, 0, class_1802.field_8861, 1);
        // With 61 already in the output, four more would make 65; the machine must refuse to
        // start, so progress stays 0 after a tick.
        put(crusher, 2, MIItems.FLOUR, 61);
        HOST.tick(1);
        assertEquals(0, crusher.getProgress(), "no room for four more flour");
    }

    @Test
    void theHammerTurnsAnIronIngotIntoAPlatingAndNeedsItsTool() {
        AutoHammerBlockEntity hammer = powered(place(MIBlocks.AUTO_HAMMER_BLOCK), AutoHammerBlockEntity.energy_slot);
        put(hammer, 0, class_1802.field_8620, 2);
        // Two ticks with input but no tool leave progress at 0, so the tool slot is checked before
        // any progress is made.
        HOST.tick(2);
        assertEquals(0, hammer.getProgress(), "no hammer in the tool slot");

        put(hammer, 1, MIItems.HAMMER, 1);
        HOST.tick(200);
        assertSlot(MMItems.IRON_PLATING, 1, hammer, 2);
        // Of the two inputs only one is used by the craft, leaving one behind.
        assertEquals(1, at(hammer, 0).method_7947());
        assertEquals(1, at(hammer, 1).method_7919());
    }

    @Test
    void theFreezerTakesItsOwnTickTimeAndKeepsTheEmptyBucket() {
        AutoFreezerBlockEntity freezer = powered(place(MIBlocks.AUTO_FREEZER_BLOCK), AutoFreezerBlockEntity.energy_slot);
        put(freezer, 0, class_1802.field_8705, 1);
        put(freezer, 1, MIItems.FREEZER, 1);
        put(freezer, 3, class_1802.field_8861, 1);
        HOST.tick(2);
        // Slot 3 receives the container after a craft, so anything else sitting there blocks the
        // machine from starting.
        assertEquals(0, freezer.getProgress(), "the bucket slot holds something else");

        put(freezer, 3, null, 0);
        // The tick time is read from config, so lowering it to 10 must shorten the craft; finally
        // restores 200 even if an assertion fails, keeping other tests on that value.
        MIConfig.MACHINES.autoFreezerTickTime.set(10);
        try {
            // Nine ticks with no output then one more with output shows the configured 10 is used
            // rather than 200.
            HOST.tick(9);
            assertTrue(at(freezer, 2).method_7960());
            HOST.tick(1);
        } finally {
            MIConfig.MACHINES.autoFreezerTickTime.set(200);
        }
        assertSlot(class_1802.field_8426, 1, freezer, 2);
        // The container left over from the input ends up in slot 3.
        assertSlot(class_1802.field_8550, 1, freezer, 3);
        assertTrue(at(freezer, 0).method_7960());
        assertEquals(1, at(freezer, 1).method_7919());
    }

    @Test
    void aDatapackCrusherRecipeIsReadRunAndSentToClients() {
        class_1863 manager = HOST.recipeManager();
        // Each of the six type ids must exist in both registries, so a datapack can name it as a
        // recipe type and have a serializer read it.
        for (String type : List.of("auto_crusher", "auto_freezer", "auto_grower", "auto_hammer", "upgrader", "wither_killer")) {
            assertNotNull(class_7923.field_41188.method_10223(new class_2960("moreitems", type)), type);
            assertNotNull(class_7923.field_41189.method_10223(new class_2960("moreitems", type)), type);
        }
        class_2960 id = new class_2960("datapack", "stone_to_gravel");
        // The recipe is parsed from JSON as a datapack file would be; json turns the single quotes
        // into double quotes first.
        AutoCrusherRecipe recipe = (AutoCrusherRecipe) class_1863.method_17720(id, json(
                "{'type':'moreitems:auto_crusher','input':{'item':'minecraft:stone'},'result':{'item':'minecraft:gravel','count':2}}"));
        class_2540 buf = new class_2540();
        // Writing to a buffer and reading back is the path a recipe takes to clients; the copy
        // must keep the input match and the result count of 2.
        MIRecipes.AUTO_CRUSHER_SERIALIZER.get().method_8124(buf, recipe);
        AutoCrusherRecipe sent = MIRecipes.AUTO_CRUSHER_SERIALIZER.get().method_8122(id, buf);
        assertTrue(sent.getInput().method_8093(stack(class_1802.field_20391, 1)));
        assertEquals(2, sent.method_8110(null).method_7947());

        // The current recipes are copied, the new one appended, and the set replaced; finally puts
        // the copied list back so other tests see the manager unchanged.
        List<class_1860<?>> loaded = new ArrayList<>(manager.method_8126());
        List<class_1860<?>> withRecipe = new ArrayList<>(loaded);
        withRecipe.add(recipe);
        manager.method_20702(withRecipe);
        try {
            AutoCrusherBlockEntity crusher = place(MIBlocks.AUTO_CRUSHER_BLOCK);
            put(crusher, 0, class_1802.field_20391, 1);
            put(crusher, 1, MIItems.CRUSHER, 1);
            // The creative speed card and 4000 stored energy let one tick finish the craft, as the
            // single tick on the following lines shows.
            put(crusher, 4, MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE, 1);
            crusher.getEnergy().setStored(4000);
            // Matching is refused on a client level even with a matching inventory, so only the
            // server runs the recipe.
            assertFalse(recipe.method_8115(new RecipeInvContainer(crusher.getInventory()), HOST.clientLevel()), "never on a client level");
            HOST.tick(1);
            assertSlot(class_1802.field_8110, 2, crusher, 2);
        } finally {
            manager.method_20702(loaded);
        }
        // A tag as the freezer's input must make parsing throw rather than yield a recipe.
        assertThrows(RuntimeException.class, () -> class_1863.method_17720(id, json(
                "{'type':'moreitems:auto_freezer','input':{'tag':'minecraft:ice'},'result':{'item':'minecraft:packed_ice'}}")), "a tag as the freezer's input");
    }

    /**
     * Single quotes keep the JSON literals readable in Java; every apostrophe becomes a double
     * quote, so the text cannot hold a literal apostrophe.
     */
    private static JsonObject json(String text) {
        return JsonParser.parseString(text.replace('\'', '"')).getAsJsonObject();
    }
}
