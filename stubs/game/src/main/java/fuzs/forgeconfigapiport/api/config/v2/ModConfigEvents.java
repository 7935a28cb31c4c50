// Stand-in for Forge Config API Port's ModConfigEvents: per-mod loading and reloading events with their listeners.
package fuzs.forgeconfigapiport.api.config.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.config.ModConfig;

public final class ModConfigEvents {
    private static final Map<String, Event<Loading>> LOADING = new HashMap<>();
    private static final Map<String, Event<Reloading>> RELOADING = new HashMap<>();

    private ModConfigEvents() {
    }

    public static Event<Loading> loading(String modId) {
        return LOADING.computeIfAbsent(modId, id -> new Event<>());
    }

    public static Event<Reloading> reloading(String modId) {
        return RELOADING.computeIfAbsent(modId, id -> new Event<>());
    }

    /** Host entry: calls the loading listeners of the config's mod. */
    public static void fireLoading(ModConfig config) {
        for (Loading listener : loading(config.getModId()).listeners()) {
            listener.onModConfigLoading(config);
        }
    }

    /** Host entry: calls the reloading listeners of the config's mod. */
    public static void fireReloading(ModConfig config) {
        for (Reloading listener : reloading(config.getModId()).listeners()) {
            listener.onModConfigReloading(config);
        }
    }

    @FunctionalInterface
    public interface Loading {
        void onModConfigLoading(ModConfig config);
    }

    @FunctionalInterface
    public interface Reloading {
        void onModConfigReloading(ModConfig config);
    }

    /** A list of listeners, called in registration order. */
    public static final class Event<T> {
        private final List<T> listeners = new ArrayList<>();

        public void register(T listener) {
            listeners.add(listener);
        }

        List<T> listeners() {
            return List.copyOf(listeners);
        }
    }
}
