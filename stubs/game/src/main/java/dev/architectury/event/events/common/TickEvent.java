// Stand-in for Architectury's TickEvent: per-tick listeners, called by the host's tick loop.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.class_1657;

public interface TickEvent<T> {
    void tick(T instance);

    interface Player extends TickEvent<class_1657> {}

    /** Called by the host at the start of each player's tick, on both sides. */
    Event<Player> PLAYER_PRE = new Event<>(listeners -> player -> {
        for (Player listener : listeners) listener.tick(player);
    });
}
