/*
 * Checks that changes made to the server-side machine entity show up on the separate client-level
 * entity at the same position, with no explicit sync step in the test. Client.place returns the
 * server entity and Client.onClient the client one, and each assertion on the client copy directly
 * follows a change to the server copy.
 */
package net.solrilix.moreitems.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.fluid.FluidStack;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_3612;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import org.junit.jupiter.api.Test;

/** A machine's changes reach the block entity at the same place in the client level through its update tag. */
class ClientSyncTest {
    @Test
    void slotEnergyAndTankChangesReachTheClientBlockEntity() {
        class_2338 pos = new class_2338(9000, 64, 0);
        AutoCrusherBlockEntity crusher = Client.place(MIBlocks.AUTO_CRUSHER_BLOCK, pos);
        AutoCrusherBlockEntity client = Client.onClient(pos);
        // Two distinct objects are required; if both were the same entity, every later equality
        // would pass trivially.
        assertNotSame(crusher, client);

        crusher.getInventory().setStackInSlot(AutoCrusherBlockEntity.input_slot, new class_1799(class_1802.field_8861, 10));
        crusher.getEnergy().receiveEnergy(3000, false);
        assertEquals(10, client.getInventory().getStackInSlot(AutoCrusherBlockEntity.input_slot).method_7947());
        assertTrue(client.getInventory().getStackInSlot(AutoCrusherBlockEntity.input_slot).method_31574(class_1802.field_8861));
        assertEquals(3000, client.getEnergy().getStored());

        // A save leaves out empty energy, the client tag does not: the client's store goes back to 0.
        crusher.getEnergy().extractEnergy(3000, false);
        // Emptying the store must still send 0 to the client rather than leave its copy at 3000.
        assertEquals(0, client.getEnergy().getStored());

        class_2338 growerPos = new class_2338(9000, 64, 2);
        AutoGrowerBlockEntity grower = Client.place(MIBlocks.AUTO_GROWER_BLOCK, growerPos);
        AutoGrowerBlockEntity clientGrower = Client.onClient(growerPos);
        // 81000 is the amount TankWidgetTest calls one bucket, shown there as 1,000 mB.
        grower.getTank().fill(FluidStack.create(class_3612.field_15910, 81000), false);
        assertEquals(81000, clientGrower.getTank().getFluidAmount());
        grower.getTank().drain(81000, false);
        // Draining everything must reach the client as an empty tank, not a stale 81000.
        assertTrue(clientGrower.getTank().isEmpty());
    }
}
