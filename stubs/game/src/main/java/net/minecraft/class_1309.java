// Stand-in for the game's LivingEntity (LivingEntity, intermediary class_1309): health, attributes, effects and equipment.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_1291, class_1293> activeEffects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private int fallFlyTicks;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
        this.attributes = new class_5131(class_5135.method_26873(type));
        this.health = method_6063();
    }

    public double method_26826(class_1320 attribute) { return attributes.method_26852(attribute); }

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }

    @Override public boolean method_5805() { return health > 0; }

    public float method_6063() { return (float) method_26826(class_5134.field_23716); }

    public boolean method_6092(class_1293 effect) {
        // Always stores it, replacing any instance of the same effect, and returns true; the game
        // first checks the entity can take it and upgrades an existing instance.
        activeEffects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6016(class_1291 effect) { return activeEffects.remove(effect) != null; }

    public boolean method_6059(class_1291 effect) { return activeEffects.containsKey(effect); }

    public Collection<class_1293> method_6026() { return activeEffects.values(); }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public Iterable<class_1799> method_5661() {
        return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public int method_6003() { return fallFlyTicks; }

    // SRG names the forge side calls (getFallFlyingTicks, getItemBySlot, setItemSlot).
    public int m_21256_() { return method_6003(); }

    public class_1799 m_6844_(class_1304 slot) { return method_6118(slot); }

    public void m_8061_(class_1304 slot, class_1799 stack) { method_5673(slot, stack); }

    /** Counts a tick of elytra flight (the game's travel code does this); for a host. */
    public void fallFlyTick(boolean flying) { fallFlyTicks = flying ? fallFlyTicks + 1 : 0; }

    /**
     * Does nothing here; the game starts the arm-swing animation.
     */
    public void method_20236(class_1268 hand) {}

    /** eat: uses up one of the food stack (not for a creative player). */
    public class_1799 method_18866(class_1937 level, class_1799 stack) {
        // Only shrinks the stack; the game also plays the eating sound and applies the food's
        // effects.
        if (!(this instanceof class_1657 player && player.method_7337())) stack.method_7934(1);
        return stack;
    }
}
