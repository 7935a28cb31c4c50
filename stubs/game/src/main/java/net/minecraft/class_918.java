// Stand-in for the game's ItemRenderer (intermediary class_918): item drawing in the world is a no-op.
package net.minecraft;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 context, int light, int overlay, class_4587 poseStack,
                             class_4597 buffers, class_1937 level, int seed) {}

    public static class_4588 method_27952(class_4597 buffers, class_1921 renderType, boolean noEntity, boolean foil) {
        return buffers.getBuffer(renderType);
    }
}
