// Stand-in for Architectury's PlayerEvent: server player join, quit, respawn and dimension change listeners.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * Holds only four of Architectury's player events; others there, such as item crafting or pickup,
 * are absent from this stub.
 */
public interface PlayerEvent {
    Event<PlayerJoin> PLAYER_JOIN = new Event<>(listeners -> player -> {
        for (PlayerJoin listener : listeners) listener.join(player);
    });
    Event<PlayerQuit> PLAYER_QUIT = new Event<>(listeners -> player -> {
        for (PlayerQuit listener : listeners) listener.quit(player);
    });
    Event<PlayerRespawn> PLAYER_RESPAWN = new Event<>(listeners -> (player, conqueredEnd) -> {
        for (PlayerRespawn listener : listeners) listener.respawn(player, conqueredEnd);
    });
    Event<ChangeDimension> CHANGE_DIMENSION = new Event<>(listeners -> (player, oldLevel, newLevel) -> {
        for (ChangeDimension listener : listeners) listener.change(player, oldLevel, newLevel);
    });

    interface PlayerJoin {
        void join(class_3222 player);
    }

    interface PlayerQuit {
        void quit(class_3222 player);
    }

    interface PlayerRespawn {
        void respawn(class_3222 newPlayer, boolean conqueredEnd);
    }

    interface ChangeDimension {
        void change(class_3222 player, class_5321<class_1937> oldLevel, class_5321<class_1937> newLevel);
    }
}
