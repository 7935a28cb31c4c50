/*
 * Drives the Fluid Bucketer and then the Auto Grower on the started ForgeHost in one ordered
 * scenario. An item is emptied into the bucketer's tank, and the emptied item is fed back with
 * cable energy until the tank drains into it. A second item is then emptied into the now-empty
 * tank. Finally, a packet sent for the player pours the item the player holds into the grower's
 * tank. The steps share the bucketer's tank and slots and the host's player, so each assertion
 * depends on what the step before it left.
 */
package net.solrilix.moreitems.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.loading.ForgeHost;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MINetwork;
import net.solrilix.moreitems.network.c2s.TankBlockEntityFillPacket;
import net.solrilix.moreitems.recipes.managers.FluidBucketerRecipeManager;

import org.junit.jupiter.api.Test;

/**
 * On Forge: the game's buckets carry Forge's fluid handler, so the Fluid Bucketer
 * empties water and milk buckets and fills an empty one back, and the grower's tank takes water.
 */
class BucketsTest {
    @Test
    void theBucketerEmptiesAndFillsBucketsAndTheGrowerTakesAWaterBucket() {
        ForgeHost host = ForgeStart.host();
        // As on the Fabric start: water, lava, milk and the three infinite cards empty; three buckets fill.
        assertEquals(6, FluidBucketerRecipeManager.INSTANCE.getExtractRecipes().size());
        // Both counts come from the shared FluidBucketerRecipeManager.INSTANCE, so adding or
        // removing a bucketer recipe means changing these numbers.
        assertEquals(3, FluidBucketerRecipeManager.INSTANCE.getFillRecipes().size());

        // This x differs from the one used by every other test here (20, 10 and 30), so machines
        // from different tests never take the same block if they run in one level.
        BlockPos pos = new BlockPos(24, 64, 0);
        host.serverLevel().m_46597_(pos, MIBlocks.FLUID_BUCKETER_BLOCK.get().m_49966_());
        FluidBucketerBlockEntity bucketer = (FluidBucketerBlockEntity) host.serverLevel().m_7702_(pos);
        CommonInventory slots = bucketer.getInventory();
        slots.setStackInSlot(FluidBucketerBlockEntity.item_empty_slot, new ItemStack(Items.field_8705));
        // A single tick must move the whole 1000 from the item in item_empty_slot into the tank
        // and put the emptied item in bucket_slot, before the test has supplied any energy.
        host.tick(1);
        assertSame(Fluids.f_76193_, bucketer.getTank().getFluid().getFluid());
        assertEquals(1000, bucketer.getTank().getFluidAmount());
        assertSame(Items.field_8550, slots.getStackInSlot(FluidBucketerBlockEntity.bucket_slot).m_41720_());

        // The empty bucket goes back in to be filled, with 20 FE a tick from a cable for the 60 ticks.
        slots.setStackInSlot(FluidBucketerBlockEntity.item_fill_slot, slots.getStackInSlot(FluidBucketerBlockEntity.bucket_slot));
        // With bucket_slot cleared, the emptied item is only in item_fill_slot, so the later
        // result_slot check cannot be met by a leftover.
        slots.setStackInSlot(FluidBucketerBlockEntity.bucket_slot, ItemStack.field_8037);
        // orElse(null) means a missing energy capability fails in the loop with a
        // NullPointerException, not with an assertion message.
        IEnergyStorage cable = bucketer.getCapability(ForgeCapabilities.ENERGY, Direction.UP).orElse(null);
        // Energy is given before each tick: 60 × 20 = 1200 FE in all. The fill has to finish
        // within that, which leaves the tank at 0 once the full 1000 has gone into the item in
        // result_slot.
        for (int tick = 0; tick < 60; tick++) {
            cable.receiveEnergy(20, false);
            host.tick(1);
        }
        assertSame(Items.field_8705, slots.getStackInSlot(FluidBucketerBlockEntity.result_slot).m_41720_());
        assertEquals(0, bucketer.getTank().getFluidAmount());

        // The fill left the tank empty, so it can now take a different fluid from
        // Items.field_8103.
        slots.setStackInSlot(FluidBucketerBlockEntity.item_empty_slot, new ItemStack(Items.field_8103));
        host.tick(1);
        // The fluid is compared by identity with ForgeMod.MILK.get(), so the tank must hold
        // exactly that registered fluid.
        assertSame(ForgeMod.MILK.get(), bucketer.getTank().getFluid().getFluid());

        BlockPos growerPos = new BlockPos(26, 64, 0);
        host.serverLevel().m_46597_(growerPos, MIBlocks.AUTO_GROWER_BLOCK.get().m_49966_());
        AutoGrowerBlockEntity grower = (AutoGrowerBlockEntity) host.serverLevel().m_7702_(growerPos);
        // The item set through field_7512 and the position set on the next line are what the fill
        // packet works from. 26.5, 65, 0.5 lies above the grower's block at 26, 64, 0.
        host.player().field_7512.method_34254(new ItemStack(Items.field_8705));
        host.player().method_5814(26.5, 65, 0.5);
        MINetwork.sendToServer(new TankBlockEntityFillPacket(growerPos, false));
        // The checks follow sendToServer with no tick in between, so the packet has to be handled
        // before that call returns.
        assertEquals(1000, grower.getTank().getFluidAmount());
        assertSame(Items.field_8550, host.player().field_7512.method_34255().m_41720_());
        // The held item is cleared so the player is not left holding it after this test.
        host.player().field_7512.method_34254(ItemStack.field_8037);
        assertTrue(grower.getTank().getFluid().getFluid().m_6212_(Fluids.f_76193_));
    }
}
