/*
 * Forge elytra item that answers Forge's flight hooks using the shared UltimateElytraItem check
 * and raises a game event at a fixed interval while gliding.
 */
package net.solrilix.moreitems.forge.env.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gameevent.GameEvent;
import net.solrilix.moreitems.items.UltimateElytraItem;

public class ForgeUltimateElytraItem extends UltimateElytraItem {
    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        // The entity is ignored; only the stack decides whether flight is allowed.
        return commonCanElytraFly(stack);
    }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        // Server side only: emit the glide game event every 10 flight ticks
        if (!entity.m_9236_().m_5776_()) {
            // Adding one first means a flightTicks of 9 fires the event while 10 does not.
            int nextFlightTick = flightTicks + 1;
            if (nextFlightTick % 10 == 0) {
                entity.m_146850_(GameEvent.f_223705_);
            }
        }
        return true;
    }
}
