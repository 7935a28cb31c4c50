/*
 * Places an Ultimate storage box, fills three of its slots and opens its screen with a simulated
 * right-click on the shared host. It then renders the screen twice into a graphics object that
 * records its draw calls, and filters them by kind: once hovering slot 0 to check the background,
 * the count labels, the hotbar count and the tooltip, once hovering slot 2. The after-each hook
 * resets the players and closes the screen, so later tests never see this one's screen or items.
 */
package net.solrilix.moreitems.boxes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.solrilix.moreitems.blockentities.Base.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.screens.Base.AbstractStorageBoxScreen;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StorageBoxScreenTest {
    @AfterEach
    void leaveThePlayersAsFound() {
        // Runs even when an assertion failed, so a screen or stacks left by this test never reach
        // the next one.
        Boxes.host();
    }

    /**
     * Calls stay in draw order, so index 0 of the result is the first call of that kind.
     */
    private static List<class_332.DrawCall> drawn(class_332 graphics, String kind) {
        return graphics.calls.stream().filter(call -> call.kind().equals(kind)).toList();
    }

    private static List<String> tooltip(class_332 graphics) {
        // Reads only the first tooltip call and throws if none was drawn, which fails the test
        // when the hover drew no tooltip.
        return drawn(graphics, "tooltip").get(0).lines().stream().map(class_2561::getString).toList();
    }

    /** The Ultimate box's screen labels its counts compactly in ItemCountTextColor; hovering 1,234 adds a Count line. */
    @Test
    void theBoxScreenLabelsItsCountsCompactly() {
        FabricHost host = Boxes.host();
        class_2338 pos = new class_2338(100, 64, 10);
        Boxes.place(host, new class_1799(MIBlocks.ULTIMATE_STORAGE_BOX_BLOCK.get()), pos);
        CommonInventory inventory = ((AbstractStorageBoxBlockEntity) host.serverLevel().method_8321(pos)).getInventory();
        inventory.setStackInSlot(0, new class_1799(class_1802.field_20412, 1234));
        inventory.setStackInSlot(1, new class_1799(class_1802.field_8831, 1));
        inventory.setStackInSlot(2, new class_1799(class_1802.field_20412, 999));
        // The five-item stack in hotbar slot 0 gives the item_decorations call checked below.
        host.clientPlayer().method_31548().method_5447(0, new class_1799(class_1802.field_8831, 5));

        Boxes.rightClick(host, pos);
        class_437 screen = assertInstanceOf(AbstractStorageBoxScreen.class, class_310.method_1551().field_1755);
        // The 287x256 image centred on the 427x240 screen: its left top is (70, -8); slot 0 is at (8, 18) in it.
        class_332 graphics = new class_332();
        // The mouse at (82, 14) lies 4 px inside slot 0's left top (78, 10), so slot 0's 1,234
        // stack is the hovered one.
        screen.method_25394(graphics, 70 + 8 + 4, -8 + 18 + 4, 0);

        class_332.DrawCall background = drawn(graphics, "blit").get(0);
        assertEquals("moreitems:textures/gui/storage_box_ultimate.png", background.texture().toString());
        assertEquals(List.of(70, -8, 287, 256), List.of(background.x(), background.y(), background.width(), background.height()));

        // Filtering on 0x00C800 keeps only the count labels; slot 1's single item gets none, so
        // two labels remain in slot order.
        List<class_332.DrawCall> labels = drawn(graphics, "text").stream().filter(call -> call.color() == 0x00C800).toList();
        assertEquals(List.of("1.2K", "999"), labels.stream().map(class_332.DrawCall::text).toList());
        class_332.DrawCall label = labels.get(0);
        // Worked: 70 + 8 + 15 = 93, and 24 × 0.7 = 16.8, so the label's x must lie within 1 of
        // 76.2.
        assertEquals(70 + 8 + 15, label.x() + 24 * 0.7, 1, "the four characters, scaled 0.8 - 0.1, end at the slot's right");

        // The player's hotbar, offset by (54, 91) under the wider grid, keeps the plain count.
        class_332.DrawCall hotbar = drawn(graphics, "item_decorations").get(0);
        assertEquals(List.of(70 + 8 + 54, -8 + 142 + 91, "5"), List.of(hotbar.x(), hotbar.y(), hotbar.text()));

        List<String> lines = tooltip(graphics);
        assertEquals("Count: 1,234", lines.get(lines.size() - 1));

        // Below 1,000 the hovered stack has no Count line.
        graphics = new class_332();
        // Moving 36 px right is two 18 px slots, onto slot 2 and its 999 stack.
        screen.method_25394(graphics, 70 + 8 + 36 + 4, -8 + 18 + 4, 0);
        assertFalse(String.join("\n", tooltip(graphics)).contains("Count"));
    }
}
