// Stand-in for the game's CollisionContext (ShapeContext, intermediary class_3726): who asks for a shape.
package net.minecraft;

public interface class_3726 {
    class_3726 EMPTY = new class_3726() {};

    static class_3726 method_16194() { return EMPTY; }
}
