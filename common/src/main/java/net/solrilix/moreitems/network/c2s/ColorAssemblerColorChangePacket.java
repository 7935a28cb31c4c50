/*
 * Carries a block position and an int color change through a buffer. encode writes both values,
 * and the buffer constructor reads them back in the same order. handle then passes the int to
 * changeColor on the ColorAssemblerBlockEntity found at that position, if there is one.
 */
package net.solrilix.moreitems.network.c2s;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.lib.network.IPacket;

public class ColorAssemblerColorChangePacket implements IPacket {
    private final class_2338 blockPos;
    private final int colorChange;
    public ColorAssemblerColorChangePacket(class_2338 blockPos, int colorChange) {
        this.blockPos = blockPos;
        this.colorChange = colorChange;
    }
    public ColorAssemblerColorChangePacket(class_2540 buf) {
        // Java evaluates arguments left to right, so the position is read before the int, matching
        // the write order in encode.
        this(buf.method_10811(), buf.readInt());
    }
    @Override
    public void encode(class_2540 buf) {
        buf.method_10807(blockPos);
        buf.writeInt(colorChange);
    }
    @Override
    public void handle(class_1657 player) {
        class_1937 level = player.method_5770();
        // The request is dropped when method_5649 to the block centre exceeds 64.0. The centre
        // adds 0.5 to each coordinate, so position 4, 70, -2 gives 4.5, 70.5, -1.5.
        if (player.method_5649(blockPos.method_10263() + 0.5D, blockPos.method_10264() + 0.5D, blockPos.method_10260() + 0.5D) > 64.0D) {
            return;
        }
        class_2586 blockEntity = level.method_8321(blockPos);
        if(blockEntity instanceof ColorAssemblerBlockEntity colorAssemblerBlockEntity) {
            colorAssemblerBlockEntity.changeColor(colorChange);
        }
    }
}
