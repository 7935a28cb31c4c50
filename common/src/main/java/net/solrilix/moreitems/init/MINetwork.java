/*
 * Gives each packet class its own channel and keeps a map from class to channel, so a caller sends
 * with only the packet object. register must run before any packet is sent, because sendToServer
 * looks the channel up in the map that register fills.
 */
package net.solrilix.moreitems.init;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.lib.network.IPacket;
import net.solrilix.moreitems.network.c2s.ColorAssemblerColorChangePacket;
import net.solrilix.moreitems.network.c2s.TankBlockEntityFillPacket;

/**
 * Client-to-server packets, each on its own channel under the mod's namespace. A packet is sent
 * under the channel registered for its class and handled on the server thread.
 */
public class MINetwork {
    /**
     * Keyed by the exact runtime class, so a subclass of a registered packet finds no channel.
     */
    private static final Map<Class<? extends IPacket>, class_2960> IDS = new HashMap<>();

    public static void register() {
        registerC2S("color_assembler_color_change", ColorAssemblerColorChangePacket.class, ColorAssemblerColorChangePacket::new);
        registerC2S("tank_block_entity_fill", TankBlockEntityFillPacket.class, TankBlockEntityFillPacket::new);
    }

    private static <T extends IPacket> void registerC2S(String name, Class<T> type, Function<class_2540, T> decoder) {
        class_2960 id = MICommon.createID(name);
        IDS.put(type, id);
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, id, (buf, context) -> {
            // The packet is decoded at once, while the buffer can still be read. Only the handler,
            // given the sending player, is queued for the server thread.
            T packet = decoder.apply(buf);
            context.queue(() -> packet.handle(context.getPlayer()));
        });
    }

    public static void sendToServer(IPacket packet) {
        // Each send encodes into its own fresh unpooled buffer.
        class_2540 buf = new class_2540(Unpooled.buffer());
        packet.encode(buf);
        NetworkManager.sendToServer(IDS.get(packet.getClass()), buf);
    }
}
