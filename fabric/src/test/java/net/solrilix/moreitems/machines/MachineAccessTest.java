/*
 * Checks how outside blocks reach the machines through the Fabric transfer lookups for items,
 * fluids and energy, each found by position and side on the harness's server level. The two
 * transfer tests each open one outer transaction, insert and extract through the returned
 * storages, commit, and then check the machine itself to see that the committed changes landed.
 * The last test reads what is filled in when the server starts: the Fluid Bucketer's extract and
 * fill recipes, the Data Encoder's encodable items, and the soil the mineral crop can stand on.
 */
package net.solrilix.moreitems.machines;

import static net.solrilix.moreitems.machines.Machines.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.*;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.DataEncoderBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.recipes.managers.DataEncoderRecipeManager;
import net.solrilix.moreitems.recipes.managers.FluidBucketerRecipeManager;
import net.solrilix.moreitems.recipes.managers.helpers.GenFluidBucketerRecipe;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import team.reborn.energy.api.EnergyStorage;

/** Pipes and cables through the Fabric transfer lookups; the lists and the soil map the server start builds. */
class MachineAccessTest {
    /**
     * One bucket in the units the fluid storages count in.
     */
    private static final long BUCKET = 81_000;

    @AfterEach
    void clear() {
        Machines.clear();
    }

    @Test
    void pipesFillTheCrushersInputAndEmptyOnlyItsOutputAndTheEncoderRefusesThem() {
        AutoCrusherBlockEntity crusher = place(MIBlocks.AUTO_CRUSHER_BLOCK);
        DataEncoderBlockEntity encoder = place(MIBlocks.DATA_ENCODER_BLOCK);
        put(crusher, 2, MIItems.FLOUR, 3);
        put(encoder, 0, MIItems.ULTIMATE_HELMET, 1);
        // The crusher's top face feeds its input and its bottom face drains its output. The
        // encoder's top face is looked up to show that it takes nothing in and gives nothing out.
        Storage<ItemVariant> above = ItemStorage.SIDED.find(HOST.serverLevel(), crusher.method_11016(), class_2350.field_11036);
        Storage<ItemVariant> below = ItemStorage.SIDED.find(HOST.serverLevel(), crusher.method_11016(), class_2350.field_11033);
        Storage<ItemVariant> pipe = ItemStorage.SIDED.find(HOST.serverLevel(), encoder.method_11016(), class_2350.field_11036);
        try (Transaction transaction = Transaction.openOuter()) {
            // From above, 5 go into input slot 0, but flour, which the crusher makes, is refused.
            // From below, none of the input just added comes out, while all 3 flour come out of
            // slot 2 even when 64 are asked for.
            assertEquals(5, above.insert(ItemVariant.of(class_1802.field_8861), 5, transaction));
            assertEquals(0, above.insert(ItemVariant.of(MIItems.FLOUR.get()), 1, transaction));
            assertEquals(0, below.extract(ItemVariant.of(class_1802.field_8861), 5, transaction));
            assertEquals(3, below.extract(ItemVariant.of(MIItems.FLOUR.get()), 64, transaction));
            // The encoder refuses both ways, even for the item its slot 0 already holds.
            assertEquals(0, pipe.insert(ItemVariant.of(MIItems.ULTIMATE_BOOTS.get()), 1, transaction));
            assertEquals(0, pipe.extract(ItemVariant.of(MIItems.ULTIMATE_HELMET.get()), 1, transaction));
            // The slot checks below see the transfers only because the transaction was committed
            // here.
            transaction.commit();
        }
        assertSlot(class_1802.field_8861, 5, crusher, 0);
        assertTrue(at(crusher, 2).method_7960());
    }

    @Test
    void fluidPipesReachTheGrowersTankOnAnySideAndCablesGiveAtMost5000() {
        AutoGrowerBlockEntity grower = place(MIBlocks.AUTO_GROWER_BLOCK);
        class_2338 pos = grower.method_11016();
        try (Transaction transaction = Transaction.openOuter()) {
            // The top and north faces reach the same tank: lava is refused, water goes in through
            // the top, and half of it comes back out the side.
            Storage<FluidVariant> top = FluidStorage.SIDED.find(HOST.serverLevel(), pos, class_2350.field_11036);
            Storage<FluidVariant> side = FluidStorage.SIDED.find(HOST.serverLevel(), pos, class_2350.field_11043);
            assertEquals(0, top.insert(FluidVariant.of(class_3612.field_15908), BUCKET, transaction), "lava");
            assertEquals(BUCKET, top.insert(FluidVariant.of(class_3612.field_15910), BUCKET, transaction));
            assertEquals(BUCKET / 2, side.extract(FluidVariant.of(class_3612.field_15910), BUCKET / 2, transaction));
            // The energy lookup from below accepts 5,000 of the 10,000 offered in one insert.
            assertEquals(5000, EnergyStorage.SIDED.find(HOST.serverLevel(), pos, class_2350.field_11033).insert(10_000, transaction));
            transaction.commit();
        }
        assertEquals(BUCKET / 2, grower.getTank().getFluidAmount());
        // After the commit the tank holds half a bucket, 40,500, and the energy buffer holds
        // 5,000.
        assertEquals(5000, grower.getEnergy().getStored());
    }

    @Test
    void theServerStartListsFluidItemsAndUltimateArmourAndTheSoilsMineralSeedsGrowOn() {
        class_1937 level = HOST.serverLevel();
        // The extract recipe for the water bucket pairs it with water, one bucket's volume and an
        // empty bucket. orElseThrow fails the test if no such recipe exists.
        GenFluidBucketerRecipe water = FluidBucketerRecipeManager.INSTANCE.getExtractRecipes().stream()
                .filter(recipe -> recipe.fluidItem == class_1802.field_8705).findFirst().orElseThrow();
        assertSame(class_3612.field_15910, water.fluid);
        assertEquals(BUCKET, water.volume);
        assertSame(class_1802.field_8550, water.emptyItem);
        // A fill recipe for the water bucket exists as well.
        assertTrue(FluidBucketerRecipeManager.INSTANCE.getFillRecipes().stream().anyMatch(recipe -> recipe.fluidItem == class_1802.field_8705));
        // The encodable items are exactly the four ultimate armour pieces, in order from helmet to
        // boots.
        assertEquals(List.of(MIItems.ULTIMATE_HELMET.get(), MIItems.ULTIMATE_CHESTPLATE.get(), MIItems.ULTIMATE_LEGGINGS.get(), MIItems.ULTIMATE_BOOTS.get()),
                DataEncoderRecipeManager.INSTANCE.getRecipes().stream().map(recipe -> recipe.encodableItem.method_7909()).toList());

        class_2338 soil = new class_2338(7000, 120, 7001);
        class_2680 crop = MIBlocks.MINERAL_CROP.get().method_9564();
        level.method_8501(soil, class_2246.field_10085.method_9564());
        // The crop's survival check is asked about the position above the soil block. It holds on
        // an iron block and fails on dirt.
        assertTrue(crop.method_26184(level, soil.method_10084()), "on an iron block");
        level.method_8501(soil, class_2246.field_10566.method_9564());
        assertFalse(crop.method_26184(level, soil.method_10084()), "on dirt");
        // Puts the soil position back to air.
        level.method_8501(soil, class_2246.field_10124.method_9564());
    }
}
