// Stand-in for The One Probe's ITheOneProbe: the API handed to the IMC "getTheOneProbe" function.
package mcjty.theoneprobe.api;

public interface ITheOneProbe {
    void registerProvider(IProbeInfoProvider provider);
}
