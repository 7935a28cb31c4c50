package net.solrilix.moreitems.lib.network;

import net.minecraft.class_1657;
import net.minecraft.class_2540;

/**
 * encode writes the packet data; handle applies it for a player.
 */
public interface IPacket {

    void encode(class_2540 buffer);

    void handle(class_1657 player);
}
