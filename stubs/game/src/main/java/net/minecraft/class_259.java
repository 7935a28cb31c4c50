// Stand-in for the game's Shapes (VoxelShapes, intermediary class_259): the common shapes.
package net.minecraft;

public final class class_259 {
    private static final class_265 BLOCK = new class_265(0, 0, 0, 1, 1, 1);

    public static class_265 method_1077() { return BLOCK; }

    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX, minY, minZ, maxX, maxY, maxZ);
    }

    private class_259() {}
}
