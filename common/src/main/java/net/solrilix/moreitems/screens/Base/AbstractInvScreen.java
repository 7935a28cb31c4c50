/*
 * Base screen for container menus that adds two kinds of custom slot to the standard drawing.
 * method_25394 calls method_25420, then the parent render, then method_2380, so the tooltip is
 * drawn last. Slots implementing INamedSlot get a tooltip merging their own lines with the item's
 * lines, chosen by display type. Slots implementing IIconSlot show their icon when empty, and all
 * other slots use the parent behavior.
 */
package net.solrilix.moreitems.screens.Base;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_5632;
import net.solrilix.moreitems.lib.menu.slot.IIconSlot;
import net.solrilix.moreitems.lib.menu.slot.INamedSlot;

public abstract class AbstractInvScreen<M extends class_1703> extends class_465<M> {
    public AbstractInvScreen(M pMenu, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    public void method_25394(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        method_25420(pGuiGraphics);
        super.method_25394(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        method_2380(pGuiGraphics, pMouseX, pMouseY);
    }

    /**
     * BOTH and ONLY always show the slot's lines; OCCUPIED_ONLY and EMPTY_ONLY depend on
     * method_7681 of the hovered slot; any other type shows none.
     */
    private boolean shouldDisplaySlotTooltip(INamedSlot namedSlot) {
        if (namedSlot.getDisplayType() == INamedSlot.DisplayType.BOTH || namedSlot.getDisplayType() == INamedSlot.DisplayType.ONLY) {
            return true;
        }
        if (namedSlot.getDisplayType() == INamedSlot.DisplayType.OCCUPIED_ONLY) {
            return field_2787 != null && field_2787.method_7681();
        }
        if (namedSlot.getDisplayType() == INamedSlot.DisplayType.EMPTY_ONLY) {
            return field_2787 != null && !field_2787.method_7681();
        }
        return false;
    }

    /**
     * Item lines are suppressed only for ONLY, so EMPTY_ONLY and OCCUPIED_ONLY still show them
     * whenever the slot holds an item.
     */
    private boolean shouldDisplayItemTooltip(INamedSlot namedSlot) {
        return namedSlot.getDisplayType() != INamedSlot.DisplayType.ONLY;
    }

    @Override
    protected void method_2380(class_332 pGuiGraphics, int pX, int pY) {
        if (field_2787 instanceof INamedSlot namedSlot) {
            // While method_34255 returns a non-empty stack, nothing is drawn for a named slot, and
            // the parent tooltip is not used instead.
            if (field_2797.method_34255().method_7960()) {
                List<class_2561> tooltip = new ArrayList<>();
                Optional<class_5632> tooltipComponent = Optional.empty();
                // belowItemName sets the order: true puts the item lines first and the slot lines
                // after, false the reverse.
                if (namedSlot.belowItemName()) {
                    if (field_2787 != null && field_2787.method_7681() && shouldDisplayItemTooltip(namedSlot)) {
                        class_1799 itemStack = field_2787.method_7677();
                        tooltip.addAll(method_51454(itemStack));
                        tooltipComponent = itemStack.method_32347();
                    }
                    if (shouldDisplaySlotTooltip(namedSlot))
                        tooltip.addAll(namedSlot.getTooltip());
                } else {
                    if (shouldDisplaySlotTooltip(namedSlot))
                        tooltip.addAll(namedSlot.getTooltip());
                    if (field_2787 != null && field_2787.method_7681() && shouldDisplayItemTooltip(namedSlot)) {
                        class_1799 itemStack = field_2787.method_7677();
                        tooltip.addAll(method_51454(itemStack));
                        tooltipComponent = itemStack.method_32347();
                    }
                }
                pGuiGraphics.method_51437(field_22793, tooltip, tooltipComponent, pX, pY);
            }
        } else {
            super.method_2380(pGuiGraphics, pX, pY);
        }
    }

    @Override
    protected void method_2385(class_332 pGuiGraphics, class_1735 pSlot) {
        if (pSlot instanceof IIconSlot iconSlot) {
            int i = pSlot.field_7873;
            int j = pSlot.field_7872;
            class_1799 itemstack = pSlot.method_7677();
            boolean flag = false;
            // When flag1 is true, the item is not drawn at the end; it starts true for the slot
            // equal to field_2777 while field_2782 is not empty and field_2789 is false.
            boolean flag1 = pSlot == field_2777 && !field_2782.method_7960() && !field_2789;
            class_1799 itemstack2 = field_2797.method_34255();
            String s = null;
            if (pSlot == field_2777 && !field_2782.method_7960() && field_2789 && !itemstack.method_7960()) {
                // Shows half the count, rounded down by integer division: a stack of 7 is drawn as
                // 3.
                itemstack = itemstack.method_46651(itemstack.method_7947() / 2);
            } else if (field_2794 && field_2793.contains(pSlot) && !itemstack2.method_7960()) {
                if (field_2793.size() == 1) {
                    // With only one slot in field_2793, this returns before anything is drawn.
                    return;
                }

                if (class_1703.method_7592(pSlot, itemstack2, true) && field_2797.method_7615(pSlot)) {
                    flag = true;
                    // k caps the shown count: with k = 64, 60 already in the slot and method_7617
                    // giving 10, i1 is 70, is clamped to 64, and s becomes 64 behind the
                    // class_124.field_1054 prefix.
                    int k = Math.min(itemstack2.method_7914(), pSlot.method_7676(itemstack2));
                    int l = pSlot.method_7677().method_7960() ? 0 : pSlot.method_7677().method_7947();
                    int i1 = class_1703.method_7617(field_2793, field_2790, itemstack2) + l;
                    if (i1 > k) {
                        i1 = k;
                        s = class_124.field_1054 + "" + k;
                    }

                    itemstack = itemstack2.method_46651(i1);
                } else {
                    field_2793.remove(pSlot);
                    method_2379();
                }
            }
            pGuiGraphics.method_51448().method_22903();
            // This push must stay paired with the pop at the end of the branch; the z shift of 100
            // applies to everything drawn between them.
            pGuiGraphics.method_51448().method_46416(0.0F, 0.0F, 100.0F);
            // An empty slot whose method_7682 returns true draws its 16 by 16 icon and sets flag1,
            // so the item and count are skipped.
            if (itemstack.method_7960() && pSlot.method_7682()) {
                pGuiGraphics.method_25290(iconSlot.getIcon(), i, j, 0.0F, 0.0F, 16, 16, 16, 16);
                flag1 = true;
            }

            if (!flag1) {
                if (flag) {
                    pGuiGraphics.method_25294(i, j, i + 16, j + 16, -2130706433);
                }

                pGuiGraphics.method_51428(itemstack, i, j, pSlot.field_7873 + pSlot.field_7872 * field_2792);
                pGuiGraphics.method_51432(field_22793, itemstack, i, j, s);
            }

            pGuiGraphics.method_51448().method_22909();
        } else {
            super.method_2385(pGuiGraphics, pSlot);
        }
    }
}
