/*
 * Checks the shared inventory, tank, machine-block, network and armour rules by placing real
 * blocks in the host's server level and reaching them as other mods and players would: Fabric's
 * sided item, fluid and energy lookups, Architectury interaction and player events, and the mod's
 * packets to the server. Each test uses its own fixed positions near x = 600 so tests never share
 * a block. The private place helper does not record positions, so these blocks stay in the level
 * after each test. Player state a test changes (held item, carried stack, armour, yaw) is put back
 * in finally blocks because the host player is shared.
 */
package net.solrilix.moreitems.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.event.events.common.InteractionEvent;
import dev.architectury.event.events.common.PlayerEvent;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3222;
import net.minecraft.class_3612;
import net.solrilix.moreitems.blockentities.Base.AbstractBaseBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractMachineBlock;
import net.solrilix.moreitems.fabric.FabricStart;
import net.solrilix.moreitems.fabric.env.transfer.item.FabricInvWrapper;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.init.MINetwork;
import net.solrilix.moreitems.network.c2s.ColorAssemblerColorChangePacket;
import net.solrilix.moreitems.network.c2s.TankBlockEntityFillPacket;
import net.solrilix.moreitems.screens.Widgets.ColorButton;
import net.solrilix.moreitems.utils.EncodableItemHelper;
import net.solrilix.moreitems.utils.MIUpgradeCards;
import org.junit.jupiter.api.Test;
import team.reborn.energy.api.EnergyStorage;

/** The rules of the inventory, tank, machine block, network and armour handler, through the machines that use them. */
class CommonClassesTest {
    private static final long BUCKET = FluidConstants.BUCKET;
    private final FabricHost host = FabricStart.host();

    @Test
    void automationInsertsStopAtEachSlotsLimitAndHandBackTheRest() {
        class_2338 pos = new class_2338(600, 64, 0);
        AutoGrowerBlockEntity grower = place(MIBlocks.AUTO_GROWER_BLOCK.get(), pos);
        // Going through the sided lookup, rather than the inventory directly, applies the slot
        // rules automation sees from the top face.
        Storage<ItemVariant> machine = ItemStorage.SIDED.find(host.serverLevel(), pos, class_2350.field_11036);
        ItemVariant speedCard = ItemVariant.of(MIItems.MACHINE_UPGRADE_CARD_SPEED_1.get());
        // Changes only stick once the transaction commits; closing the try without commit would
        // roll every insert back.
        try (Transaction tx = Transaction.openOuter()) {
            // Three upgrade slots that hold one card each: 3 of 5 go in.
            assertEquals(3, machine.insert(speedCard, 5, tx));
            tx.commit();
        }
        // Slots 4 to 6 are the upgrade slots, each now holding one card.
        for (int slot = 4; slot <= 6; slot++) assertEquals(1, grower.getInventory().getStackInSlot(slot).method_7947());

        // A storage box slot holds its limit (2 x 64 for wooden), above the item's own stack size; the rest comes back.
        class_2338 boxPos = new class_2338(600, 64, 2);
        AbstractBaseBlockEntity box = place(MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get(), boxPos);
        // The cast exposes the per-slot parts so slot 0 can be filled on its own.
        FabricInvWrapper slots = (FabricInvWrapper) ItemStorage.SIDED.find(host.serverLevel(), boxPos, class_2350.field_11036);
        try (Transaction tx = Transaction.openOuter()) {
            // Of 200 offered, 128 go in and insert returns that count; the other 72 stay with the
            // caller.
            assertEquals(128, slots.parts.get(0).insert(ItemVariant.of(class_1802.field_8620), 200, tx));
            tx.commit();
        }
        assertEquals(128, box.getInventory().getStackInSlot(0).method_7947());
    }

    @Test
    void tanksRefuseAFluidTheirValidatorRejectsOrASecondFluid() {
        class_2338 growerPos = new class_2338(602, 64, 0);
        AutoGrowerBlockEntity grower = place(MIBlocks.AUTO_GROWER_BLOCK.get(), growerPos);
        Storage<FluidVariant> growerTank = FluidStorage.SIDED.find(host.serverLevel(), growerPos, class_2350.field_11033);
        try (Transaction tx = Transaction.openOuter()) {
            // The grower's validator refuses this fluid outright, so insert returns 0 and nothing
            // enters the tank.
            assertEquals(0, growerTank.insert(FluidVariant.of(class_3612.field_15908), BUCKET, tx));
            // Water only, up to the two-bucket capacity.
            assertEquals(2 * BUCKET, growerTank.insert(FluidVariant.of(class_3612.field_15910), 3 * BUCKET, tx));
            tx.commit();
        }
        // Three buckets offered, two accepted, and the committed amount is what the block entity's
        // tank reports.
        assertEquals(2 * BUCKET, grower.getTank().getFluidAmount());

        class_2338 bucketerPos = new class_2338(602, 64, 2);
        AbstractBaseBlockEntity bucketer = place(MIBlocks.FLUID_BUCKETER_BLOCK.get(), bucketerPos);
        Storage<FluidVariant> bucketerTank = FluidStorage.SIDED.find(host.serverLevel(), bucketerPos, class_2350.field_11033);
        try (Transaction tx = Transaction.openOuter()) {
            // The bucketer accepts the first fluid it is offered.
            assertEquals(BUCKET, bucketerTank.insert(FluidVariant.of(class_3612.field_15908), BUCKET, tx));
            // Once holding one fluid, a different fluid gets 0 in the same transaction.
            assertEquals(0, bucketerTank.insert(FluidVariant.of(class_3612.field_15910), BUCKET, tx));
            tx.commit();
        }
        assertSame(class_3612.field_15908, bucketer.getTank().getFluid().getFluid());
        assertEquals(BUCKET, bucketer.getTank().getFluidAmount());
    }

