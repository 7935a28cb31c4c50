// Stand-in for the game's MobType (EntityGroup, intermediary class_1310): the creature groups enchantments care about.
package net.minecraft;

public class class_1310 {
    public static final class_1310 field_6290 = new class_1310();
    public static final class_1310 field_6289 = new class_1310();}
