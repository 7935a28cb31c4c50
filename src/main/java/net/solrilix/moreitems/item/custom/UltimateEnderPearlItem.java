/*
 * Throws an ender pearl without using up the stack. Use is limited only by a cooldown read from
 * the config in seconds. The item has a stack size of one, adds the usage line to its tooltip and
 * always shows the glint.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1684;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimateEnderPearlItem extends class_1792 {
    public UltimateEnderPearlItem() {
        super(new class_1792.class_1793().method_7889(1));
    }

    /**
     * Steps run in order: the throw sound plays on both sides, the cooldown is set, the pearl
     * entity is spawned only on the server, and the use stat goes up. The held stack is handed to
     * the pearl for its item look and returned unchanged.
     */
    public class_1271<class_1799> method_7836(class_1937 pWorld, class_1657 pUser, class_1268 pHand) {
        class_1799 itemStack = pUser.method_5998(pHand);
        // Pitch is 0.4 / (r * 0.4 + 0.8) for a random r in [0, 1). So r = 0 gives 0.5, and r near
        // 1 gives about 0.33.
        pWorld.method_43128((class_1657) null, pUser.method_23317(), pUser.method_23318(), pUser.method_23321(), class_3417.field_14757, class_3419.field_15254, 0.5F, 0.4F / (pWorld.method_8409().method_43057() * 0.4F + 0.8F));
        // The config value is in seconds and is multiplied by 20 ticks per second. A setting of 3
        // gives a 60-tick cooldown.
        pUser.method_7357().method_7906(this, 20 * Config.TOOLS_ARMOR.ultimateEnderPearlSecCooldown.get());
        if (!pWorld.field_9236) {
            class_1684 enderPearlEntity = new class_1684(pWorld, pUser);
            enderPearlEntity.method_16940(itemStack);
            // The pearl is aimed along the user's pitch and yaw, with a speed of 1.5 and a spread
            // of 1.0.
            enderPearlEntity.method_24919(pUser, pUser.method_36455(), pUser.method_36454(), 0.0F, 1.5F, 1.0F);
            pWorld.method_8649(enderPearlEntity);
        }

        pUser.method_7259(class_3468.field_15372.method_14956(this));

        return class_1271.method_29237(itemStack, pWorld.method_8608());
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
