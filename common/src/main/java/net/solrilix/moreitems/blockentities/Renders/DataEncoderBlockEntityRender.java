/*
 * Draws the item in slot 0 of a DataEncoderBlockEntity above its block, bobbing and spinning with
 * the value read through method_10997().method_8510(), smoothed by partialTicks.
 */
package net.solrilix.moreitems.blockentities.Renders;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.solrilix.moreitems.blockentities.Machines.DataEncoderBlockEntity;

public class DataEncoderBlockEntityRender implements class_827<DataEncoderBlockEntity> {
    public DataEncoderBlockEntityRender(class_5614.class_5615 ctx) {
    }
    @Override
    public void method_3569(DataEncoderBlockEntity blockEntity, float partialTicks, class_4587 poseStack, class_4597 multiBufferSource, int packedLight, int packedOverlay) {
        poseStack.method_22903();
        // Offset spans -0.25 to 0.25, so the height runs from 1.0 to 1.5, and one full bob lasts
        // 16π, about 50 units.
        double offset = Math.sin((blockEntity.method_10997().method_8510() + partialTicks) / 8.0d) / 4.0d;
        poseStack.method_22904(0.5D, 1.25D + offset, 0.5D);
        // Four degrees per unit, so the item makes a full turn every 90 units.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(((float)blockEntity.method_10997().method_8510() + partialTicks) * 4.0F));
        // Light is sampled at method_10084 of the block position, not taken from packedLight.
        int light = class_761.method_23794(blockEntity.method_10997(), blockEntity.method_11016().method_10084());
        class_310.method_1551().method_1480().method_23178(blockEntity.getStack(0), class_811.field_4318, light, packedOverlay, poseStack, multiBufferSource, blockEntity.method_10997(), 0);

        poseStack.method_22909();
    }
}
