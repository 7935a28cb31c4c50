package net.solrilix.moreitems.fabric;

import net.fabricmc.loader.impl.FabricHost;

/** The Fabric start for tests: the stand-in host, started once per test JVM, its config kept under target/. */
public final class FabricStart {
    private FabricStart() {
    }

    public static FabricHost host() {
        System.setProperty(FabricHost.CONFIG_DIR, "target/run/config");
        return FabricHost.start();
    }
}
