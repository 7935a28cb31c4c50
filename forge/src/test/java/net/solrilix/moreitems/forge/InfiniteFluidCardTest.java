/*
 * Tests the infinite water card first through its own Forge item fluid handler, then inside a
 * Fluid Bucketer placed in the host's server level and ticked. The same card stack is used for
 * both parts, so it has already been drained three times by hand when it goes into the machine's
 * slot.
 */
package net.solrilix.moreitems.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fml.loading.ForgeHost;
import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;

import org.junit.jupiter.api.Test;

/**
 * The infinite water card in the Fluid Bucketer's slot 0 fills its tank a bucket a tick and
 * stays; drained by hand it gives water every time and never empties.
 */
class InfiniteFluidCardTest {
    @Test
    void waterCardDrainsWithoutEmptying() {
        ForgeHost host = ForgeStart.host();
        ItemStack card = new ItemStack(MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get());
        IFluidHandlerItem handler = card.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).orElse(null);
        // The card accepts no fluid: a full bucket of water offered with EXECUTE is refused and 0
        // is returned.
        assertEquals(0, handler.fill(new FluidStack(Fluids.f_76193_, 1000), IFluidHandler.FluidAction.EXECUTE));
        for (int i = 0; i < 3; i++) {
            FluidStack drained = handler.drain(1000, IFluidHandler.FluidAction.EXECUTE);
            assertSame(Fluids.f_76193_, drained.getFluid());
            assertEquals(1000, drained.getAmount());
        }
        // Three drains of 1000 mB each leave the reported tank amount at 100000, so draining never
        // lowers it.
        assertEquals(100000, handler.getFluidInTank(0).getAmount());

        BlockPos pos = new BlockPos(20, 64, 0);
        host.serverLevel().m_46597_(pos, MIBlocks.FLUID_BUCKETER_BLOCK.get().m_49966_());
        FluidBucketerBlockEntity bucketer = (FluidBucketerBlockEntity) host.serverLevel().m_7702_(pos);
        bucketer.getInventory().setStackInSlot(FluidBucketerBlockEntity.item_empty_slot, card);
        host.tick(3);
        // The freshly placed bucketer's tank starts empty, so three ticks at 1000 mB each give
        // 3000.
        assertEquals(3000, bucketer.getTank().getFluidAmount());
        assertSame(Fluids.f_76193_, bucketer.getTank().getFluid().getFluid());
        assertSame(MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get(), bucketer.getInventory().getStackInSlot(FluidBucketerBlockEntity.item_empty_slot).m_41720_());
        // No bucket was ever put in, so the bucket slot is expected to stay empty.
        assertTrue(bucketer.getInventory().getStackInSlot(FluidBucketerBlockEntity.bucket_slot).m_41619_());
    }
}
