// Stand-in for the game's AbstractClientPlayer (AbstractClientPlayerEntity, intermediary class_742): a player on the client; no skins are loaded.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    protected class_742(class_638 level) { super(level); }

    public boolean method_3126() { return false; }

    public class_2960 method_3122() { return null; }

    public boolean method_3125() { return false; }

    public class_2960 method_3119() { return null; }
}
