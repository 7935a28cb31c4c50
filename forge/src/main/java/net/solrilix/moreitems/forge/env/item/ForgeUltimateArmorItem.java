/*
 * Forge-side armor piece that lets the shared UltimateArmor logic drive elytra flight through
 * Forge's per-item flight hooks, with the fly check delegated to the common superclass and a
 * periodic game event raised while gliding.
 */
package net.solrilix.moreitems.forge.env.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gameevent.GameEvent;
import net.solrilix.moreitems.items.UltimateArmor;

public class ForgeUltimateArmorItem extends UltimateArmor {
    public ForgeUltimateArmorItem(ArmorMaterial material, ArmorItem.Type arg) {
        super(material, arg);
    }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return commonCanElytraFly(stack);
    }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        // Server side only: emit the glide game event every 10 flight ticks
        if (!entity.m_9236_().m_5776_()) {
            // Tests the count after this tick, so the event fires when flightTicks is 9, 19, 29
            // and so on.
            int nextFlightTick = flightTicks + 1;
            if (nextFlightTick % 10 == 0) {
                entity.m_146850_(GameEvent.f_223705_);
            }
        }
        return true;
    }
}
