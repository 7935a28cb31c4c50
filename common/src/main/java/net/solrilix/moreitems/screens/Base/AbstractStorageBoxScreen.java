/*
 * Draws the storage box screen: the background, the slots and the count text on each slot. The
 * constructor takes the image size, texture and layout offsets from the block entity's
 * StorageBoxTypes, so one class serves every box size. method_2385 works out which stack and count
 * each slot should show while items are held or dragged. It then hands non-player slots inside the
 * box's inventory to renderItemDecorations, which scales the count text to fit. Stacks of 1000 or
 * more also get an extra tooltip line showing the exact count.
 */
package net.solrilix.moreitems.screens.Base;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.solrilix.moreitems.blockentities.Base.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.menus.Base.AbstractStorageBoxMenu;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MIUtils;
import net.solrilix.moreitems.utils.StorageBoxTypes;

import org.jetbrains.annotations.Nullable;

/**
 * M and BE are tied together, so this.field_2797.blockEntity has the block entity type and its
 * inventory can be read without a cast.
 */
public abstract class AbstractStorageBoxScreen<M extends AbstractStorageBoxMenu<BE>, BE extends AbstractStorageBoxBlockEntity> extends AbstractInvScreen<M> {
    /**
     * Background texture taken from the box type; method_2389 draws it stretched over the whole
     * image size.
     */
    protected final class_2960 texture;
    /**
     * Box type read from the menu's block entity in the constructor; it gives the texture, the
     * image size and the player inventory offset.
     */
    protected final StorageBoxTypes type;

    public AbstractStorageBoxScreen(M menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
        this.type = menu.blockEntity.type;
        this.texture = type.getTexture();
        // The size fields must be set before field_25270 below, which is computed from field_2779.
        this.field_2792	= type.getImageWidth();
        this.field_2779 = type.getImageHeight();
        // Adds to the inherited value rather than replacing it, so the type's offset is relative
        // to the default position.
        this.field_25269 += type.getPlayerInvOffsetX();
        // Puts field_25270 92 pixels above the bottom of the image whatever the type's height is.
        this.field_25270 = this.field_2779 - 92;
    }

