// Stand-in for the game's MenuProvider (NamedScreenHandlerFactory, intermediary class_3908): a named menu constructor.
package net.minecraft;

public interface class_3908 extends class_3954 {
    class_2561 method_5476();
}
