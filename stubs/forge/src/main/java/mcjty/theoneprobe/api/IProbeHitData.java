// Stand-in for The One Probe's IProbeHitData: where the probed block was hit.
package mcjty.theoneprobe.api;

import net.minecraft.core.BlockPos;

public interface IProbeHitData {
    BlockPos getPos();
}