    @Override
    protected void method_2389(class_332 pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.setShaderTexture(0, this.texture);
        // Centres the image on the screen; for example, a 400-wide screen and a 176-wide image
        // give x = 112.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        // Source and texture sizes both equal the image size, so the whole texture maps one-to-one
        // onto the drawn area.
        pGuiGraphics.method_25290(this.texture, x, y, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
    }

    @Override
    protected List<class_2561> method_51454(class_1799 itemStack) {
        // The base tooltip is built here, but it is only used when the count line is added; below
        // 1000 the inherited tooltip is returned unchanged.
        List<class_2561> tooltip = method_25408(this.field_22787, itemStack);
        int count = itemStack.method_7947();
        if(count < 1000) {
            return super.method_51454(itemStack);
        }
        // Appends a translated line holding the count formatted by MIUtils.IntWithComma; the
        // number and the whole line both take the configured text color.
        tooltip.add(class_2561.method_43469("moreitems.gui.tooltip.stack_count", class_2561.method_43470(MIUtils.IntWithComma.format(count)).method_27696(class_2583.field_24360.method_36139(MIConfig.MISC.getTextColor()))).method_27696(class_2583.field_24360.method_36139(MIConfig.MISC.getTextColor())));
        return tooltip;
    }

    /**
     * Picks the stack and optional count text for one slot, draws any placeholder sprite, the
     * highlight and the item, and then the decorations.
     */
    @Override
    protected void method_2385(class_332 guiGraphics, class_1735 slot) {
        int slotX = slot.field_7873;
        int slotY = slot.field_7872;
        class_1799 itemStack = slot.method_7677();
        boolean highlight = false;
        // skipRender starts true only for slot field_2777 when field_2782 is non-empty and
        // field_2789 is false.
        boolean skipRender = slot == this.field_2777 && !this.field_2782.method_7960() && !this.field_2789;
        class_1799 carriedStack = ((AbstractStorageBoxMenu)this.field_2797).method_34255();
        String countText = null;
        // In this case the slot shows half its stack, using integer division: 64 shows 32 and 7
        // shows 3.
        if (slot == this.field_2777 && !this.field_2782.method_7960() && this.field_2789 && !itemStack.method_7960()) {
            itemStack = itemStack.method_46651(itemStack.method_7947() / 2);
        } else if (this.field_2794 && this.field_2793.contains(slot) && !carriedStack.method_7960()) {
            // Returns before the pose is pushed, so nothing is left on the pose stack and the slot
            // draws nothing at all.
            if (this.field_2793.size() == 1) {
                return;
            }
            // A slot that passes both checks is highlighted and shows the count it would reach;
            // any other slot is dropped from field_2793.
            if (class_1703.method_7592(slot, carriedStack, true) && ((AbstractStorageBoxMenu)this.field_2797).method_7615(slot)) {
                highlight = true;
                // The cap is the lower of the carried stack's own limit and the slot's limit for
                // that stack.
                int limit = Math.min(carriedStack.method_7914(), slot.method_7676(carriedStack));
                int existingCount = slot.method_7677().method_7960() ? 0 : slot.method_7677().method_7947();
                // Example: the cap is 64, the slot holds 40 and method_7617 gives 32, so the total
                // is 72. It is clamped to 64 and the count text becomes the field_1054 prefix
                // followed by 64.
                int total = class_1703.method_7617(this.field_2793, this.field_2790, carriedStack) + existingCount;
                if (total > limit) {
                    total = limit;
                    String prefix = class_124.field_1054.toString();
                    countText = prefix + limit;
                }
                itemStack = carriedStack.method_46651(total);
            } else {
                // method_2379 is called right after the removal so the rest of the drag state is
                // recomputed without this slot.
                this.field_2793.remove(slot);
                this.method_2379();
            }
        }
        // Pushed here and popped at the end of the method; every path from this point reaches the
        // pop.
        guiGraphics.method_51448().method_22903();
        // Raises the slot contents by 100 on the z axis so they draw over the background.
        guiGraphics.method_51448().method_46416( 0.0F, 0.0F, 100.0F);
        // An empty slot with a placeholder sprite pair draws the sprite instead. skipRender is
        // then set so neither the item nor its decorations are drawn.
        if(itemStack.method_7960() && slot.method_7682()) {
            Pair<class_2960, class_2960> pair = slot.method_7679();
            if(pair != null) {
                class_1058 textureatlassprite = this.field_22787.method_1549(pair.getFirst()).apply(pair.getSecond());
                guiGraphics.method_25298(slotX, slotY, 0, 16, 16, textureatlassprite);
                skipRender = true;
            }
        }
        if(!skipRender) {
            if(highlight) {
                guiGraphics.method_25294(slotX, slotY, slotX + 16, slotY + 16, -2130706433);
            }
            // The last argument is a seed built from the slot coordinates as slotX + slotY * image
            // width.
            guiGraphics.method_51428(itemStack, slotX, slotY, slot.field_7873 + (slot.field_7872 * this.field_2792));
            // Only non-player slots with indices below the block inventory's slot count get the
            // custom decorations; player slots use the inherited call.
            if(!(slot.field_7871 instanceof class_1661) && slot.field_7874 < this.field_2797.blockEntity.getInventory().getSlotCount()) {
                // countText is still null here unless the drag branch capped the total.
                renderItemDecorations(guiGraphics, this.field_22793, itemStack, slot.field_7874, slotX, slotY, countText);
            } else {
                guiGraphics.method_51432(this.field_22793, itemStack, slotX, slotY, countText);
            }
        }
        guiGraphics.method_51448().method_22909();
    }

    /**
     * Draws the count text, a bar and a timed overlay for one stack inside its own pushed pose. An
     * empty stack draws nothing.
     */
    public void renderItemDecorations(class_332 pGuiGraphics, class_327 pFont, class_1799 pStack, int pSlotIdx, int pX, int pY, @Nullable String pText) {
        class_4587 pose = pGuiGraphics.method_51448();
        if (!pStack.method_7960()) {
            pose.method_22903();
            // A count of 1 shows no text unless override text was passed in.
            if (pStack.method_7947() != 1 || pText != null) {
                String itemAmount = pText == null ? MIUtils.formatWithUnits(pStack.method_7947()) : pText;
                int charLen = itemAmount.length();
                float textScaleFactor = 1.0f;
                // With dynamic scaling on, strings of 1 or 2 characters stay at 1.0. Longer
                // strings use the configured scale, minus 0.1 at 4 characters and minus 0.24 at 5.
                // For example, a configured 0.8 gives 0.7 for a 4-character string.
                if(MIConfig.MISC.ItemCountDynamicTextScale.get()) {
                    if (charLen > 2) {
                        textScaleFactor = MIConfig.MISC.ItemCountTextScale.get().floatValue();
                        switch (charLen) {
                            case 3 -> {}
                            case 4 -> {
                                textScaleFactor -= 0.1f;
                            }
                            case 5 -> {
                                textScaleFactor -= 0.24f;
                            }
                            default -> {}
                        }
                    }
                } else {
                    textScaleFactor = MIConfig.MISC.ItemCountTextScale.get().floatValue();
                }

                // Positions are divided by the scale because the pose scale below multiplies them
                // again when drawn.
                float textInverseScaleFactor = 1 / textScaleFactor;
                // Moves the text to z 200, above the item drawn at 100.
                pose.method_46416(0.0F, 0.0F, 200.0F);
                pose.method_22905(textScaleFactor, textScaleFactor, textScaleFactor);
                // Slots past the box inventory get a fixed color literal. The call from
                // method_2385 only passes indices below the slot count, so that path always uses
                // the configured color.
                int stringColor = pSlotIdx < this.field_2797.blockEntity.getInventory().getSlotCount() ? MIConfig.MISC.getTextColor() : 16777215;
                // Puts the text's right edge at pX + 15 on screen. For example, pX = 8, width 20
                // and scale 0.5 give (8 + 15 - 10) * 2 = 26, which draws from 13 to 23.
                int countScaledX = (int)((pX + 15.0f - pFont.method_1727(itemAmount) * textScaleFactor) * textInverseScaleFactor);
                // The text top lands 7 scaled units above pY + 15, so smaller text stays aligned
                // to the slot's bottom edge.
                int countScaledY = (int)((pY + 15.0f - 7.0f * textScaleFactor) * textInverseScaleFactor);
                pGuiGraphics.method_51433(pFont, itemAmount, countScaledX, countScaledY, stringColor, true);
            }

            // Draws a 13-by-2 backing at pX + 2, pY + 13, then a j-wide, 1-high strip over it. The
            // strip uses color k with its top eight bits forced on.
            if (pStack.method_31578()) {
                int j = pStack.method_31579();
                int k = pStack.method_31580();
                int i = pX + 2;
                int l = pY + 13;
                pGuiGraphics.method_51739(class_1921.method_51785(), i, l, i + 13, l + 2, -16777216);
                pGuiGraphics.method_51739(class_1921.method_51785(), i, l, i + j, l + 1, k | -16777216);
            }

            class_746 localplayer = this.field_22787.field_1724;
            // With no local player the fraction is 0 and no overlay is drawn.
            float f = localplayer == null ? 0.0F : localplayer.method_7357().method_7905(pStack.method_7909(), this.field_22787.method_1488());
            if (f > 0.0F) {
                // Covers the lowest f of the 16-pixel slot; for example, f = 0.25 gives rows pY +
                // 12 to pY + 16.
                int k1 = pY + class_3532.method_15375(16.0F * (1.0F - f));
                int l1 = k1 + class_3532.method_15386(16.0F * f);
                pGuiGraphics.method_51739(class_1921.method_51785(), pX, k1, pX + 16, l1, Integer.MAX_VALUE);
            }

            // Pops the pose pushed at the start of the non-empty branch. These decorations are
            // drawn inside the caller's pushed pose.
            pose.method_22909();
        }
    }

}
