// Stand-in for the game's TooltipComponent (TooltipData, intermediary class_5632): data an item gives its tooltip image.
package net.minecraft;

public interface class_5632 {
}
