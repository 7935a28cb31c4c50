// Stand-in for Architectury's Platform: which loader runs, which mods are loaded, the config folder (all set by the host).
package dev.architectury.platform;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Platform {
    private static volatile boolean forge;
    private static volatile Path configFolder = Paths.get("config");
    private static final Set<String> loadedMods = ConcurrentHashMap.newKeySet();

    private Platform() {}

    public static boolean isFabric() { return !forge; }

    public static boolean isForge() { return forge; }

    public static boolean isModLoaded(String id) { return loadedMods.contains(id); }

    public static Path getConfigFolder() { return configFolder; }

    // Host hooks.
    public static void setForge(boolean isForge) { forge = isForge; }

    public static void setConfigFolder(Path folder) { configFolder = folder; }

    public static void addLoadedMod(String id) { loadedMods.add(id); }
}
