/*
 * Loads an Auto Crusher through its item and energy capabilities, runs 20 ticks, and reads The One
 * Probe's output for its position. Slot 0 gets Items.f_42405_, slot 1 gets a Crusher, and 5000 FE
 * is given once. The test only needs progress above zero. The probe must then show exactly one
 * line, built from getPercentProgress of that same crusher.
 */
package net.solrilix.moreitems.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mcjty.theoneprobe.TheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.loading.ForgeHost;
import net.minecraftforge.items.IItemHandler;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;

import org.junit.jupiter.api.Test;

/**
 * The One Probe on an Auto Crusher that is crushing wheat shows its progress line.
 */
class TOPProbeTest {
    @Test
    void probeShowsProgressOfWorkingCrusher() {
        ForgeHost host = ForgeStart.host();
        BlockPos pos = new BlockPos(30, 64, 0);
        host.serverLevel().m_46597_(pos, MIBlocks.AUTO_CRUSHER_BLOCK.get().m_49966_());
        BlockEntity blockEntity = host.serverLevel().m_7702_(pos);
        IItemHandler items = blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).orElse(null);
        items.insertItem(0, new ItemStack(Items.f_42405_), false);
        items.insertItem(1, new ItemStack(MIItems.CRUSHER.get()), false);
        // The 5000 FE is the only energy given before the ticks; there are no top-ups, so the
        // crusher has to start work on it.
        blockEntity.getCapability(ForgeCapabilities.ENERGY, Direction.UP).orElse(null).receiveEnergy(5000, false);
        host.tick(20);

        AutoCrusherBlockEntity crusher = (AutoCrusherBlockEntity) blockEntity;
        assertTrue(crusher.getProgress() > 0);
        List<Component> lines = TheOneProbe.theOneProbeImp.probe(ProbeMode.NORMAL, host.player(), host.serverLevel(), pos);
        // ForgeStartTest expects a single registered provider, so one line means that provider
        // added exactly one text.
        assertEquals(1, lines.size());
        // The expected text is built from the crusher after probing, so it matches whatever
        // percent the 20 ticks reached.
        assertEquals("Progress: " + crusher.getPercentProgress() + "%", lines.get(0).getString());
    }
}
