// Stand-in for the game's TransientCraftingContainer (CraftingInventory, intermediary class_1715): a width x height crafting grid.
package net.minecraft;

import java.util.List;

public class class_1715 implements class_8566 {
    private final class_2371<class_1799> items;
    private final int width;
    private final int height;

    /** The menu (crafting table or player inventory) is told of changes in the game; the stand-in keeps no link. */
    public class_1715(class_1703 menu, int width, int height) {
        this.items = class_2371.method_10213(width * height, class_1799.field_8037);
        this.width = width;
        this.height = height;
    }

    public int method_17398() { return width; }

    public int method_17397() { return height; }

    public List<class_1799> method_51305() { return List.copyOf(items); }

    public int method_5439() { return items.size(); }

    public boolean method_5442() { return items.stream().allMatch(class_1799::method_7960); }

    public class_1799 method_5438(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : class_1799.field_8037; }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = method_5438(slot).method_7960() || amount <= 0 ? class_1799.field_8037 : items.get(slot).method_7971(amount);
        if (method_5438(slot).method_7960()) items.set(slot, class_1799.field_8037);
        return taken;
    }

    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        // A slot outside the grid throws here, while the game's grid returns an empty stack.
        items.set(slot, class_1799.field_8037);
        return stack;
    }

    public void method_5447(int slot, class_1799 stack) { items.set(slot, stack); }

    public void method_5431() {}

    public boolean method_5443(class_1657 player) { return true; }

    public void method_5448() { items.replaceAll(s -> class_1799.field_8037); }
}
