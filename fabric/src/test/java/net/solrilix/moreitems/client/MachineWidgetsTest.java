/*
 * Drives three machine screens through Client: it opens them by right-click, calls the screen's
 * tick, mouse and key handlers directly, and checks both the recorded draw calls and the server
 * block entity. In the colour test, a click on the screen makes the server's craftingColor change
 * before the next assertion, and the client copy follows. The bucketer test ticks the host and
 * reads the arrow blits, picked out by texture column. The wither killer test swaps the item in
 * slot 8 and reads the slot-info tooltip and the warning icon.
 */
package net.solrilix.moreitems.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.FluidBucketerBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.WitherKillerBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.init.MINetwork;
import net.solrilix.moreitems.network.c2s.ColorAssemblerColorChangePacket;
import net.solrilix.moreitems.screens.Widgets.ColorButton.EButtonColors;
import org.junit.jupiter.api.Test;

/** The Color Assembler's colour button and its packet, the Fluid Bucketer's arrows, the Wither Killer's warning. */
class MachineWidgetsTest {
    private static final String BUTTON = "moreitems:textures/gui/widgets/blank_button.png";

    @Test
    void colourButtonClicksChangeTheServersColourAndTheButtonFollows() {
        class_2338 pos = new class_2338(9008, 64, 0);
        ColorAssemblerBlockEntity assembler = Client.place(MIBlocks.COLOR_ASSEMBLER_BLOCK, pos);
        class_437 screen = Client.open(pos);
        // The button's top-left corner, 20 and 35 px inside the centred 176×166 background.
        int x = (screen.field_22789 - 176) / 2 + 20, y = (screen.field_22790 - 166) / 2 + 35;
        // The screen is ticked before each render that must show the current colour icon.
        screen.method_25393();
        List<class_332.DrawCall> calls = Client.render(screen, x + 5, y + 5);
        class_332.DrawCall button = Client.blits(calls, BUTTON).get(0);
        // The mouse at (x+5, y+5) lies inside the 20×18 button, which makes the tooltip below
        // appear.
        assertEquals(List.of(x, y, 20, 18, 19), List.of(button.x(), button.y(), button.width(), button.height(), button.v()));
        assertEquals(List.of(x + 2, y + 1), icon(calls, class_1802.field_8264));
        // The expected text is translated from the key, so the test does not depend on the
        // language file's wording.
        assertEquals(List.of(class_2561.method_43471("item.minecraft.red_dye").getString()), Client.tooltip(calls));

        // A left click (button 0) is handled and moves the colour from RED to WHITE.
        assertTrue(screen.method_25402(x + 5, y + 5, 0));
        assertEquals(EButtonColors.WHITE, assembler.craftingColor);
        screen.method_25393();
        icon(Client.render(screen, 0, 0), class_1802.field_8446);
        // Two right clicks (button 1) step from WHITE to GREEN, in the opposite direction to the
        // left click.
        screen.method_25402(x + 5, y + 5, 1);
        screen.method_25402(x + 5, y + 5, 1);
        assertEquals(EButtonColors.GREEN, assembler.craftingColor);
        // The key press is handled and moves the colour once more, to RED.
        assertTrue(screen.method_25404(257, 0, 0));
        assertEquals(EButtonColors.RED, assembler.craftingColor);
        assertEquals(EButtonColors.RED, Client.<ColorAssemblerBlockEntity>onClient(pos).craftingColor);

        // Steps other than +1/-1 change nothing.
        MINetwork.sendToServer(new ColorAssemblerColorChangePacket(pos, 5));
        assertEquals(EButtonColors.RED, assembler.craftingColor);
    }

