/*
 * Sets up one Forge network channel named moreitems:main, registers the colour-change packet on it
 * and lets client code send messages to the server through it; register() must run before anything
 * is sent.
 */
package net.solrilix.moreitems.networking;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.solrilix.moreitems.networking.packets.c2sColorAssemblerColorChangePacket;

public class PacketHandler {
    public static final String PROTOCOL_VERSION = "1";
    /**
     * Both version checks accept only the exact string "1", so a peer that reports any other
     * protocol version is refused.
     */
    private static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("moreitems", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    public static void register() {
        int id = 0;
        // IDs start at 0 and follow call order, so both sides must register packets in the same
        // order.
        INSTANCE.registerMessage(id++, c2sColorAssemblerColorChangePacket.class, c2sColorAssemblerColorChangePacket::encode, c2sColorAssemblerColorChangePacket::decode, c2sColorAssemblerColorChangePacket::handle);
    }

    public static void sendToSever(Object msg) {
        INSTANCE.sendToServer(msg);
    }
}
