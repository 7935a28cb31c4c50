// Stand-in for the game's BlockEntityRenderer (intermediary class_827): the render hook a block entity renderer implements.
package net.minecraft;

public interface class_827<T extends class_2586> {
    void method_3569(T blockEntity, float partialTick, class_4587 poseStack, class_4597 buffers, int packedLight, int packedOverlay);
}