    @Test
    void aMachinesSlotsTankAndEnergyComeBackWhenItIsPickedUpAndPlacedAgain() {
        class_2338 pos = new class_2338(604, 64, 0);
        AutoGrowerBlockEntity grower = place(MIBlocks.AUTO_GROWER_BLOCK.get(), pos);
        // Slot items, one bucket of fluid and 3000 energy are the state the wrench drop must carry
        // to the new block.
        grower.getInventory().setStackInSlot(AutoGrowerBlockEntity.result_slot, new class_1799(class_1802.field_8861, 40));
        grower.getInventory().setStackInSlot(4, new class_1799(MIItems.MACHINE_UPGRADE_CARD_SPEED_1.get()));
        try (Transaction tx = Transaction.openOuter()) {
            FluidStorage.SIDED.find(host.serverLevel(), pos, class_2350.field_11033).insert(FluidVariant.of(class_3612.field_15910), BUCKET, tx);
            EnergyStorage.SIDED.find(host.serverLevel(), pos, class_2350.field_11033).insert(3000, tx);
            tx.commit();
        }

        AbstractMachineBlock<?, ?> block = (AbstractMachineBlock<?, ?>) MIBlocks.AUTO_GROWER_BLOCK.get();
        // The wrench drop is an item stack holding the machine's stored contents.
        class_1799 item = block.getWrenchDrop(host.serverLevel(), pos, host.serverLevel().method_8320(pos));
        class_2338 newPos = new class_2338(604, 64, 2);
        // Using the item on the top face of the block below newPos places the machine at newPos,
        // as a player's click would.
        item.method_7909().method_7884(new class_1838(host.serverLevel(), host.player(), class_1268.field_5808, item,
                newPos.method_10074(), class_2350.field_11036));

        AutoGrowerBlockEntity placed = (AutoGrowerBlockEntity) host.serverLevel().method_8321(newPos);
        class_1799 wheat = placed.getInventory().getStackInSlot(AutoGrowerBlockEntity.result_slot);
        assertSame(class_1802.field_8861, wheat.method_7909());
        assertEquals(40, wheat.method_7947());
        assertSame(MIItems.MACHINE_UPGRADE_CARD_SPEED_1.get(), placed.getInventory().getStackInSlot(4).method_7909());
        // The seed slot was empty before pickup and stays empty, so restoring fills only slots
        // that had items.
        assertTrue(placed.getInventory().isSlotEmpty(AutoGrowerBlockEntity.seed_slot));
        assertSame(class_3612.field_15910, placed.getTank().getFluid().getFluid());
        assertEquals(BUCKET, placed.getTank().getFluidAmount());
        // The tank's capacity is still two buckets after restoring, not resized by the fluid it
        // carried.
        assertEquals(2 * BUCKET, placed.getTank().getCapacity());
        assertEquals(3000, placed.getEnergy().getStored());
    }

