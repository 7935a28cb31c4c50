/*
 * Draws overlay quads on the sides of a machine block, turned so each overlay follows the block's
 * FACING state. The constructor fills a map from relative side to texture. method_3569 walks every
 * direction, converts it to an absolute side with getAbsoluteSide and passes it to renderFace.
 * renderFace takes the sprite from the atlas class_1723.field_21668 and places the pose with
 * alignRendering. addQuad and addVertex then write four vertices into one vertex consumer that all
 * faces share.
 */
package net.solrilix.moreitems.blockentities.Renders;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1058;
import net.minecraft.class_1723;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_827;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.blockentities.Base.AbstractMachineBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractMachineBlock;
import net.solrilix.moreitems.lib.blockentity.ISidededBlockEntity;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class SidedMachineBlockEntityRender<BE extends AbstractMachineBlockEntity & ISidededBlockEntity> implements class_827<BE> {
    private static final class_2960 FLUID_PURPLE_OVERLAY = MICommon.createID("block/machine_overlay/fluid_purple");
    private static final class_2960 ITEM_RED_OVERLAY = MICommon.createID("block/machine_overlay/item_red");
    private static final class_2960 ITEM_BLUE_OVERLAY = MICommon.createID("block/machine_overlay/item_blue");
    private static final class_2960 ITEM_RED_BLUE_OVERLAY = MICommon.createID("block/machine_overlay/item_red_blue");
    private static final class_2960 ITEM_ORANGE_OVERLAY = MICommon.createID("block/machine_overlay/item_orange");
    private static final class_2960 ENERGY_ACTIVE_OVERLAY = MICommon.createID("block/machine_overlay/energy_active");
    private static final class_2960 ENERGY_DISABLED_OVERLAY = MICommon.createID("block/machine_overlay/energy_disabled");

    /**
     * Keyed by the side relative to the machine's facing, not by the world side, and a direction
     * with no entry gets no overlay.
     */
    private final Map<class_2350, class_2960> overlayTextures = new HashMap<>();

    /**
     * field_11043 gets no entry, so that relative side is never drawn.
     */
    public SidedMachineBlockEntityRender(class_5614.class_5615 ctx) {
        overlayTextures.put(class_2350.field_11039, ITEM_RED_OVERLAY);
        overlayTextures.put(class_2350.field_11035, ITEM_BLUE_OVERLAY);
        overlayTextures.put(class_2350.field_11034, ITEM_RED_BLUE_OVERLAY);
        overlayTextures.put(class_2350.field_11036, FLUID_PURPLE_OVERLAY);
        overlayTextures.put(class_2350.field_11033, ITEM_ORANGE_OVERLAY);
    }
    @Override
    public void method_3569(BE blockEntity, float partialTicks, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        class_2350 facing = blockEntity
                .method_11010()
                .method_11654(AbstractMachineBlock.FACING);

        int light = class_761.method_23794(
                blockEntity.method_10997(),
                blockEntity.method_11016().method_10084()
        );
        // Texture 0 is bound to the same atlas that renderFace takes sprites from, so the sprite
        // UV bounds index the bound texture, and the color is plain white at full alpha.
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, class_1723.field_21668);

        class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23583());

        for (class_2350 relativeSide : class_2350.values()) {
            class_2350 absoluteSide = getAbsoluteSide(facing, relativeSide);
            // The texture is looked up by relative side but drawn on the absolute side, so the
            // overlays turn with the machine.
            class_2960 overlayTexture = overlayTextures.get(relativeSide);
            if (overlayTexture != null) {
                renderFace(absoluteSide, overlayTexture, poseStack, vertexConsumer, light, packedOverlay);
            }

        }
    }
    /**
     * Applies method_10170 once per step, with the step count taken from the opposite of facing:
     * field_11034 gives 1, field_11035 gives 2, field_11039 gives 3 and anything else 0. For
     * example, when the opposite is field_11035, field_11039 is stepped twice.
     */
    private class_2350 getAbsoluteSide(class_2350 facing, class_2350 relativeSide) {
        if (relativeSide == class_2350.field_11033 || relativeSide == class_2350.field_11036) {
            return relativeSide; // UP/DOWN are not rotated
        }
        class_2350 oppositeFacing = facing.method_10153();
        int rotations;
        switch (oppositeFacing) {
            case field_11034 -> rotations = 1;
            case field_11035 -> rotations = 2;
            case field_11039 -> rotations = 3;
            default -> rotations = 0;
        }
        class_2350 result = relativeSide;
        for (int i = 0; i < rotations; i++) {
            result = result.method_10170();
        }
        return result;
    }

    private void renderFace(class_2350 face, class_2960 textureLocation, class_4587 poseStack, class_4588 vertexConsumer, int light, int packedOverlay) {

        // The sprite must come from the atlas bound in method_3569, or its UV bounds won't match
        // the texture.
        class_1058 sprite = class_310.method_1551().method_1549(class_1723.field_21668).apply(textureLocation);

        poseStack.method_22903();

        // Orient the pose towards the face
        alignRendering(poseStack, face);
        Matrix4f matrix = poseStack.method_23760().method_23761();
        Matrix3f normal = poseStack.method_23760().method_23762();

        float minU = sprite.method_4594();
        float maxU = sprite.method_4577();
        float minV = sprite.method_4593();
        float maxV = sprite.method_4575();

        // The quad lies at local z = 1.001, just outside the unit cube, so it doesn't share a
        // plane with a surface at 1.0. Here u1 to v2 are corner positions from 0 to 1, not texture
        // coordinates.
        float z = 1.001f;
        float u1 = 0.0f, u2 = 1.0f, v1 = 0.0f, v2 = 1.0f;
        addQuad(matrix, normal, vertexConsumer, light, packedOverlay, u1, u2, v1, v2, z, minU, maxU, minV, maxV);

        poseStack.method_22909();
    }



    /**
     * Rotates about the block center by shifting to (0.5, 0.5, 0.5), rotating and shifting back;
     * without the shift back the quad would sit half a block off. Traced for the z=1.001 quad:
     * field_11035 rotates by π and lands it at z=-0.001, field_11034 by -π/2 puts it at x=-0.001,
     * field_11033 puts it at y=-0.001, and field_11043 leaves it at z=1.001.
     */
    private void alignRendering(class_4587 matrix, class_2350 side) {
        matrix.method_46416(0.5f, 0.5f, 0.5f); // Move to the block center
        if (side == class_2350.field_11036) {
            matrix.method_34425(new Matrix4f().rotateX((float) (-Math.PI / 2))); // Vertical rotation
            matrix.method_34425(new Matrix4f().rotateZ((float) Math.PI)); // Correct horizontal rotation (180)
        } else if (side == class_2350.field_11033) {
            matrix.method_34425(new Matrix4f().rotateX((float) (Math.PI / 2))); // Vertical rotation
        } else {
            float rotation;
            switch (side) {
                case field_11043 -> rotation = 0;
                case field_11034 -> rotation = (float) -Math.PI / 2;
                case field_11035 -> rotation = (float) Math.PI;
                case field_11039 -> rotation = (float) Math.PI / 2;
                default -> rotation = 0;
            }
            matrix.method_34425(new Matrix4f().rotateY(rotation)); // Horizontal rotation depending on the face

        }
        matrix.method_46416(-0.5f, -0.5f, -0.5f);
    }


    /**
     * Writes the corners (u1,v1), (u2,v1), (u2,v2), (u1,v2) as x,y positions, counterclockwise
     * when seen from +z. The bottom edge gets maxV and the top edge minV, so the sprite's top row
     * sits at y=1.
     */
    private static void addQuad(Matrix4f matrix, Matrix3f normal, class_4588 vertexConsumer, int light, int packedOverlay, float u1, float u2, float v1, float v2, float z, float minU, float maxU, float minV, float maxV) {
        addVertex(matrix, normal, vertexConsumer, light, packedOverlay, u1, v1, z, minU, maxV);
        addVertex(matrix, normal, vertexConsumer, light, packedOverlay, u2, v1, z, maxU, maxV);
        addVertex(matrix, normal, vertexConsumer, light, packedOverlay, u2, v2, z, maxU, minV);
        addVertex(matrix, normal, vertexConsumer, light, packedOverlay, u1, v2, z, minU, minV);
    }

    /**
     * The position goes through the pose matrix and the fixed normal (0,0,1) through the normal
     * matrix, so both follow alignRendering's rotation, and the white full-alpha color leaves the
     * sprite unchanged.
     */
    private static void addVertex(Matrix4f matrix, Matrix3f normal, class_4588 vertexConsumer, int light, int packedOverlay, float x, float y, float z, float u, float v) {
        vertexConsumer.method_22918(matrix, x, y, z)
                .method_22915(1.0f, 1.0f, 1.0f, 1.0f) // Color
                .method_22913(u, v) // UV
                .method_22922(packedOverlay) // Overlay
                .method_22916(light) // Light
                .method_23763(normal, 0, 0, 1) // Normal
                .method_1344();
    }

}
