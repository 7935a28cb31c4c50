// Stand-in for the game's Minecraft (MinecraftClient, intermediary class_310): the client singleton with its level, player, font and screen.
package net.minecraft;

import java.util.function.Function;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final class_918 itemRenderer = new class_918();
    private final class_1144 soundManager = new class_1144();

    public class_310() { instance = this; }

    /** The running client; one is made on first use when the host has not made one. */
    public static synchronized class_310 method_1551() {
        if (instance == null) new class_310();
        return instance;
    }

    public class_918 method_1480() { return itemRenderer; }

    public class_1144 method_1483() { return soundManager; }

    public float method_1488() { return 0f; }

    public Function<class_2960, class_1058> method_1549(class_2960 atlas) {
        return name -> new class_1058(atlas, name);
    }

    /** Opens a screen at the scaled size of an 854x480 window (GUI scale 2). */
    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }
}
