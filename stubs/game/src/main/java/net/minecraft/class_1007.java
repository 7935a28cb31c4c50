// Stand-in for the game's PlayerRenderer (PlayerEntityRenderer, intermediary class_1007): a player skin's renderer and its layers; nothing is drawn.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 context, boolean slim) {
        super(new class_591<>());
    }
}
