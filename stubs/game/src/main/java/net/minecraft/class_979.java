// Stand-in for the game's ElytraLayer (ElytraFeatureRenderer, intermediary class_979): holds the elytra model; its own drawing is a no-op.
package net.minecraft;

public class class_979<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    protected final class_564<T> field_4852 = new class_564<>();

    public class_979(class_3883<T, M> renderer, class_5599 modelSet) { super(renderer); }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffers, int packedLight, T entity, float limbSwing,
                            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {}
}
