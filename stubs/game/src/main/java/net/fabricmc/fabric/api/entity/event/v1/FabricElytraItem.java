// Stand-in for Fabric API's FabricElytraItem: a chest item that lets its wearer glide like the elytra.
package net.fabricmc.fabric.api.entity.event.v1;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_5712;

public interface FabricElytraItem {
    /** Whether the wearer may glide with this stack; ticks the stack while gliding when tickElytra is set. */
    default boolean useCustomElytra(class_1309 entity, class_1799 chestStack, boolean tickElytra) {
        if (chestStack.method_7909().method_7846() && chestStack.method_7919() >= chestStack.method_7936() - 1) return false;
        if (tickElytra) doVanillaElytraTick(entity, chestStack);
        return true;
    }

    /** The game's per-tick elytra work that is kept here: the glide game event. */
    default void doVanillaElytraTick(class_1309 entity, class_1799 chestStack) {
        entity.method_32876(class_5712.field_28158);
    }
}
