// Stand-in for the game's Slot (Slot, intermediary class_1735): one container index shown in a menu, with the hooks subclasses override.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

public class class_1735 {
    private final int slot;
    public final class_1263 field_7871;
    public int field_7874;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 container, int slot, int x, int y) {
        this.field_7871 = container;
        this.slot = slot;
        this.field_7874 = slot;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() { return field_7871.method_5438(slot); }

    public boolean method_7681() { return !method_7677().method_7960(); }

    public void method_7673(class_1799 stack) {
        field_7871.method_5447(slot, stack);
        method_7668();
    }

    public void method_48931(class_1799 stack) { method_7673(stack); }

    public void method_7668() { field_7871.method_5431(); }

    public class_1799 method_7671(int amount) { return field_7871.method_5434(slot, amount); }

    public boolean method_7680(class_1799 stack) { return true; }

    public boolean method_7674(class_1657 player) { return true; }

    public int method_7675() { return field_7871.method_5444(); }

    public int method_7676(class_1799 stack) { return Math.min(method_7675(), stack.method_7914()); }

    /** Takes up to min(count, decrement) items if the player may, running onTake. */
    public class_1799 method_32753(int count, int decrement, class_1657 player) {
        // The game refuses here only when the second check fails and less than the whole stack is
        // asked for; this stub refuses any take then.
        if (!method_7674(player) || !method_32754(player)) return class_1799.field_8037;
        class_1799 taken = method_7671(Math.min(count, decrement));
        if (taken.method_7960()) return class_1799.field_8037;
        if (method_7677().method_7960()) method_7673(class_1799.field_8037);
        method_7667(player, taken);
        return taken;
    }

    public boolean method_32754(class_1657 player) { return method_7674(player) && method_7680(method_7677()); }

    public boolean method_7682() { return true; }

    public Pair<class_2960, class_2960> method_7679() { return null; }

    /**
     * Empty here; the game passes the moved count to a crafting hook that subclasses override.
     */
    public void method_7670(class_1799 oldStack, class_1799 newStack) {}

    public void method_7667(class_1657 player, class_1799 stack) { method_7668(); }
}
