// Stand-in for the game's MobEffectInstance (StatusEffectInstance, intermediary class_1293): an effect with duration and level.
package net.minecraft;

public class class_1293 {
    private final class_1291 effect;
    /**
     * Never counts down here; the game's instance loses duration as it is updated each tick.
     */
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public class_1293(class_1291 effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true, true); }

    public class_1291 method_5579() { return effect; }

    public int method_5584() { return duration; }

    public int method_5578() { return amplifier; }
}
