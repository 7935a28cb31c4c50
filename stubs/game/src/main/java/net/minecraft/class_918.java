// Stand-in for the game's ItemRenderer (intermediary class_918): items drawn in the world as one recorded quad each.
package net.minecraft;

public class class_918 {
    /** renderStatic: a non-empty stack is drawn as one 0.5-block quad centred on the pose origin (see class_1921.item). */
    public void method_23178(class_1799 stack, class_811 context, int light, int overlay, class_4587 poseStack,
                             class_4597 buffers, class_1937 level, int seed) {
        if (stack.method_7960()) return;
        org.joml.Matrix4f pose = poseStack.method_23760().method_23761();
        class_4588 buffer = buffers.getBuffer(class_1921.item(stack));
        float[][] corners = {{-0.25f, -0.25f, 0, 1}, {0.25f, -0.25f, 1, 1}, {0.25f, 0.25f, 1, 0}, {-0.25f, 0.25f, 0, 0}};
        for (float[] c : corners) {
            buffer.method_22918(pose, c[0], c[1], 0).method_22915(1, 1, 1, 1).method_22913(c[2], c[3]).method_22922(overlay).method_22916(light).method_1344();
        }
    }

    /** getArmorFoilBuffer: with foil, what is drawn goes into the glint layer as well. */
    public static class_4588 method_27952(class_4597 buffers, class_1921 renderType, boolean noEntity, boolean foil) {
        class_4588 main = buffers.getBuffer(renderType);
        return foil ? new Both(buffers.getBuffer(class_1921.ARMOR_ENTITY_GLINT), main) : main;
    }

    /** VertexMultiConsumer of two: every call goes to both. */
    private record Both(class_4588 first, class_4588 second) implements class_4588 {
        @Override public class_4588 method_22912(double x, double y, double z) { first.method_22912(x, y, z); second.method_22912(x, y, z); return this; }

        @Override public class_4588 method_22918(org.joml.Matrix4f m, float x, float y, float z) { first.method_22918(m, x, y, z); second.method_22918(m, x, y, z); return this; }

        @Override public class_4588 method_22915(float r, float g, float b, float a) { first.method_22915(r, g, b, a); second.method_22915(r, g, b, a); return this; }

        @Override public class_4588 method_22913(float u, float v) { first.method_22913(u, v); second.method_22913(u, v); return this; }

        @Override public class_4588 method_22922(int overlay) { first.method_22922(overlay); second.method_22922(overlay); return this; }

        @Override public class_4588 method_22916(int light) { first.method_22916(light); second.method_22916(light); return this; }

        @Override public class_4588 method_23763(org.joml.Matrix3f m, float x, float y, float z) { first.method_23763(m, x, y, z); second.method_23763(m, x, y, z); return this; }

        @Override public void method_1344() { first.method_1344(); second.method_1344(); }
    }
}
