// Stand-in for the game's ArmorStandArmorModel (ArmorStandArmorEntityModel, intermediary class_548): the armour stand model type.
package net.minecraft;

public class class_548 extends class_583<class_1309> {
}
