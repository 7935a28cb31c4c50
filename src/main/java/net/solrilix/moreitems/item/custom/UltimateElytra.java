/*
 * Elytra that can fly in any state, cannot be repaired with any item through m_6832_, and stacks
 * to one. Its flight tick applies no damage and only emits a game event. The tooltip adds an
 * unlimited-usage line before the superclass lines.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimateElytra extends ElytraItem {
    public UltimateElytra() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return true;
    }

    @Override
    public boolean m_6832_(ItemStack pToRepair, ItemStack pRepair) {
        return false;
    }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        // Runs only when m_5776_() of the entity's level returns false, and emits the event on
        // every tenth tick. For example, flightTicks 9 becomes 10 and fires the event, while 10
        // becomes 11 and does not.
        if (!entity.m_9236_().m_5776_()) {
            int nextFlightTick = flightTicks + 1;
            if (nextFlightTick % 10 == 0) {
                entity.m_146850_(GameEvent.f_223705_);
            }
        }

        return true;
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pFlag) {
        ColorfulTooltips.setUltimateTooltip("Usage: ∞", pLevel, pTooltipComponents);
        super.m_7373_(pStack, pLevel, pTooltipComponents, pFlag);
    }

    public boolean m_5812_(ItemStack pStack) {
        return true;
    }
}
