/*
 * Makes an elytra that never wears out. The Fabric custom-elytra hook always allows flight. The
 * tick step only emits the glide game event every tenth tick on the server and never damages the
 * stack. No ingredient can repair it, and it always shows the glint.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.FabricElytraItem;
import net.minecraft.class_1309;
import net.minecraft.class_1770;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5712;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimateElytraItem extends class_1770 implements FabricElytraItem {

    public UltimateElytraItem() {
        super(new class_1792.class_1793().method_7889(1));
    }

    @Override
    public boolean method_7878(class_1799 pStack, class_1799 pIngredient) {
        return false;
    }

    /**
     * nextRoll is the entity's current flight-tick count plus one. For example, 9 ticks into a
     * flight gives 10, and 10 % 10 == 0 emits the event.
     */
    @Override
    public void doVanillaElytraTick(class_1309 pEntity, class_1799 pStack) {
        int nextRoll = pEntity.method_6003() + 1;
        if (!pEntity.method_37908().method_8608() && nextRoll % 10 == 0) {
            pEntity.method_32876(class_5712.field_28158);
        }
    }

    /**
     * Returns true whatever the entity or stack, so gliding is never refused. The tick step runs
     * only when pTickElytra asks for it.
     */
    @Override
    public boolean useCustomElytra(class_1309 pEntity, class_1799 pStack, boolean pTickElytra) {
        if (pTickElytra) {
            doVanillaElytraTick(pEntity, pStack);
        }

        return true;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pWorld, List<class_2561> pTooltip, class_1836 pContext) {

        ColorfulTooltips.setUltimateTooltip("Usage: ∞", pWorld, pTooltip);

        super.method_7851(pStack, pWorld, pTooltip, pContext);
    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        return true;
    }
}
