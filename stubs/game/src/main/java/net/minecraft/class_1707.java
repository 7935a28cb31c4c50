// Stand-in for the game's ChestMenu (GenericContainerScreenHandler, intermediary class_1707): rows of container slots over the player inventory.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 container;
    private final int containerRows;

    public class_1707(class_3917<?> type, int containerId, class_1661 playerInventory, class_1263 container, int rows) {
        super(type, containerId);
        // Unlike the game's chest menu, this stub does not check that the container holds rows × 9
        // slots and does not call the container's start-open hook for the player.
        this.container = container;
        this.containerRows = rows;
        int offset = (rows - 4) * 18;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < 9; c++) method_7621(new class_1735(container, c + r * 9, 8 + c * 18, 18 + r * 18));
        }
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) method_7621(new class_1735(playerInventory, c + r * 9 + 9, 8 + c * 18, 103 + r * 18 + offset));
        }
        for (int c = 0; c < 9; c++) method_7621(new class_1735(playerInventory, c, 8 + c * 18, 161 + offset));
    }

    public static class_1707 method_19245(int containerId, class_1661 playerInventory, class_1263 container) {
        return new class_1707(class_3917.field_17326, containerId, playerInventory, container, 3);
    }

    @Override
    public boolean method_7597(class_1657 player) { return container.method_5443(player); }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 copy = class_1799.field_8037;
        class_1735 slot = field_7761.get(index);
        if (slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            copy = stack.method_7972();
            int size = containerRows * 9;
            if (index < size) {
                if (!method_7616(stack, size, field_7761.size(), true)) return class_1799.field_8037;
            } else if (!method_7616(stack, 0, size, false)) {
                return class_1799.field_8037;
            }
            if (stack.method_7960()) slot.method_48931(class_1799.field_8037); else slot.method_7668();
        }
        return copy;
    }
}
