// Stand-in for the game's SimpleContainer (SimpleInventory, intermediary class_1277): a fixed list of stacks.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> items;

    public class_1277(int size) {
        this.items = class_2371.method_10213(size, class_1799.field_8037);
    }

    public int method_5439() { return items.size(); }

    public boolean method_5442() {
        for (class_1799 stack : items) if (!stack.method_7960()) return false;
        return true;
    }

    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : class_1799.field_8037;
    }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        if (stack.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = stack.method_7971(amount);
        method_5431();
        return taken;
    }

    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        if (stack.method_7960()) return class_1799.field_8037;
        items.set(slot, class_1799.field_8037);
        return stack;
    }

    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        if (!stack.method_7960() && stack.method_7947() > method_5444()) stack.method_7939(method_5444());
        method_5431();
    }

    /**
     * Empty here, so changes reach no one; the game's simple inventory passes each change on to
     * its registered listeners.
     */
    public void method_5431() {}

    public boolean method_5443(class_1657 player) { return true; }

    public void method_5448() {
        items.clear();
        method_5431();
    }
}
