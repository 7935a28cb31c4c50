// Stand-in for the game's EntityModel (intermediary class_583): model posing and drawing are no-ops.
package net.minecraft;

public abstract class class_583<T extends class_1297> {
    public void method_17081(class_583<T> other) {}

    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay,
                            float red, float green, float blue, float alpha) {}
}
