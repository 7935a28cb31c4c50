// Stand-in for the game's MenuConstructor (ScreenHandlerFactory, intermediary class_3954): builds a menu for a player.
package net.minecraft;

@FunctionalInterface
public interface class_3954 {
    class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player);
}
