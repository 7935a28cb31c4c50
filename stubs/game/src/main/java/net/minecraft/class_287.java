// Stand-in for the game's BufferBuilder (intermediary class_287): records the vertices it is given; nothing is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
    /** One finished vertex: position (after any matrix given with it), texture u/v, packed light and ARGB colour. */
    public record Vertex(float x, float y, float z, float u, float v, int light, int color) {}

    /** The vertices recorded since the last begin. */
    public final List<Vertex> vertices = new ArrayList<>();
    private boolean building;
    private float x, y, z, u, v;
    private int light, color = -1;

    /**
     * Beginning again while building is allowed here, where the game's builder throws; mode and
     * format are ignored.
     */
    public void method_1328(class_293.class_5596 mode, class_293 format) {
        building = true;
        vertices.clear();
    }

    @Override public class_4588 method_22912(double x, double y, double z) {
        this.x = (float) x;
        this.y = (float) y;
        this.z = (float) z;
        return this;
    }

    @Override public class_4588 method_22915(float red, float green, float blue, float alpha) {
        color = ((int) (alpha * 255) << 24) | ((int) (red * 255) << 16) | ((int) (green * 255) << 8) | (int) (blue * 255);
        return this;
    }

    @Override public class_4588 method_22913(float u, float v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /**
     * The overlay is dropped here; the game's builder stores it with the vertex.
     */
    @Override public class_4588 method_22922(int overlay) { return this; }

    @Override public class_4588 method_22916(int light) {
        this.light = light;
        return this;
    }

    @Override public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(new Vector3f(x, y, z));
        return method_22912(p.x, p.y, p.z);
    }

    @Override public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) { return this; }

    @Override public void method_1344() { vertices.add(new Vertex(x, y, z, u, v, light, color)); }

    List<Vertex> end() {
        if (!building) throw new IllegalStateException("BufferBuilder not building");
        building = false;
        return List.copyOf(vertices);
    }
}
