/*
 * An ender pearl that is never used up. Each use plays the throw sound, sets a cooldown when the
 * config asks for one, spawns a pearl on the server and counts the use in the item stats, all
 * while returning the held stack unchanged in size.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1684;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.MIConfig;

public class UltimateEnderPearlItem extends MIItem {
    public UltimateEnderPearlItem() {
        super(1);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 pLevel, class_1657 pPlayer, class_1268 pHand) {
        class_1799 itemstack = pPlayer.method_5998(pHand);
        // The sound plays on both sides at volume 0.5 with a random pitch. For example, a random
        // value of 0.5 gives 0.4 / (0.5 × 0.4 + 0.8) = 0.4.
        pLevel.method_43128(pPlayer, pPlayer.method_23317(), pPlayer.method_23318(), pPlayer.method_23321(), class_3417.field_14757, class_3419.field_15254, 0.5F, 0.4F / (pLevel.method_8409().method_43057() * 0.4F + 0.8F));

        // The config value is in seconds and the cooldown counts ticks, so it is multiplied by 20:
        // for example, 3 seconds becomes 60 ticks. A value of zero or less sets no cooldown.
        int cooldown = MIConfig.TOOLS_ARMOR.ultimateEnderPearlSecCooldown.get();
        if (cooldown > 0)
            pPlayer.method_7357().method_7906(this, cooldown * 20);
        // Only the server spawns the projectile. It gets the held stack for its item, then is
        // launched from the player's pitch and yaw at speed 1.5 with inaccuracy 1.0.
        if (!pLevel.field_9236) {
            class_1684 thrownenderpearl = new class_1684(pLevel, pPlayer);
            thrownenderpearl.method_16940(itemstack);
            thrownenderpearl.method_24919(pPlayer, pPlayer.method_36455(), pPlayer.method_36454(), 0.0F, 1.5F, 1.0F);
            pLevel.method_8649(thrownenderpearl);
        }

        pPlayer.method_7259(class_3468.field_15372.method_14956(this));
        // The stack is never shrunk, so the result returns the same stack the player already
        // holds.
        return class_1271.method_29237(itemstack, pLevel.method_8608());
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pFlag) {
        // Tooltips
        ColorfulTooltips.addUltimateInfiniteTooltip("Usage", pLevel, pTooltipComponents);
        super.method_7851(pStack, pLevel, pTooltipComponents, pFlag);
    }

    public boolean method_7886(class_1799 pStack) {
        // Glow effect
        return true;
    }
}
