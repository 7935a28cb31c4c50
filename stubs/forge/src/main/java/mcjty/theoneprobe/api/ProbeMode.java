// Stand-in for The One Probe's ProbeMode: how much the probe shows.
package mcjty.theoneprobe.api;

public enum ProbeMode {
    NORMAL, EXTENDED, DEBUG
}
