// Stand-in for the game's Tesselator (Tessellator, intermediary class_289): one shared BufferBuilder; end() records what was drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    private final class_287 builder = new class_287();
    /** The vertices of each draw ended so far, in order (a reader may clear it). */
    public final List<List<class_287.Vertex>> drawn = new ArrayList<>();

    public static class_289 method_1348() { return INSTANCE; }

    public class_287 method_1349() { return builder; }

    public void method_1350() { drawn.add(builder.end()); }
}
