// Stand-in for the game's Attributes (EntityAttributes, intermediary class_5134): the attributes the mod reads.
package net.minecraft;

public final class class_5134 {
    public static final class_1320 field_23716 = new class_1320("attribute.name.generic.max_health", 20.0);
    public static final class_1320 field_23721 = new class_1320("attribute.name.generic.attack_damage", 2.0);
    public static final class_1320 field_23719 = new class_1320("attribute.name.generic.movement_speed", 0.7);

    private class_5134() {}
}
