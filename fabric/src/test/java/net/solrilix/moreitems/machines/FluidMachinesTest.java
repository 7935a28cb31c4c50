/*
 * Tests the Auto Grower and the Fluid Bucketer through the Machines harness, with the tank level
 * as the main thing checked. The water helper adds fluid straight to a machine's tank, ticks on
 * HOST run the machine, and then the tank amount and the slots are read back. Amounts are in units
 * where one bucket is 81,000, so a tenth of a bucket is 8,100. Machines.clear runs after every
 * test.
 */
package net.solrilix.moreitems.machines;

import static net.solrilix.moreitems.machines.Machines.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.fluid.FluidStack;
import net.minecraft.*;
import net.solrilix.moreitems.blockentities.Base.AbstractBaseBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Auto Grower grows produce on a soil block with water and tills dirt; the Fluid Bucketer. */
class FluidMachinesTest {
    /**
     * One bucket in the units the tanks count in.
     */
    private static final long BUCKET = 81_000;

    @AfterEach
    void clear() {
        Machines.clear();
    }

    private static void water(AbstractBaseBlockEntity machine, long amount) {
        // Adds the given amount of water straight to the machine's tank, with no bucket or pipe.
        machine.getTank().fill(FluidStack.create(class_3612.field_15910, amount), false);
    }

    @Test
    void seedsOnFarmlandGrowTwoWheatForATenthOfABucketAndMineralSeedsAreUsedUp() {
        AutoGrowerBlockEntity grower = powered(place(MIBlocks.AUTO_GROWER_BLOCK), AutoGrowerBlockEntity.energy_slot);
        // 8,099 is one short of a tenth of a bucket, so nothing starts.
        water(grower, BUCKET / 10 - 1);
        put(grower, 0, class_1802.field_8317, 1);
        put(grower, 1, class_1802.field_8365, 1);
        HOST.tick(2);
        assertEquals(0, grower.getProgress(), "less than a tenth of a bucket of water");

        // The one extra unit makes exactly 8,100. One cycle within 200 ticks drains the tank to 0,
        // puts two wheat in output slot 2 and leaves the seed in slot 0.
        water(grower, 1);
        HOST.tick(200);
        assertSlot(class_1802.field_8861, 2, grower, 2);
        assertEquals(0, grower.getTank().getFluidAmount());
        assertSlot(class_1802.field_8317, 1, grower, 0);

        // Mineral seeds on the soil item in slot 1 give one output and are used up. The water
        // drops by a tenth: 81,000 - 8,100 = 72,900.
        water(grower, BUCKET);
        put(grower, 2, null, 0);
        put(grower, 0, MIItems.MINERAL_SEEDS, 1);
        put(grower, 1, class_1802.field_8773, 1);
        HOST.tick(200);
        assertSlot(class_1802.field_8675, 1, grower, 2);
        assertTrue(at(grower, 0).method_7960());
        assertEquals(BUCKET - BUCKET / 10, grower.getTank().getFluidAmount());
    }

    @Test
    void aHoeTillsDirtWhileThereIsWaterAndFarmlandDriesBackToDirt() {
        AutoGrowerBlockEntity grower = powered(place(MIBlocks.AUTO_GROWER_BLOCK), AutoGrowerBlockEntity.energy_slot);
        water(grower, 1);
        // With 1 unit of water, the hoe in slot 0 turns the dirt in slot 1 into farmland in a
        // single tick and takes 1 wear.
        put(grower, 0, MIItems.STEEL_HOE, 1);
        put(grower, 1, class_1802.field_8831, 1);
        HOST.tick(1);
        assertSlot(class_1802.field_8365, 1, grower, 1);
        assertEquals(1, at(grower, 0).method_7919());

        // Draining that unit empties the tank. Within two ticks the farmland turns back into dirt,
        // and the hoe takes no more wear.
        grower.getTank().drain(1, false);
        HOST.tick(2);
        assertSlot(class_1802.field_8831, 1, grower, 1);
        assertEquals(1, at(grower, 0).method_7919(), "no water, no tilling");

        // The hoe's last use breaks it.
        at(grower, 0).method_7974(at(grower, 0).method_7936() - 1);
        water(grower, 1);
        HOST.tick(1);
        // The tilling on the hoe's last use still happens before the hoe is gone.
        assertSlot(class_1802.field_8365, 1, grower, 1);
        assertTrue(at(grower, 0).method_7960());
    }

    @Test
    void aWaterBucketIsEmptiedIntoTheTankWithoutEnergyAndAnInfiniteCardGivesABucketEachTick() {
        FluidBucketerBlockEntity bucketer = place(MIBlocks.FLUID_BUCKETER_BLOCK);
        // The bucketer is not powered here, because emptying a bucket needs no energy. In one tick
        // the bucket's 81,000 go into the tank and the empty bucket moves to slot 3.
        put(bucketer, 0, class_1802.field_8705, 1);
        HOST.tick(1);
        assertEquals(BUCKET, bucketer.getTank().getFluidAmount());
        assertSame(class_3612.field_15910, bucketer.getTank().getFluid().getFluid());
        assertTrue(at(bucketer, 0).method_7960());
        assertSlot(class_1802.field_8550, 1, bucketer, 3);
        // With water in the tank, slot 0 refuses a lava bucket.
        assertFalse(bucketer.canInsertPlayer(0, stack(class_1802.field_8187, 1)), "lava into a water tank");

        put(bucketer, 3, null, 0);
        // The infinite water card adds one bucket each tick and is not consumed: the 81,000
        // already there plus two ticks gives 3 × 81,000.
        put(bucketer, 0, MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER, 1);
        HOST.tick(2);
        assertEquals(3 * BUCKET, bucketer.getTank().getFluidAmount());
        assertSlot(MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER, 1, bucketer, 0);

        // Empty buckets stack to 16, so a seventeenth water bucket waits.
        bucketer.getTank().drain(3 * BUCKET, false);
        put(bucketer, 3, class_1802.field_8550, 16);
        put(bucketer, 0, class_1802.field_8705, 1);
        // With slot 3 already at 16, the water bucket stays in slot 0 and nothing moves.
        HOST.tick(1);
        assertSlot(class_1802.field_8705, 1, bucketer, 0);
        assertSlot(class_1802.field_8550, 16, bucketer, 3);
    }

    @Test
    void anEmptyBucketIsFilledFromTheTankIn60Ticks() {
        FluidBucketerBlockEntity bucketer = powered(place(MIBlocks.FLUID_BUCKETER_BLOCK), FluidBucketerBlockEntity.energy_slot);
        // An empty bucket is refused while the tank has nothing to fill it with.
        assertFalse(bucketer.canInsertPlayer(1, stack(class_1802.field_8550, 1)), "the tank is empty");
        water(bucketer, 2 * BUCKET);
        put(bucketer, 1, class_1802.field_8550, 1);
        // After 59 ticks output slot 2 is still empty. The 60th tick fills the bucket, takes it
        // from slot 1 and leaves one of the two buckets in the tank.
        HOST.tick(59);
        assertTrue(at(bucketer, 2).method_7960());
        HOST.tick(1);
        assertSlot(class_1802.field_8705, 1, bucketer, 2);
        assertTrue(at(bucketer, 1).method_7960());
        assertEquals(BUCKET, bucketer.getTank().getFluidAmount());
    }
}
