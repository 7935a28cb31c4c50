/*
 * Shows a tickable machine's progress as a percentage in its Jade tooltip. On the server,
 * appendServerData turns the machine's progress and max progress into a percentage through
 * MISlotScreenInfo and stores it under the Progress key. On the client, appendTooltip reads that
 * number back and passes it to the translatable moreitems.jade.progress line, so the work of
 * computing it stays on the server.
 */
package net.solrilix.moreitems.compat.jade.providers;

import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

public enum TickableMachineProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {
    INSTANCE;

    @Override
    public class_2960 getUid() {
        return MICommon.createID("tickable_machine");
    }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        // When the Progress key is absent from the server data, nothing is added to the tooltip.
        if (accessor.getServerData().method_10545("Progress")) {
            tooltip.add(class_2561.method_43469("moreitems.jade.progress", accessor.getServerData().method_10574("Progress")));
        }
    }

    @Override
    public void appendServerData(class_2487 data, BlockAccessor accessor) {
        // The plugin registers this provider for AbstractTickableMachineBlockEntity, so every
        // subclass passes this cast.
        AbstractTickableMachineBlockEntity machine = (AbstractTickableMachineBlockEntity) accessor.getBlockEntity();
        data.method_10549("Progress", MISlotScreenInfo.getPercentProgress(machine.getProgress(), machine.getMaxProgress()));
    }
}
