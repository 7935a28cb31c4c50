// Stand-in for the game's BufferBuilder (intermediary class_287): counts the vertices it is given; nothing is drawn.
package net.minecraft;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class class_287 implements class_4588 {
    private boolean building;
    private int vertices;

    public void method_1328(class_293.class_5596 mode, class_293 format) {
        building = true;
        vertices = 0;
    }

    @Override public class_4588 method_22912(double x, double y, double z) { return this; }

    @Override public class_4588 method_22915(float red, float green, float blue, float alpha) { return this; }

    @Override public class_4588 method_22913(float u, float v) { return this; }

    @Override public class_4588 method_22922(int overlay) { return this; }

    @Override public class_4588 method_22916(int light) { return this; }

    @Override public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { return this; }

    @Override public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) { return this; }

    @Override public void method_1344() { vertices++; }

    void end() {
        if (!building) throw new IllegalStateException("BufferBuilder not building");
        building = false;
    }
}
