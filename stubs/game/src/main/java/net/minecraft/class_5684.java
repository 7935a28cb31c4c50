// Stand-in for the game's ClientTooltipComponent (TooltipComponent, intermediary class_5684): a tooltip part with a size and an image.
package net.minecraft;

public interface class_5684 {
    int method_32661();

    int method_32664(class_327 font);

    default void method_32666(class_327 font, int x, int y, class_332 graphics) {}
}
