// Stand-in for the game's ThrownEnderpearl (EnderPearlEntity, intermediary class_1684): a thrown pearl; its flight is not simulated.
package net.minecraft;

public class class_1684 extends class_1297 {
    private final class_1309 owner;
    private class_1799 item = class_1799.field_8037;
    private class_243 velocity = class_243.field_1353;

    public class_1684(class_1937 level, class_1309 owner) {
        super(class_1299.field_6082, level);
        this.owner = owner;
        method_5814(owner.method_23317(), owner.method_23318() + owner.method_5751() - 0.1, owner.method_23321());
    }

    public class_1297 method_24921() { return owner; }

    public void method_16940(class_1799 stack) { this.item = stack.method_7972(); }

    public class_1799 method_7495() { return item; }

    public class_243 method_18798() { return velocity; }

    /** Sets the launch velocity from a pitch and yaw, as the game does before the pearl flies. */
    public void method_24919(class_1297 shooter, float xRot, float yRot, float zOffset, float speed, float inaccuracy) {
        double rx = Math.toRadians(xRot), ry = Math.toRadians(yRot), rz = Math.toRadians(xRot + zOffset);
        double vx = -Math.sin(ry) * Math.cos(rx);
        double vy = -Math.sin(rz);
        double vz = Math.cos(ry) * Math.cos(rx);
        velocity = new class_243(vx * speed, vy * speed, vz * speed);
    }
}
