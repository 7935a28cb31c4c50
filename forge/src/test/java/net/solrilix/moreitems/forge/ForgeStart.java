package net.solrilix.moreitems.forge;

import net.minecraftforge.fml.loading.ForgeHost;

/**
 * Starts the mod through the Forge start once per test JVM.
 */
public final class ForgeStart {
    private ForgeStart() {
    }

    public static ForgeHost host() {
        return ForgeHost.start();
    }
}
