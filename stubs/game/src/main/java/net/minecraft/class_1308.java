// Stand-in for the game's Mob (MobEntity, intermediary class_1308): only the equipment-slot choice for an item.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<? extends class_1308> type, class_1937 level) { super(type, level); }

    public static class_1304 method_32326(class_1799 stack) {
        class_1792 item = stack.method_7909();
        if (item instanceof class_1738 armor) return armor.method_48398().method_48399();
        if (item instanceof class_1770) return class_1304.field_6174;
        return class_1304.field_6173;
    }
}
