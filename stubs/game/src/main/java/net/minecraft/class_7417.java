// Stand-in for the game's ComponentContents (TextContent, intermediary class_7417): what a text component holds.
package net.minecraft;

public interface class_7417 {
    /** No text. */
    class_7417 field_39004 = new class_7417() {
        @Override public String toString() { return ""; }
    };
}
