// Stand-in for the game's MenuAccess (ScreenHandlerProvider, intermediary class_3936): a screen that shows a menu.
package net.minecraft;

public interface class_3936<T extends class_1703> {
    T method_17577();
}
