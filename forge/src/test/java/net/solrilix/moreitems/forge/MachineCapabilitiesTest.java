/*
 * Places an Auto Grower and checks that it answers Forge's item, fluid and energy capabilities on
 * each of the six Direction values. It then uses each handler as a pipe or cable would, and
 * compares the results with the grower's own inventory and tank. Last, it fetches LazyOptionals,
 * replaces the block with Blocks.field_10124, and requires those optionals to be invalid.
 */
package net.solrilix.moreitems.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.loading.ForgeHost;
import net.minecraftforge.items.IItemHandler;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;

import org.junit.jupiter.api.Test;

/**
 * An Auto Grower offers its inventory, its tank and its energy on every side; pipes insert
 * through them.
 */
class MachineCapabilitiesTest {
    @Test
    void growerOffersItemFluidAndEnergyOnEverySide() {
        ForgeHost host = ForgeStart.host();
        BlockPos pos = new BlockPos(10, 64, 0);
        host.serverLevel().m_46597_(pos, MIBlocks.AUTO_GROWER_BLOCK.get().m_49966_());
        BlockEntity blockEntity = host.serverLevel().m_7702_(pos);
        AutoGrowerBlockEntity grower = (AutoGrowerBlockEntity) blockEntity;
        // Each side's name is the assertion message, so a failure names the side that lacked the
        // capability.
        for (Direction side : Direction.values()) {
            assertTrue(blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, side).isPresent(), side.toString());
            assertTrue(blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, side).isPresent(), side.toString());
            assertTrue(blockEntity.getCapability(ForgeCapabilities.ENERGY, side).isPresent(), side.toString());
        }
        // FLUID_HANDLER_ITEM is Forge's capability for item stacks, so the block entity must not
        // answer it, even on a side where FLUID_HANDLER is present.
        assertTrue(!blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM, Direction.UP).isPresent());

        IItemHandler items = blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).orElse(null);
        // Equal slot counts mean a pipe's slot index maps one to one onto the CommonInventory
        // slot.
        assertEquals(grower.getInventory().getSlotCount(), items.getSlots());
        // The seed slot holds one, so a pipe offering five seeds gets four back.
        ItemStack rest = items.insertItem(0, new ItemStack(Items.f_42404_, 5), false);
        // Worked through: 5 seeds are offered, slot 0 takes 1, and insertItem hands back the 4
        // that did not fit.
        assertEquals(4, rest.m_41613_());
        assertEquals(1, grower.getInventory().getStackInSlot(0).m_41613_());

        IFluidHandler fluids = blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).orElse(null);
        // With EXECUTE, fill returns the amount actually taken; all 1000 fits. The handler's tank
        // 0 then reports the same amount as getTank().
        assertEquals(1000, fluids.fill(new FluidStack(Fluids.f_76193_, 1000), IFluidHandler.FluidAction.EXECUTE));
        assertEquals(1000, grower.getTank().getFluidAmount());
        assertEquals(1000, fluids.getFluidInTank(0).getAmount());

        IEnergyStorage energy = blockEntity.getCapability(ForgeCapabilities.ENERGY, Direction.WEST).orElse(null);
        // A cable offering 10,000 FE is taken up to the machine's receive limit of 5000 per call.
        assertEquals(5000, energy.receiveEnergy(10000, false));
        // Stored energy equals the single accepted 5000, so the grower must start with none.
        assertEquals(5000, energy.getEnergyStored());

        // A pipe that kept the optionals it was handed loses them when the machine is broken.
        LazyOptional<IItemHandler> kept = blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP);
        LazyOptional<IEnergyStorage> keptEnergy = blockEntity.getCapability(ForgeCapabilities.ENERGY, Direction.WEST);
        // Replacing the block has to invalidate the optionals fetched above; if they stayed
        // present, a pipe could keep acting on a block entity that has left the level.
        host.serverLevel().m_46597_(pos, Blocks.field_10124.m_49966_());
        assertFalse(kept.isPresent());
        assertFalse(keptEnergy.isPresent());
    }
}
