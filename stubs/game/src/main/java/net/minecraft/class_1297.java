// Stand-in for the game's Entity (Entity, intermediary class_1297): position, rotation, air, fire and sneaking; no physics.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private int airSupply = 300;
    private int remainingFireTicks;
    private boolean shiftKeyDown;
    private float maxUpStep = 0.6F;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
    }

    public class_1937 method_37908() { return level; }

    public class_1937 method_5770() { return level; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public double method_5649(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_36454() { return yRot; }

    public float method_36455() { return xRot; }

    public void method_36456(float yRot) { this.yRot = yRot; }

    public void method_36457(float xRot) { this.xRot = xRot; }

    public float method_5751() { return 0.85F; }

    /** Under water when the block at eye height is water. */
    public boolean method_5869() {
        // Only the water block counts here; the game checks the fluid at eye height, so
        // waterlogged blocks count there too.
        class_2338 eye = class_2338.method_49638(new class_243(x, y + method_5751(), z));
        return level != null && level.method_8320(eye).method_27852(class_2246.field_10382);
    }

    public int method_5669() { return airSupply; }

    public void method_5855(int air) { this.airSupply = air; }

    public int method_5748() { return 300; }

    public boolean method_5809() { return remainingFireTicks > 0; }

    public void method_20803(int ticks) { this.remainingFireTicks = ticks; }

    public void method_5646() { this.remainingFireTicks = 0; }

    public boolean method_5715() { return shiftKeyDown; }

    public void method_5660(boolean down) { this.shiftKeyDown = down; }

    public boolean method_18276() { return shiftKeyDown; }

    public float method_49476() { return maxUpStep; }

    public void method_49477(float step) { this.maxUpStep = step; }

    /**
     * Plays nothing here; the game plays the sound at the entity unless it is silent.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {}

    /** gameEvent: emitted into the entity's level at its position. */
    public void method_32876(class_5712 event) {
        if (level != null) level.method_43276(event, class_2338.method_49638(method_19538()), class_5712.class_7397.method_43286(this, null));
    }

    // SRG names the forge side calls (gameEvent, level).
    public void m_146850_(class_5712 event) { method_32876(event); }

    public class_1937 m_9236_() { return method_37908(); }

    /**
     * Always true here; the game's version turns false once the entity is removed.
     */
    public boolean method_5805() { return true; }
}
