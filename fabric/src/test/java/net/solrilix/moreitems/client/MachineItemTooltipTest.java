/*
 * Builds an Auto Crusher item that carries saved contents through the block's wrench drop, puts it
 * under the mouse in the player's inventory, and reads the recorded tooltip and whatever is drawn
 * after it. Without SHIFT only text hints appear and no GUI texture follows the tooltip. With the
 * static shiftDown flag set, the tooltip shrinks to the name and a small copy of the machine
 * screen is drawn after it. The static key flags are global, so finally blocks reset them.
 */
package net.solrilix.moreitems.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractInvBlock;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import org.junit.jupiter.api.Test;

/** A machine item carrying its contents shows hints, and with SHIFT a small picture of the machine's screen. */
class MachineItemTooltipTest {
    private static final String GUI = "moreitems:textures/gui/auto_crusher.png";

    @Test
    void shiftShowsTheSavedContentsProgressAndEnergy() {
        class_2338 pos = new class_2338(9010, 64, 0);
        AutoCrusherBlockEntity crusher = Client.place(MIBlocks.AUTO_CRUSHER_BLOCK, pos);
        crusher.getInventory().setStackInSlot(AutoCrusherBlockEntity.input_slot, new class_1799(class_1802.field_8861, 10));
        crusher.getInventory().setStackInSlot(AutoCrusherBlockEntity.tool_slot, new class_1799(MIItems.CRUSHER.get()));
        crusher.getEnergy().receiveEnergy(5000, false);
        // 100 ticks at 20 E each use 2000 of the 5000 E, leaving 3000, and bring crushing to
        // 50.0%.
        Client.host().tick(100);
        // The drop is taken after ticking, so the item stores 3000 E and half progress.
        class_1799 item = ((AbstractInvBlock<?, ?>) MIBlocks.AUTO_CRUSHER_BLOCK.get())
                .getWrenchDrop(Client.host().serverLevel(), pos, Client.host().serverLevel().method_8320(pos));
        // The placed machine is drained after the drop is taken, so the energy shown later can
        // only come from the saved item.
        crusher.getEnergy().extractEnergy(5000, false);

        class_437 screen = Client.open(pos);
        // The background's left and top corner, plus the first main inventory row's slot at (8,
        // 84), plus 8 to reach the middle of the 16 px slot.
        int slotX = (screen.field_22789 - 176) / 2 + 8 + 8, slotY = (screen.field_22790 - 166) / 2 + 84 + 8;
        // Inventory index 9 is the slot that the mouse position above points at.
        Client.host().clientPlayer().method_31548().method_5447(9, item);
        List<class_332.DrawCall> calls = Client.render(screen, slotX, slotY);
        assertEquals(List.of("Auto Crusher", "Hold [SHIFT] to view contents", "Contents Saved on Break"), Client.tooltip(calls));
        // Without SHIFT, no GUI blit follows the tooltip text.
        assertTrue(Client.blits(afterTooltip(calls), GUI).isEmpty());

        class_437.shiftDown = true;
        try {
            calls = Client.render(screen, slotX, slotY);
        } finally {
            class_437.shiftDown = false;
        }
        assertEquals(List.of("Auto Crusher"), Client.tooltip(calls));
        List<class_332.DrawCall> picture = afterTooltip(calls);
        List<class_332.DrawCall> gui = Client.blits(picture, GUI);
        // The third blit is 12 wide and 17 high, the same size as the half-progress arrow
        // MachineScreenTest checks on the real screen.
        assertEquals(List.of(83, 4, 17), gui.stream().map(class_332.DrawCall::height).toList());
        assertEquals(12, gui.get(2).width());
        assertTrue(picture.stream().anyMatch(c -> "50.0%".equals(c.text())));
        assertTrue(picture.stream().anyMatch(c -> c.kind().equals("item") && c.stack().method_31574(class_1802.field_8861)));
        assertTrue(picture.stream().anyMatch(c -> "10".equals(c.text())));
        assertTrue(picture.stream().anyMatch(c -> c.kind().equals("item") && c.stack().method_31574(MIItems.CRUSHER.get())));
        // A 30 px bar matches the saved 3000 of 5000 E; MachineScreenTest expects the same height
        // for the same amount.
        assertEquals(List.of(30), Client.blits(picture, "moreitems:textures/gui/widgets/energy_bar.png").stream().map(class_332.DrawCall::height).toList());
    }

    @Test
    void theGrowerItemAlsoExplainsItsUsageWithCtrl() {
        Client.host();
        class_1799 grower = new class_1799(MIBlocks.AUTO_GROWER_BLOCK.get());
        // Without CTRL, the line after the name is only the hint; the call passes null for both
        // arguments.
        assertEquals("Hold [CTRL] to view usage", grower.method_7950(null, null).get(1).getString());
        class_437.controlDown = true;
        try {
            List<String> lines = grower.method_7950(null, null).stream().map(l -> l.getString()).toList();
            // Only the first three lines are compared, so any lines after them can change freely.
            assertEquals(List.of("Auto Grower", "To Create Farmland", "Put a hoe in the seed slot"), lines.subList(0, 3));
        } finally {
            class_437.controlDown = false;
        }
    }

    /** What the tooltip drew after its text: its image part. */
    private static List<class_332.DrawCall> afterTooltip(List<class_332.DrawCall> calls) {
        // If there is no tooltip call, last stays 0 and the result skips only the first call.
        int last = 0;
        for (int i = 0; i < calls.size(); i++) if (calls.get(i).kind().equals("tooltip")) last = i;
        return calls.subList(last + 1, calls.size());
    }
}
