// Stand-in for Architectury's RegistrarManager: one manager per mod id, returned by get().
package dev.architectury.registry.registries;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unlike the real class, this one gives out no registrars and only keeps the mod id.
 */
public final class RegistrarManager {
    private static final Map<String, RegistrarManager> MANAGERS = new ConcurrentHashMap<>();

    private final String modId;

    private RegistrarManager(String modId) {
        this.modId = modId;
    }

    public static RegistrarManager get(String modId) {
        return MANAGERS.computeIfAbsent(modId, RegistrarManager::new);
    }

    @Override public String toString() { return "RegistrarManager[" + modId + "]"; }
}
