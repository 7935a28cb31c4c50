// Stand-in for the game's ArmorStandRenderer (ArmorStandEntityRenderer, intermediary class_876): the armour stand's renderer and its layers; nothing is drawn.
package net.minecraft;

public class class_876 extends class_922<class_1531, class_583<class_1531>> {
    public class_876(class_5617.class_5618 context) {
        super(new class_583<>() {});
    }
}