    @Test
    void aMachineFacesThePlayerWhoPlacedItAndTurnsWithTheWrench() {
        class_2338 pos = new class_2338(606, 64, 0);
        class_3222 player = host.player();
        player.method_36456(90); // looking west
        class_1799 item = new class_1799(MIBlocks.AUTO_GROWER_BLOCK.get());
        item.method_7909().method_7884(new class_1838(host.serverLevel(), player, class_1268.field_5808, item,
                pos.method_10074(), class_2350.field_11036));
        // Turning the player back after placement shows the facing was fixed when the block was
        // placed, not read later.
        player.method_36456(0);
        assertEquals(class_2350.field_11034, host.serverLevel().method_8320(pos).method_11654(AbstractMachineBlock.FACING));

        try {
            player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8600));
            // Right-clicking while holding a non-wrench item must not interrupt evaluation, so the
            // block is left as it was.
            assertFalse(InteractionEvent.RIGHT_CLICK_BLOCK.invoker().click(player, class_1268.field_5808, pos, class_2350.field_11036)
                    .interruptsFurtherEvaluation(), "a stick is no wrench");
            player.method_6122(class_1268.field_5808, new class_1799(MIItems.WRENCH.get()));
            // The wrench click interrupts further evaluation and turns the block, changing its
            // FACING.
            assertTrue(InteractionEvent.RIGHT_CLICK_BLOCK.invoker().click(player, class_1268.field_5808, pos, class_2350.field_11036)
                    .interruptsFurtherEvaluation());
            assertEquals(class_2350.field_11035, host.serverLevel().method_8320(pos).method_11654(AbstractMachineBlock.FACING));
        } finally {
            // The held item is emptied so later tests start with an empty main hand.
            player.method_6122(class_1268.field_5808, class_1799.field_8037);
        }
    }

    @Test
    void packetsSentToTheServerChangeTheBlockEntityTheyName() {
        class_2338 pos = new class_2338(608, 64, 0);
        ColorAssemblerBlockEntity assembler = place(MIBlocks.COLOR_ASSEMBLER_BLOCK.get(), pos);
        ColorButton.EButtonColors before = assembler.craftingColor;
        // The player is moved next to the assembler before the packets are sent.
        host.player().method_5814(608.5, 65, 1.5);
        MINetwork.sendToServer(new ColorAssemblerColorChangePacket(pos, 1));
        // A step of +1 moves to nextColor of the starting colour, and -1 then returns to the
        // start, so each packet changes the block entity at the position it carries.
        assertEquals(ColorButton.EButtonColors.nextColor(before), assembler.craftingColor);
        MINetwork.sendToServer(new ColorAssemblerColorChangePacket(pos, -1));
        assertEquals(before, assembler.craftingColor);

        class_2338 growerPos = new class_2338(608, 64, 2);
        AutoGrowerBlockEntity grower = place(MIBlocks.AUTO_GROWER_BLOCK.get(), growerPos);
        var menu = host.player().field_7512;
        try {
            // The carried stack is set on the player's current menu, which is where the fill
            // packet takes its bucket from.
            menu.method_34254(new class_1799(class_1802.field_8705));
            MINetwork.sendToServer(new TankBlockEntityFillPacket(growerPos, false));
            assertEquals(BUCKET, grower.getTank().getFluidAmount());
            // One bucket moves into the tank and the carried item becomes the item the packet
            // hands back.
            assertSame(class_1802.field_8550, menu.method_34255().method_7909());

            // Lava is refused by the grower's water-only tank: the carried bucket stays full.
            menu.method_34254(new class_1799(class_1802.field_8187));
            MINetwork.sendToServer(new TankBlockEntityFillPacket(growerPos, false));
            assertEquals(BUCKET, grower.getTank().getFluidAmount());
            assertSame(class_1802.field_8187, menu.method_34255().method_7909());
        } finally {
            // Clearing the carried stack keeps this bucket from carrying over into later tests.
            menu.method_34254(class_1799.field_8037);
        }
    }

    @Test
    void theFlightCardOnAFullUltimateSuitGrantsFlightUntilTheArmourComesOff() {
        class_3222 player = host.player();
        class_1799 chest = new class_1799(MIItems.ULTIMATE_CHESTPLATE.get());
        // The flight card is encoded on the chestplate alone, so the other three pieces carry no
        // card.
        EncodableItemHelper.addUpgradeCard(chest, MIUpgradeCards.UPGRADE_CARD_FLIGHT);
        try {
            player.method_5673(class_1304.field_6174, chest);
            // A tick lets the armour handler look at the worn pieces; with one piece it grants
            // nothing.
            host.tick(1);
            assertFalse(player.method_31549().field_7478, "one piece is not a full suit");

            player.method_5673(class_1304.field_6169, new class_1799(MIItems.ULTIMATE_HELMET.get()));
            player.method_5673(class_1304.field_6172, new class_1799(MIItems.ULTIMATE_LEGGINGS.get()));
            player.method_5673(class_1304.field_6166, new class_1799(MIItems.ULTIMATE_BOOTS.get()));
            host.tick(1);
            assertTrue(player.method_31549().field_7478);

            // Leaving removes flight, and joining while still wearing the full suit grants it
            // again without a tick.
            PlayerEvent.PLAYER_QUIT.invoker().quit(player);
            assertFalse(player.method_31549().field_7478, "taken back when the player leaves");
            PlayerEvent.PLAYER_JOIN.invoker().join(player);
            assertTrue(player.method_31549().field_7478, "granted again on joining");

            // Taking off the boots breaks the full suit, and the next tick withdraws flight.
            player.method_5673(class_1304.field_6166, class_1799.field_8037);
            host.tick(1);
            assertFalse(player.method_31549().field_7478);
        } finally {
            // All four armour slots are emptied and one tick run so the handler takes back any
            // flight before later tests use the player.
            for (class_1304 slot : new class_1304[]{class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166}) {
                player.method_5673(slot, class_1799.field_8037);
            }
            host.tick(1);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T place(class_2248 block, class_2338 pos) {
        host.serverLevel().method_8501(pos, block.method_9564());
        return (T) host.serverLevel().method_8321(pos);
    }
}
