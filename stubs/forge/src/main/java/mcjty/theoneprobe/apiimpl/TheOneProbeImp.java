// Stand-in for The One Probe's API implementation: keeps the registered providers and probes a block with them.
package mcjty.theoneprobe.apiimpl;

import java.util.ArrayList;
import java.util.List;

import mcjty.theoneprobe.api.IProbeHitData;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TheOneProbeImp implements ITheOneProbe {
    private final List<IProbeInfoProvider> providers = new ArrayList<>();

    @Override
    public void registerProvider(IProbeInfoProvider provider) {
        providers.add(provider);
    }

    public List<IProbeInfoProvider> getProviders() {
        return List.copyOf(providers);
    }

    /** What the probe shows for the block at pos: each provider's lines, in the order they were registered. */
    public List<Component> probe(ProbeMode mode, Player player, Level level, BlockPos pos) {
        List<Component> lines = new ArrayList<>();
        IProbeInfo info = new IProbeInfo() {
            @Override
            public IProbeInfo text(Component text) {
                lines.add(text);
                return this;
            }
        };
        IProbeHitData hit = () -> pos;
        for (IProbeInfoProvider provider : providers) {
            provider.addProbeInfo(mode, info, player, level, level.method_8320(pos), hit);
        }
        return lines;
    }
}
