// Stand-in for the game's Util (Util, intermediary class_156): the helpers this mod calls.
package net.minecraft;

import java.util.function.Supplier;

public final class class_156 {
    private class_156() {}

    /** Runs the factory and returns what it makes. */
    public static <T> T method_656(Supplier<T> factory) { return factory.get(); }
}
