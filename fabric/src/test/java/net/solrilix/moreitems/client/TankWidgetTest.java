/*
 * Opens an Auto Grower screen and clicks its tank widget with different stacks on the cursor,
 * checking the server tank, the cursor stack, and the widget's tooltip and drawing. Client.carry
 * sets the cursor on both the server and client menus, so the screen's click sees the client
 * cursor while the server uses its own. BUCKET, 81000 units, is shown as 1,000 mB, so the 2,000 mB
 * capacity holds 162000.
 */
package net.solrilix.moreitems.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_2338;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.solrilix.moreitems.blockentities.Machines.AutoGrowerBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import org.junit.jupiter.api.Test;

/** The Auto Grower's tank widget, and the fill packet a click on it sends. */
class TankWidgetTest {
    private static final int BUCKET = 81000;

    @Test
    void clickWithAWaterBucketFillsTheTankAndItIsDrawn() {
        class_2338 pos = new class_2338(9006, 64, 0);
        AutoGrowerBlockEntity grower = Client.place(MIBlocks.AUTO_GROWER_BLOCK, pos);
        class_437 screen = Client.open(pos);
        // The tank widget's origin inside the centred background; the mouse at (x+8, y+20) lies
        // over the tank.
        int x = (screen.field_22789 - 176) / 2 + 24, y = (screen.field_22790 - 166) / 2 + 18;
        Client.carry(new class_1799(class_1802.field_8705));
        assertEquals(List.of("Fluid: Empty", "Stored: 0 mB", "Capacity: 2,000 mB", "Click to fill: 1,000 mB"),
                Client.tooltip(Client.render(screen, x + 8, y + 20)));

        // true means the screen handled the click; afterwards the server holds one bucket and its
        // cursor holds the emptied bucket.
        assertTrue(screen.method_25402(x + 8, y + 20, 0));
        assertEquals(BUCKET, grower.getTank().getFluidAmount());
        assertTrue(Client.host().player().field_7512.method_34255().method_31574(class_1802.field_8550));

        // Half full (25 of 50 px): a whole 16 px tile of the water sprite at the bottom and a 9 px one above it.
        Client.carry(class_1799.field_8037);
        // Clearing the shared list leaves only this render's quads, so indices 0 and 1 are the two
        // water tiles.
        class_289.method_1348().drawn.clear();
        List<class_332.DrawCall> calls = Client.render(screen, x + 8, y + 20);
        List<List<class_287.Vertex>> tiles = class_289.method_1348().drawn.subList(0, 2);
        // The tank is 50 px tall, from y to y+50; 1,000 of 2,000 mB fills 25 px, so there is one
        // 16 px tile from y+34 to y+50 and a 9 px tile from y+25 to y+34.
        assertEquals(List.of((float) y + 34, (float) y + 50), span(tiles.get(0)));
        assertEquals(List.of((float) y + 25, (float) y + 34), span(tiles.get(1)));
        // The one mark between the two buckets.
        assertTrue(calls.stream().anyMatch(c -> c.kind().equals("fill") && c.x() == x && c.y() == y + 25 && c.width() == 4 && c.height() == 1));
        List<String> lines = Client.tooltip(calls);
        // The first line is only checked not to be the empty text, so the fluid's displayed name
        // is not fixed here.
        assertFalse(lines.get(0).equals("Fluid: Empty"));
        assertEquals(List.of("Stored: 1,000 mB", "Capacity: 2,000 mB", "<Not Hovering with a Fluid Item>"), lines.subList(1, 4));
    }

    @Test
    void onlyALeftClickWithWaterFillsAndShiftFillsAllItCan() {
        class_2338 pos = new class_2338(9006, 64, 2);
        AutoGrowerBlockEntity grower = Client.place(MIBlocks.AUTO_GROWER_BLOCK, pos);
        class_437 screen = Client.open(pos);
        // This point is 8 px right and 22 px down from the first test's widget origin, inside the
        // tank's 50 px height.
        int x = (screen.field_22789 - 176) / 2 + 32, y = (screen.field_22790 - 166) / 2 + 40;

        Client.carry(new class_1799(class_1802.field_8705));
        // A right click (button 1) is not handled, even with the same bucket the first test fills
        // with.
        assertFalse(screen.method_25402(x, y, 1));
        Client.carry(new class_1799(class_1802.field_8831));
        // A stack that holds no fluid is not handled either.
        assertFalse(screen.method_25402(x, y, 0));
        // Lava is sent, but the grower's tank takes only water: the bucket stays full on the cursor.
        Client.carry(new class_1799(class_1802.field_8187));
        // Here the return value is not checked; only the unchanged tank and cursor matter.
        screen.method_25402(x, y, 0);
        assertTrue(grower.getTank().isEmpty());
        assertTrue(Client.host().player().field_7512.method_34255().method_31574(class_1802.field_8187));

        Client.carry(new class_1799(MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get()));
        assertEquals(List.of("Click to fill: 1,000 mB", "Shift + Click to fill: 2,000 mB"),
                Client.tooltip(Client.render(screen, x, y)).subList(3, 5));
        class_437.shiftDown = true;
        try {
            screen.method_25402(x, y, 0);
        } finally {
            class_437.shiftDown = false;
        }
        // Shift-clicking with the card fills the empty tank to its 2 × 81000 capacity in one
        // click, and the card itself stays on the cursor.
        assertEquals(2 * BUCKET, grower.getTank().getFluidAmount());
        assertTrue(Client.host().player().field_7512.method_34255().method_31574(MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get()));
    }

    /**
     * Returns the lowest and highest y of the quad's vertices, which is the vertical span of the
     * tile.
     */
    private static List<Float> span(List<class_287.Vertex> quad) {
        return List.of((float) quad.stream().mapToDouble(class_287.Vertex::y).min().orElseThrow(),
                (float) quad.stream().mapToDouble(class_287.Vertex::y).max().orElseThrow());
    }
}
