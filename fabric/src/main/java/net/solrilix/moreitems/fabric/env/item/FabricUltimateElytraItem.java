/*
 * Fabric elytra hook for the mod's elytra item. The shared stack check decides whether gliding is
 * allowed, and while flying the server side emits a glide game event at a fixed tick interval.
 */
package net.solrilix.moreitems.fabric.env.item;

import net.fabricmc.fabric.api.entity.event.v1.FabricElytraItem;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_5712;
import net.solrilix.moreitems.items.UltimateElytraItem;

public class FabricUltimateElytraItem extends UltimateElytraItem implements FabricElytraItem {
    @Override
    public boolean useCustomElytra(class_1309 entity, class_1799 chestStack, boolean tickElytra) {
        if (!commonCanElytraFly(chestStack)) {
            // Returning false means this chest stack gives no glide for this call.
            return false;
        }
        // Server side only: emit the glide game event every 10 flight ticks, with no durability loss
        if (tickElytra && !entity.method_37908().method_8608()) {
            // The event fires when the count after this tick reaches a multiple of 10. For
            // example, a count of 9 becomes 10 and the event fires.
            int nextFlightTick = entity.method_6003() + 1;
            if (nextFlightTick % 10 == 0) {
                entity.method_32876(class_5712.field_28158);
            }
        }
        return true;
    }
}
