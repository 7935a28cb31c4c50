/*
 * Carries a block position and a shift flag through a buffer. In handle, it checks the player's
 * range to the block centre, then passes the stack from method_34255 on player.field_7512 and the
 * tank of the ITankBlockEntity at that position to extractFluidFromItem. The stack in the result
 * is stored back with method_34254.
 */
package net.solrilix.moreitems.network.c2s;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.lib.blockentity.ITankBlockEntity;
import net.solrilix.moreitems.lib.network.IPacket;

public class TankBlockEntityFillPacket implements IPacket{

    private final class_2338 blockPos;
    private final boolean hasShiftDown;

    public TankBlockEntityFillPacket(class_2338 blockPos, boolean hasShiftDown) {
        this.blockPos = blockPos;
        this.hasShiftDown = hasShiftDown;
    }

    public TankBlockEntityFillPacket(class_2540 buf) {
        // The position is read before the flag, the same order encode writes them, because Java
        // evaluates arguments left to right.
        this(buf.method_10811(), buf.readBoolean());
    }

    @Override
    public void encode(class_2540 buf) {
        buf.method_10807(blockPos);
        buf.writeBoolean(hasShiftDown);
    }

    @Override
    public void handle(class_1657 player) {
        // Ignore requests for tanks outside the usual container interaction range
        if(player.method_5649(blockPos.method_10263() + 0.5D, blockPos.method_10264() + 0.5D, blockPos.method_10260() + 0.5D) > 64.0D) {
            // The check uses the block centre, adding 0.5 to each coordinate, and compares it
            // against 64.0. This happens before the block entity is looked up.
            return;
        }
        class_1937 level = player.method_5770();
        class_2586 blockEntity = level.method_8321(blockPos);
        // Shift moves everything the carried item holds, otherwise one bucket's worth
        long maxAmount = hasShiftDown ? Long.MAX_VALUE : MICommonEnv.INSTANCE.getBucketVolume();
        // If no ITankBlockEntity is at the position, nothing is extracted and the carried stack is
        // left untouched.
        if(blockEntity instanceof ITankBlockEntity tankBlockEntity) {
            MICommonEnv.FluidResult result = MICommonEnv.INSTANCE.extractFluidFromItem(player.field_7512.method_34255(), tankBlockEntity.getTank(), maxAmount, false);
            // Writes the result's stack back through method_34254, replacing the stack that
            // method_34255 supplied.
            player.field_7512.method_34254(result.resultStack());
        }
    }
}
