// Stand-in for the game's MultiBufferSource (VertexConsumerProvider, intermediary class_4597): hands out a buffer per render type.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 renderType);

    /** MultiBufferSource.BufferSource: one recording BufferBuilder per render type, kept in the order first asked for. */
    class class_4598 implements class_4597 {
        /** What was drawn, per render type. */
        public final java.util.Map<class_1921, class_287> buffers = new java.util.LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 renderType) {
            return buffers.computeIfAbsent(renderType, type -> new class_287());
        }
    }
}
