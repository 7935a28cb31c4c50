// Stand-in for Architectury's LifecycleEvent: server-started listeners, called by the host once its server runs.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.server.MinecraftServer;

public interface LifecycleEvent {
    Event<ServerState> SERVER_STARTED = new Event<>(listeners -> server -> {
        for (ServerState listener : listeners) listener.stateChanged(server);
    });

    interface ServerState {
        void stateChanged(MinecraftServer server);
    }
}
