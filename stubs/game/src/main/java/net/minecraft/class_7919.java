// Stand-in for the game's Tooltip (intermediary class_7919): the text a widget shows on hover.
package net.minecraft;

public class class_7919 {
    final class_2561 message;

    private class_7919(class_2561 message) { this.message = message; }

    public static class_7919 method_47407(class_2561 message) { return new class_7919(message); }

    @Override public String toString() { return "Tooltip[" + message + "]"; }
}
