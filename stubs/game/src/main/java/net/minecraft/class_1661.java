// Stand-in for the game's Inventory (PlayerInventory, intermediary class_1661): 36 main slots, 4 armour and the offhand.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> compartments = List.of(field_7547, field_7548, field_7544);
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public class_1799 method_7391() { return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037; }

    public int method_7376() {
        for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i).method_7960()) return i;
        return -1;
    }

    private boolean canMerge(class_1799 into, class_1799 stack) {
        return !into.method_7960() && class_1799.method_31577(into, stack) && into.method_7946()
                && into.method_7947() < into.method_7914() && into.method_7947() < method_5444();
    }

    public int method_7390(class_1799 stack) {
        if (canMerge(method_5438(field_7545), stack)) return field_7545;
        if (canMerge(method_5438(40), stack)) return 40;
        for (int i = 0; i < field_7547.size(); i++) if (canMerge(field_7547.get(i), stack)) return i;
        return -1;
    }

    /** Moves as much of the stack as fits into the main inventory; true if anything moved. The stack shrinks by what moved. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        if (stack.method_7986()) {
            int free = method_7376();
            // Fails even for a creative player; the game then empties the stack and reports
            // success.
            if (free < 0) return false;
            field_7547.set(free, stack.method_7972());
            stack.method_7939(0);
            return true;
        }
        int before = stack.method_7947();
        while (!stack.method_7960()) {
            int slot = method_7390(stack);
            if (slot < 0) slot = method_7376();
            if (slot < 0) break;
            class_1799 there = method_5438(slot);
            if (there.method_7960()) {
                int n = Math.min(stack.method_7947(), Math.min(stack.method_7914(), method_5444()));
                method_5447(slot, stack.method_7971(n));
            } else {
                int room = Math.min(there.method_7914(), method_5444()) - there.method_7947();
                int n = Math.min(room, stack.method_7947());
                there.method_7933(n);
                stack.method_7934(n);
            }
        }
        return stack.method_7947() < before;
    }

    /** Adds the stack back to the inventory; whatever does not fit is dropped at the player. */
    public void method_7398(class_1799 stack) {
        method_7394(stack);
        if (!stack.method_7960()) field_7546.method_7328(stack.method_7972(), false);
        stack.method_7939(0);
    }

    private class_2371<class_1799> compartment(int[] slot) {
        for (class_2371<class_1799> list : compartments) {
            if (slot[0] < list.size()) return list;
            slot[0] -= list.size();
        }
        return null;
    }

    /** tick: every stack ticks in its slot (the selected hotbar slot is flagged). */
    public void method_7381() {
        for (class_2371<class_1799> list : compartments) {
            for (int i = 0; i < list.size(); i++) {
                // Empty stacks tick too, and only a main-list slot is flagged selected; the game
                // skips empty stacks and flags any compartment's index equal to the selected slot.
                list.get(i).method_7917(field_7546.method_37908(), field_7546, i, list == field_7547 && i == field_7545);
            }
        }
    }

    public int method_5439() { return field_7547.size() + field_7548.size() + field_7544.size(); }

    public boolean method_5442() {
        for (class_2371<class_1799> list : compartments) for (class_1799 s : list) if (!s.method_7960()) return false;
        return true;
    }

    public class_1799 method_5438(int index) {
        int[] slot = {index};
        class_2371<class_1799> list = index < 0 ? null : compartment(slot);
        return list == null ? class_1799.field_8037 : list.get(slot[0]);
    }

    public class_1799 method_5434(int index, int amount) {
        int[] slot = {index};
        class_2371<class_1799> list = compartment(slot);
        if (list == null || list.get(slot[0]).method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = list.get(slot[0]).method_7971(amount);
        if (list.get(slot[0]).method_7960()) list.set(slot[0], class_1799.field_8037);
        return taken;
    }

    public class_1799 method_5441(int index) {
        int[] slot = {index};
        class_2371<class_1799> list = compartment(slot);
        if (list == null) return class_1799.field_8037;
        class_1799 stack = list.get(slot[0]);
        list.set(slot[0], class_1799.field_8037);
        return stack;
    }

    public void method_5447(int index, class_1799 stack) {
        int[] slot = {index};
        class_2371<class_1799> list = compartment(slot);
        if (list != null) list.set(slot[0], stack);
    }

    /**
     * Empty here; the game counts each change.
     */
    public void method_5431() {}

    /**
     * Only the owner, while alive, may use it here; the game lets any player within eight blocks
     * use it until the owner is removed.
     */
    public boolean method_5443(class_1657 player) { return player == field_7546 && field_7546.method_5805(); }

    public void method_5448() {
        for (class_2371<class_1799> list : compartments) list.clear();
    }
}
