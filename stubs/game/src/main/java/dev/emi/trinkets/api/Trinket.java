// Stand-in for Trinkets' Trinket: behaviour of an item worn in a trinket slot.
package dev.emi.trinkets.api;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

public interface Trinket {
    /** Called each tick while the stack is worn. */
    default void tick(class_1799 stack, SlotReference slot, class_1309 entity) {
    }
}
