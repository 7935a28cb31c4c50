// Stand-in for the game's Renderable (Drawable, intermediary class_4068): something a screen renders each frame.
package net.minecraft;

public interface class_4068 {
    void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick);
}
