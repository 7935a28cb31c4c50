// Stand-in for The One Probe's IProbeInfo: the lines a provider adds to the probe's box.
package mcjty.theoneprobe.api;

import net.minecraft.network.chat.Component;

public interface IProbeInfo {
    IProbeInfo text(Component text);
}
