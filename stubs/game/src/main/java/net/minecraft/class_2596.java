// Stand-in for the game's Packet (Packet, intermediary class_2596): a message for a listener, written to a byte buffer.
package net.minecraft;

public interface class_2596<T> {
    void method_11052(class_2540 buf);
}
