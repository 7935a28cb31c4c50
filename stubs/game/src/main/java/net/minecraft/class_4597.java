// Stand-in for the game's MultiBufferSource (VertexConsumerProvider, intermediary class_4597): hands out a buffer per render type.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 renderType);
}
