// Stand-in for Architectury's NetworkManager: packets (byte buffers under an id) delivered in-process to the registered receiver.
package dev.architectury.networking;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class NetworkManager {
    private static final Map<class_2960, NetworkReceiver> C2S = new ConcurrentHashMap<>();
    private static final Map<class_2960, NetworkReceiver> S2C = new ConcurrentHashMap<>();
    private static volatile class_3222 serverPlayer;

    private NetworkManager() {}

    public enum Side { S2C, C2S }

    public interface NetworkReceiver {
        void receive(class_2540 buf, PacketContext context);
    }

    public interface PacketContext {
        class_1657 getPlayer();

        void queue(Runnable runnable);
    }

    public static void registerReceiver(Side side, class_2960 id, NetworkReceiver receiver) {
        (side == Side.C2S ? C2S : S2C).put(id, receiver);
    }

    /** Hands a copy of the buffer's bytes to the server-side receiver for the id, as sent by the host's current server player. */
    public static void sendToServer(class_2960 id, class_2540 buf) {
        NetworkReceiver receiver = C2S.get(id);
        if (receiver == null) throw new IllegalStateException("No server receiver for packet " + id);
        class_3222 player = serverPlayer;
        receiver.receive(new class_2540(buf.array()), new PacketContext() {
            @Override public class_1657 getPlayer() { return player; }

            @Override public void queue(Runnable runnable) { runnable.run(); }
        });
    }

    /** Host hook: the server player whose client sends the packets. */
    public static void setServerPlayer(class_3222 player) { serverPlayer = player; }
}
