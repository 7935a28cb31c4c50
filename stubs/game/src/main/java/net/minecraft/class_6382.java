// Stand-in for the game's NarrationElementOutput (NarrationMessageBuilder, intermediary class_6382): narration is ignored.
package net.minecraft;

public interface class_6382 {
}
