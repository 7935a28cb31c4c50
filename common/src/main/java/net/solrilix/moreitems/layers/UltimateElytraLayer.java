/*
 * Draws an extra wing model on a living entity when it wears either the ultimate elytra or an
 * ultimate chestplate that carries the elytra upgrade card. It first picks the texture, then sets
 * up and draws the model on a shifted pose. Players may supply their own textures through two
 * checks on the player. All other entities use the mod's own texture.
 */
package net.solrilix.moreitems.layers;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1664;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_583;
import net.minecraft.class_742;
import net.minecraft.class_918;
import net.minecraft.class_979;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.utils.EncodableItemHelper;
import net.solrilix.moreitems.utils.MIUpgradeCards;

public class UltimateElytraLayer<T extends class_1309, M extends class_583<T>> extends class_979<T, M> {
    private static final class_2960 TEXTURE = MICommon.createID("textures/entity/ultimate_elytra.png");

    public UltimateElytraLayer(class_3883<T, M> pRenderer, class_5599 pModelSet) {
        super(pRenderer, pModelSet);
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffer, int packedLight, T livingEntity, float limbSwing,
                       float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        class_1799 itemstack = livingEntity.method_6118(class_1304.field_6174);
        // && binds tighter than ||, so the elytra item always qualifies, while the chestplate
        // qualifies only when its upgrade card list holds UPGRADE_CARD_ULTIMATE_ELYTRA.
        if (itemstack.method_31574(MIItems.ULTIMATE_ELYTRA.get()) ||
                itemstack.method_31574(MIItems.ULTIMATE_CHESTPLATE.get()) &&
                        EncodableItemHelper.getUpgradeCards(itemstack).contains(MIUpgradeCards.UPGRADE_CARD_ULTIMATE_ELYTRA)) {
            class_2960 resourcelocation;
            if (livingEntity instanceof class_742 abstractclientplayer) {
                // The player's textures are tried in a fixed order: first method_3122, then
                // method_3119 (which also needs method_7348 with class_1664.field_7559). TEXTURE
                // is used when both checks fail.
                if (abstractclientplayer.method_3126() && abstractclientplayer.method_3122() != null) {
                    resourcelocation = abstractclientplayer.method_3122();
                } else if (abstractclientplayer.method_3125() && abstractclientplayer.method_3119() != null && abstractclientplayer.method_7348(class_1664.field_7559)) {
                    resourcelocation = abstractclientplayer.method_3119();
                } else {
                    resourcelocation = TEXTURE;
                }
            } else {
                resourcelocation = TEXTURE;
            }

            poseStack.method_22903();
            // Moves the model 0.125 along z before drawing. The shift sits between method_22903
            // and method_22909, which are paired on this pose stack.
            poseStack.method_46416(0.0F, 0.0F, 0.125F);
            // Order matters: field_4852 first takes state from the parent model, then gets its
            // angles from the entity's motion values, and only then is drawn.
            this.method_17165().method_17081(this.field_4852);
            this.field_4852.method_17079(livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            class_4588 vertexconsumer = class_918.method_27952(buffer, class_1921.method_25448(resourcelocation), false, itemstack.method_7958());
            this.field_4852.method_2828(poseStack, vertexconsumer, packedLight, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
            poseStack.method_22909();
        }
    }
}
