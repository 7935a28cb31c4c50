// Stand-in for the game's EntityType (EntityType, intermediary class_1299): the entity kinds the stand-in knows.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1542> field_6052 = new class_1299<>("item");
    public static final class_1299<class_1684> field_6082 = new class_1299<>("ender_pearl");
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player");
    public static final class_1299<class_1297> field_6119 = new class_1299<>("wither");
    public static final class_1299<class_1531> field_6131 = new class_1299<>("armor_stand");
    /** SRG name of ARMOR_STAND, read by the forge side. */
    public static final class_1299<class_1531> f_20529_ = field_6131;

    private final String name;

    public class_1299(String name) { this.name = name; }

    @Override public String toString() { return "minecraft:" + name; }
}
