// Stand-in for the game's ElytraModel (ElytraEntityModel, intermediary class_564): the wings model; posing is a no-op, each wing drawn as a quad.
package net.minecraft;

public class class_564<T extends class_1309> extends class_583<T> {
    public void method_17079(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

    /** renderToBuffer: each wing is drawn as one quad (no posing) behind the body. */
    @Override
    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay,
                            float red, float green, float blue, float alpha) {
        org.joml.Matrix4f pose = poseStack.method_23760().method_23761();
        for (float side : new float[]{-1, 1}) {
            float[][] corners = {{0, 0}, {side * 0.625f, 0}, {side * 0.625f, 1.25f}, {0, 1.25f}};
            for (float[] c : corners) {
                buffer.method_22918(pose, c[0], c[1], 0.125f).method_22915(red, green, blue, alpha)
                        .method_22913(c[0] < 0 ? 0 : 0.5f, c[1] / 1.25f).method_22922(packedOverlay).method_22916(packedLight).method_1344();
            }
        }
    }
}
