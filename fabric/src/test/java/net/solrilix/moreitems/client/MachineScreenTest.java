/*
 * Renders an Auto Crusher screen after 100 ticks of crushing and checks each blit's position, size
 * and texture offsets against the centred 176×166 background. The same screen is rendered again
 * with the mouse over the energy slot and the bar to read their tooltips. It is rendered once more
 * after the server entity gets a speed card and loses its energy. This shows that the open screen
 * reflects block-entity changes on its next render without being reopened.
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
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import org.junit.jupiter.api.Test;

/** The machine screen's progress arrow and percentage, energy bar, empty-slot icons and slot names. */
class MachineScreenTest {
    private static final String GUI = "moreitems:textures/gui/auto_crusher.png";
    private static final String WARNING = "minecraft:textures/gui/unseen_notification.png";

    @Test
    void crusherHalfwayShowsHalfTheArrowAndItsEnergy() {
        class_2338 pos = new class_2338(9004, 64, 0);
        AutoCrusherBlockEntity crusher = Client.place(MIBlocks.AUTO_CRUSHER_BLOCK, pos);
        crusher.getInventory().setStackInSlot(AutoCrusherBlockEntity.input_slot, new class_1799(class_1802.field_8861));
        crusher.getInventory().setStackInSlot(AutoCrusherBlockEntity.tool_slot, new class_1799(MIItems.CRUSHER.get()));
        crusher.getEnergy().receiveEnergy(5000, false);
        // At 20 E a tick, 100 ticks leave 3000 of 5000 E and bring progress to the 50.0% checked
        // below.
        Client.host().tick(100);

        class_437 screen = Client.open(pos);
        // left and top are the corner of the 176×166 background centred in the screen; every
        // position below is relative to them.
        int left = (screen.field_22789 - 176) / 2, top = (screen.field_22790 - 166) / 2;
        List<class_332.DrawCall> calls = Client.render(screen, 0, 0);

        // The first GUI blit is taken as the background and the second as the arrow, so the order
        // of drawing matters.
        class_332.DrawCall background = Client.blits(calls, GUI).get(0);
        assertEquals(List.of(left, top, 176, 166), List.of(background.x(), background.y(), background.width(), background.height()));
        class_332.DrawCall arrow = Client.blits(calls, GUI).get(1);
        // The arrow is copied from texture column 176, just past the 176-wide background area.
        assertEquals(List.of(left + 78, top + 36, 12, 17, 176, 14), List.of(arrow.x(), arrow.y(), arrow.width(), arrow.height(), arrow.u(), arrow.v()));
        class_332.DrawCall percent = calls.stream().filter(c -> "50.0%".equals(c.text())).findFirst().orElseThrow();
        assertEquals(List.of(left + 75, top + 26), List.of(percent.x(), percent.y()));
        // 3000 of 5000 E: the lowest 30 of the bar's 50 pixels.
        class_332.DrawCall bar = Client.blits(calls, "moreitems:textures/gui/widgets/energy_bar.png").get(0);
        assertEquals(List.of(left + 152, top + 30, 30, 34), List.of(bar.x(), bar.y(), bar.height(), bar.v()));
        assertTrue(Client.blits(calls, WARNING).isEmpty());
        // Empty energy and upgrade slots show their icons; the filled crusher slot shows its item.
        assertEquals(List.of(left + 152, top + 64), at(Client.blits(calls, "moreitems:textures/slot/empty_energy_slot.png")));
        // Three empty upgrade slots show three icons, while the energy slot shows a single icon.
        assertEquals(3, Client.blits(calls, "moreitems:textures/slot/empty_machine_upgrade_card_slot.png").size());
        assertTrue(Client.blits(calls, "moreitems:textures/slot/empty_crusher_slot.png").isEmpty());

        // (left+160, top+72) is the middle of the 16 px energy slot drawn at (left+152, top+64).
        assertEquals(List.of("Energy Slot"), Client.tooltip(Client.render(screen, left + 160, top + 72)));
        // top+20 lies inside the bar's area; the amounts are printed with thousands separators.
        assertEquals(List.of("Energy", "Stored: 3,000 E", "Capacity: 5,000 E", "Energy Use: 20 E"),
                Client.tooltip(Client.render(screen, left + 160, top + 20)));

        // A speed card doubles the use; with no energy the bar is gone and the warning shows.
        crusher.getInventory().setStackInSlot(4, new class_1799(MIItems.MACHINE_UPGRADE_CARD_SPEED_1.get()));
        crusher.getEnergy().extractEnergy(5000, false);
        calls = Client.render(screen, left + 160, top + 20);
        // The card in slot 4 doubles the use from 20 to 40 E, and an empty store changes the first
        // line.
        assertEquals(List.of("Energy: Empty", "Stored: 0 E", "Capacity: 5,000 E", "Energy Use: 40 E"), Client.tooltip(calls));
        assertTrue(Client.blits(calls, "moreitems:textures/gui/widgets/energy_bar.png").isEmpty());
        assertEquals(List.of(left + 155, top + 30), at(Client.blits(calls, WARNING)));
    }

    /**
     * Fails unless exactly one call matches, then returns that call's position.
     */
    private static List<Integer> at(List<class_332.DrawCall> calls) {
        assertEquals(1, calls.size());
        return List.of(calls.get(0).x(), calls.get(0).y());
    }
}
