/*
 * The One Probe integration. The probe calls apply with its API, which registers this object as an
 * info provider. For each probed block, the code reads the block entity at the hit position. It
 * adds a progress line for tickable machines and a crafting-color line for color assemblers.
 */
package net.solrilix.moreitems.forge.compat.theoneprobe;

import java.util.function.Function;

import mcjty.theoneprobe.api.IProbeHitData;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;

public class TOPPlugin implements IProbeInfoProvider, Function<ITheOneProbe, Void> {
    @Override
    public Void apply(ITheOneProbe top) {
        top.registerProvider(this);
        // The Function contract needs a Void result, and null is its only value.
        return null;
    }

    @Override
    public void addProbeInfo(ProbeMode mode, IProbeInfo probeInfo, Player player, Level level, BlockState blockState, IProbeHitData data) {
        BlockEntity blockEntity = level.m_7702_(data.getPos());
        if (blockEntity instanceof AbstractTickableMachineBlockEntity tickableMachine) {
            probeInfo.text(Component.m_237110_("moreitems.jade.progress", tickableMachine.getPercentProgress()));
        }

        // This check is separate from the one above, so a block entity that is both types shows
        // both lines.
        if (blockEntity instanceof ColorAssemblerBlockEntity colorAssembler) {
            probeInfo.text(Component.m_237110_("moreitems.jade.crafting_color", colorAssembler.craftingColor.name()));
        }
    }

    @Override
    public ResourceLocation getID() {
        return MICommon.createID("top_plugin");
    }
}
