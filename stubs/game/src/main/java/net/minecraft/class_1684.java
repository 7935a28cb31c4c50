// Stand-in for the game's ThrownEnderpearl (EnderPearlEntity, intermediary class_1684): a thrown pearl; its flight and teleport are not simulated.
package net.minecraft;

public class class_1684 extends class_1297 {
    private class_1799 item = class_1799.field_8037;

    public class_1684(class_1937 level, class_1309 owner) {
        super(class_1299.field_6082, level);
        method_5814(owner.method_23317(), owner.method_23318() + owner.method_5751() - 0.1, owner.method_23321());
    }

    public void method_16940(class_1799 stack) { this.item = stack.method_7972(); }

    public class_1799 method_7495() { return item; }

    /** Aims the throw; without physics the pearl stays where it was spawned. */
    public void method_24919(class_1297 shooter, float xRot, float yRot, float zOffset, float speed, float inaccuracy) {}
}
