// Stand-in for the game's ItemEntity (ItemEntity, intermediary class_1542): a stack lying in the level.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 item;

    public class_1542(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, level);
        method_5814(x, y, z);
        this.item = stack;
    }

    public class_1799 method_6983() { return item; }
}
