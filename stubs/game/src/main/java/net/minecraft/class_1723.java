// Stand-in for the game's InventoryMenu (PlayerScreenHandler, intermediary class_1723): the player's own menu and its slot icons.
package net.minecraft;

public class class_1723 extends class_1703 {
    public static final class_2960 field_21668 = new class_2960("textures/atlas/blocks.png");
    public static final class_2960 field_21669 = new class_2960("item/empty_armor_slot_helmet");
    public static final class_2960 field_21670 = new class_2960("item/empty_armor_slot_chestplate");
    public static final class_2960 field_21671 = new class_2960("item/empty_armor_slot_leggings");
    public static final class_2960 field_21672 = new class_2960("item/empty_armor_slot_boots");
    private final class_1657 owner;

    /** Slots: 0-3 armour (head first), 4-30 main rows, 31-39 hotbar, 40 offhand (no crafting grid). */
    public class_1723(class_1661 inventory, boolean active, class_1657 owner) {
        super(null, 0);
        this.owner = owner;
        // These are plain slots that take any item and any count; the game's armour slots accept
        // only the matching piece, hold one item and show an empty-slot icon.
        for (int i = 0; i < 4; i++) method_7621(new class_1735(inventory, 39 - i, 8, 8 + i * 18));
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) method_7621(new class_1735(inventory, c + (r + 1) * 9, 8 + c * 18, 84 + r * 18));
        }
        for (int c = 0; c < 9; c++) method_7621(new class_1735(inventory, c, 8 + c * 18, 142));
        method_7621(new class_1735(inventory, 40, 77, 62));
    }

    @Override
    public boolean method_7597(class_1657 player) { return true; }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 copy = class_1799.field_8037;
        class_1735 slot = field_7761.get(index);
        if (slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            copy = stack.method_7972();
            boolean moved;
            // Unlike the game, shift-clicking never moves a piece of armour into its armour slot.
            if (index < 4 || index == 40) moved = method_7616(stack, 4, 40, false);
            else if (index < 31) moved = method_7616(stack, 31, 40, false);
            else moved = method_7616(stack, 4, 31, false);
            if (!moved) return class_1799.field_8037;
            if (stack.method_7960()) slot.method_48931(class_1799.field_8037); else slot.method_7668();
        }
        return copy;
    }
}
