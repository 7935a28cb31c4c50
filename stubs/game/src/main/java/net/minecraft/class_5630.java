// Stand-in for the game's SlotAccess (StackReference, intermediary class_5630): a stack that can be read and replaced.
package net.minecraft;

public interface class_5630 {
    class_1799 method_32327();

    boolean method_32332(class_1799 stack);
}