    @Test
    void bucketerFillsTwoHalfArrows() {
        class_2338 pos = new class_2338(9008, 64, 4);
        FluidBucketerBlockEntity bucketer = Client.place(MIBlocks.FLUID_BUCKETER_BLOCK, pos);
        class_437 screen = Client.open(pos);
        int left = (screen.field_22789 - 176) / 2, top = (screen.field_22790 - 166) / 2;
        Client.carry(new class_1799(class_1802.field_8705));
        // This click at (52, 30) is made while a bucket is on the cursor, and the test relies on
        // it to give the bucketer fluid.
        screen.method_25402(left + 52, top + 30, 0);
        bucketer.getInventory().setStackInSlot(1, new class_1799(class_1802.field_8550));
        bucketer.getEnergy().receiveEnergy(1000, false);

        // 30 ticks give 50.0%, so a full cycle takes 60 ticks and the next 15 ticks add 25%.
        Client.host().tick(30);
        List<class_332.DrawCall> calls = Client.render(screen, 0, 0);
        List<class_332.DrawCall> arrows = arrows(calls);
        assertEquals(1, arrows.size());
        // At 50% only the first arrow is drawn, at its full 18×8.
        assertEquals(List.of(left + 61, top + 28, 18, 8), List.of(arrows.get(0).x(), arrows.get(0).y(), arrows.get(0).width(), arrows.get(0).height()));
        class_332.DrawCall percent = calls.stream().filter(c -> "50.0%".equals(c.text())).findFirst().orElseThrow();
        assertEquals(List.of(left + 75, top + 45), List.of(percent.x(), percent.y()));

        Client.host().tick(15);
        calls = Client.render(screen, 0, 0);
        arrows = arrows(calls);
        // At 75% the second arrow, 36 px to the right of the first, is 8 wide.
        assertEquals(List.of(left + 97, top + 28, 8), List.of(arrows.get(1).x(), arrows.get(1).y(), arrows.get(1).width()));
        assertTrue(calls.stream().anyMatch(c -> "75.0%".equals(c.text())));
    }

    @Test
    void witherKillerWarnsUntilItsWeaponCanKill() {
        class_2338 pos = new class_2338(9008, 64, 6);
        WitherKillerBlockEntity killer = Client.place(MIBlocks.WITHER_KILLER_BLOCK, pos);
        class_437 screen = Client.open(pos);
        int left = (screen.field_22789 - 176) / 2, top = (screen.field_22790 - 166) / 2;

        // With slot 8 empty, the tooltip asks for a weapon and the warning shows.
        assertEquals(List.of("Slot Info", "Item with Attack Damage Required"), Client.tooltip(Client.render(screen, left + 120, top + 20)));
        assertTrue(warns(screen, left, top));

        class_1799 worn = new class_1799(MIItems.STEEL_SWORD.get());
        // Damage set to the maximum minus 5 leaves 5 uses, fewer than the 50 a kill takes, so the
        // error line and the warning remain.
        worn.method_7974(worn.method_7936() - 5);
        killer.getInventory().setStackInSlot(8, worn);
        assertEquals(List.of("Slot Info", "Durability Available: 5", "Durability per Kill: 50", "ERROR Not Enough Durability to Kill"),
                Client.tooltip(Client.render(screen, left + 120, top + 20)));
        assertTrue(warns(screen, left, top));

        killer.getInventory().setStackInSlot(8, new class_1799(MIItems.ULTIMATE_SWORD.get()));
        // The ultimate sword reports unlimited kills, and the warning disappears.
        assertEquals(List.of("Slot Info", "Kills: \u221E"), Client.tooltip(Client.render(screen, left + 120, top + 20)));
        assertFalse(warns(screen, left, top));
    }

    private static boolean warns(class_437 screen, int left, int top) {
        // Renders with the mouse at (0, 0) and looks for the warning only at (left+118, top+6), so
        // a warning drawn anywhere else does not count.
        return Client.blits(Client.render(screen, 0, 0), "minecraft:textures/gui/unseen_notification.png").stream()
                .anyMatch(c -> c.x() == left + 118 && c.y() == top + 6);
    }

    private static List<Integer> icon(List<class_332.DrawCall> calls, net.minecraft.class_1792 item) {
        // Takes the last item draw recorded, which the test expects to be the button's icon, and
        // fails if no item was drawn.
        class_332.DrawCall icon = calls.stream().filter(c -> c.kind().equals("item")).reduce((a, b) -> b).orElseThrow();
        assertTrue(icon.stack().method_31574(item));
        return List.of(icon.x(), icon.y());
    }

    private static List<class_332.DrawCall> arrows(List<class_332.DrawCall> calls) {
        // Only overlays copied from texture column 176 are arrows; the background blit of the same
        // texture is left out.
        return Client.blits(calls, "moreitems:textures/gui/fluid_bucketer.png").stream().filter(c -> c.u() == 176).toList();
    }
}
