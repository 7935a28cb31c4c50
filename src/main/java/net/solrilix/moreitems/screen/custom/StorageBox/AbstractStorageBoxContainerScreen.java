/*
 * Draws storage-box container screens, redoing slot, carried-item and tooltip drawing so that
 * slots at or past the menu's TE_INVENTORY_FIRST_SLOT_INDEX get count text that is scaled by
 * config, coloured by config and formatted by Utils.formatWithUnits, plus a Slot Info tooltip
 * block. m_88315_ is the per-frame entry point. It draws the background through m_7286_ and posts
 * EventBackground, then draws each slot with m_280092_ and picks the hovered slot. After that it
 * draws labels, posts EventForeground, draws the cursor and snapback stacks, and finally calls
 * m_280072_ for the tooltip. Drag state in quickCraftingType and quickCraftingRemainder is written
 * by m_6375_ and m_97818_ and read while slots and the cursor stack are drawn.
 */
package net.solrilix.moreitems.screen.custom.StorageBox;

import com.ibm.icu.text.NumberFormat;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ItemDecoratorHandler;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.solrilix.moreitems.Utils;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.menu.MoreItemsContainerMenu;

import org.jetbrains.annotations.ApiStatus;

/**
 * <p> This class is a replica of the AbstractContainerScreen class, but with additional functionality for rendering the item
 * slot counts with colours and units.</p>
 * @param <T> the type of the {@link MoreItemsContainerMenu}
 */
public class AbstractStorageBoxContainerScreen<T extends MoreItemsContainerMenu> extends AbstractContainerScreen<T> {
    /**
     * Drawn by m_7286_; it starts null, so each subclass constructor assigns it before the first
     * frame.
     */
    protected ResourceLocation TEXTURE = null;
    /**
     * Reset and chosen again every frame in m_88315_; m_280072_ shows a tooltip only while it is
     * non-null.
     */
    @Nullable
    protected Slot hoveredSlot;
    @Nullable
    protected Slot clickedSlot;
    @Nullable
    protected Slot snapbackEnd;
    /**
     * Tested with m_41619_() in m_88315_, m_280211_ and m_280092_ to choose between it and the
     * menu's m_142621_() stack and to pick vertical offsets.
     */
    protected ItemStack draggingItem = ItemStack.f_41583_;
    protected boolean isSplittingStack;
    /**
     * Set to 0 for button 0, 1 for button 1 and 2 for any other button. With value 2, m_97818_
     * uses m_41741_() as the remainder; it is also passed to AbstractContainerMenu.m_278794_ to
     * size each slot's share.
     */
    protected int quickCraftingType;
    /**
     * Written by m_97818_ and used by m_88315_ as the count of the stack drawn at the cursor
     * during a drag over more than one slot.
     */
    protected int quickCraftingRemainder;
    /**
     * Start point of a stack gliding toward snapbackEnd, interpolated by m_88315_ over 100 units
     * of Util.m_137550_() counted from snapbackTime.
     */
    protected int snapbackStartX;
    protected int snapbackStartY;
    protected long snapbackTime;
    protected ItemStack snapbackItem = ItemStack.f_41583_;
    /**
     * In this class it is read only for the tooltip's Size line; subclasses replace the default of
     * 64 with their box type's value.
     */
    protected int maxStackSize = 64; // default max stack size

    /**
     * Read once per screen instance; with 0.5 the count text is drawn at half size.
     */
    private final float textScaleFactor = Config.MISC.ItemCountTextScale.get().floatValue();
    /**
     * Converts screen positions into the scaled pose used by renderItemDecorations; for a factor
     * of 0.5 it is 2.
     */
    private final float textInverseScaleFactor = 1 / textScaleFactor;

    public AbstractStorageBoxContainerScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    /**
     * The superclass handles the click first, and f_97738_ is compared before and after that call,
     * so quickCraftingType is set only on the click that turns the flag on, not on later clicks.
     */
    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        boolean wasQuickCrafting = this.f_97738_;
        boolean handled = super.m_6375_(pMouseX, pMouseY, pButton);
        if (!wasQuickCrafting && this.f_97738_) {
            // Records the drag type when a drag starts, matching the button that started it.
            this.quickCraftingType = pButton == 0 ? 0 : (pButton == 1 ? 1 : 2);
        }
        return handled;
    }

    // Renders the custom background of the storage box
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Render the background image at the center of the screen
        RenderSystem.setShader(GameRenderer::m_172817_);
        // Resets the global shader tint to opaque white so earlier colour settings do not tint the
        // texture.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, this.TEXTURE);
        // Example: with f_96543_ of 400 and an image 176 wide, x = (400 - 176) / 2 = 112.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        // The texture size passed equals the drawn size, so the whole texture maps onto the
        // f_97726_ by f_97727_ area.
        pGuiGraphics.m_280163_(this.TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
    }

    /**
     * Posted after slots and labels, while the pose is still translated to the screen's top-left,
     * so listeners draw in screen-relative coordinates.
     */
    public static class EventForeground extends ContainerScreenEvent.Render
    {
        @ApiStatus.Internal
        public EventForeground(AbstractStorageBoxContainerScreen<?> guiContainer, GuiGraphics guiGraphics, int mouseX, int mouseY)
        {
            super(guiContainer, guiGraphics, mouseX, mouseY);
        }
    }

    /**
     * Posted right after the background, before the pose is translated, so listeners work in
     * absolute coordinates.
     */
    public static class EventBackground extends ContainerScreenEvent.Render
    {
        @ApiStatus.Internal
        public EventBackground(AbstractStorageBoxContainerScreen<?> guiContainer, GuiGraphics guiGraphics, int mouseX, int mouseY)
        {
            super(guiContainer, guiGraphics, mouseX, mouseY);
        }
    }
    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick)
    {
        // Cached so the cursor-relative positions below can subtract the same offsets that the
        // pose translation adds.
        final int left = this.f_97735_;
        final int top = this.f_97736_;
        this.m_280273_(pGuiGraphics);
        this.m_7286_(pGuiGraphics, pPartialTick, pMouseX, pMouseY);

        MinecraftForge.EVENT_BUS.post(new EventBackground(this, pGuiGraphics, pMouseX, pMouseY));

        // Depth testing stays off for slots, the cursor stack and the snapback, so their layering
        // depends on draw order and z translations; it is turned back on before the tooltip.
        RenderSystem.disableDepthTest();
        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(left, top, 0.0F);
        // Both hover fields are cleared each frame; if no enabled slot is under the mouse they
        // stay null, and no highlight or tooltip is drawn.
        this.hoveredSlot = null;
        this.f_97734_ = null;


        // Slots are visited in menu order, so if slots overlap the last enabled one under the
        // mouse becomes the hovered slot.
        for (int slotIndex = 0; slotIndex < this.f_97732_.f_38839_.size(); slotIndex++)
        {
            Slot slot = this.f_97732_.f_38839_.get(slotIndex);

            if (slot.m_6659_())
            {
                // Render the slot if enabled
                this.m_280092_(pGuiGraphics, slot);
            }

            // The test uses the slot's 16 by 16 box and the mouse position; a disabled slot is
            // never chosen.
            if (this.m_6774_(slot.f_40220_, slot.f_40221_, 16, 16, (double) pMouseX, (double) pMouseY) && slot.m_6659_())
            {
                // Slot is visible and being hovered over
                this.hoveredSlot = slot;
                this.f_97734_ = slot;
                // Draw a highlight if the slot can be interacted with. This check can be overriden to return false
                // if you are changing the event into a right click listener, and don't want to see the highlight
                int slotX = slot.f_40220_;
                int slotY = slot.f_40221_;
                if (this.hoveredSlot.m_280329_()) {
                    renderSlotHighlight(pGuiGraphics, slotX, slotY, 0, getSlotColor(slotIndex));
                }
            }
        }

        this.m_280003_(pGuiGraphics, pMouseX, pMouseY); // renderLabels
        MinecraftForge.EVENT_BUS.post(new EventForeground(this, pGuiGraphics, pMouseX, pMouseY));

        // The cursor shows draggingItem unless it reports m_41619_(), in which case it shows the
        // menu's m_142621_() stack.
        ItemStack stack = this.draggingItem.m_41619_() ? this.f_97732_.m_142621_() : this.draggingItem;
        if (!stack.m_41619_())
        {
            // A menu stack is drawn 8 pixels above the mouse and a draggingItem 16 pixels above;
            // m_280211_ also lifts the draggingItem count by 8 more.
            final int yOffset = this.draggingItem.m_41619_() ? 8 : 16;
            String countText = null;
            // A split shows half the stack rounded up, so 7 items draw as 4 here; m_280092_ shows
            // 7 / 2 = 3 in the clicked slot, and 4 + 3 = 7.
            if (!this.draggingItem.m_41619_() && this.isSplittingStack)
            {
                stack = stack.m_255036_(Mth.m_14167_((float) stack.m_41613_() / 2.0F));
            }
            else if (this.f_97738_ && this.f_97737_.size() > 1)
            {
                // Refreshes quickCraftingRemainder, then shows only what the drag would leave on
                // the cursor; if that copy reports m_41619_(), the count is forced to a yellow 0.
                this.m_97818_();
                stack = stack.m_255036_(this.quickCraftingRemainder);
                if (stack.m_41619_())
                {
                    countText = ChatFormatting.YELLOW + "0";
                }
            }

            // Positions are made pose-relative and shifted 8 left, which centres the 16-pixel icon
            // horizontally on the mouse.
            this.m_280211_(pGuiGraphics, stack,  pMouseX - left - 8, pMouseY - top - yOffset, countText);
        }

        if (!this.snapbackItem.m_41619_()) {
            // Progress is clamped at 1. At that point snapbackItem is cleared, but the local copy
            // is still drawn once more at the end point.
            float f = (float) (Util.m_137550_() - this.snapbackTime) / 100.0F;
            if (f >= 1.0F) {
                f = 1.0F;
                this.snapbackItem = ItemStack.f_41583_;
            }

            // Example: a start of (10, 10), an end of (30, 50) and 50 units elapsed give f = 0.5,
            // which draws the stack at (20, 30).
            int i2 = this.snapbackEnd.f_40220_ - this.snapbackStartX;
            int j2 = this.snapbackEnd.f_40221_ - this.snapbackStartY;
            int k2 = this.snapbackStartX + (int)((float)i2 * f);
            int l2 = this.snapbackStartY + (int)((float)j2 * f);
            this.m_280211_(pGuiGraphics, this.snapbackItem, k2, l2, (String)null);
        }
        // Pops the translation pushed before the slot loop, so the tooltip uses absolute mouse
        // coordinates.
        pGuiGraphics.m_280168_().m_85849_();
        RenderSystem.enableDepthTest();

        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    /**
     * Render the main tooltip over a slot (or elsewhere) when the user hovers over it.
     */
    @Override
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) {
        // A tooltip appears only when the menu's m_142621_() stack reports m_41619_() and the
        // hovered slot's m_6657_() is true.
        if (this.f_97732_.m_142621_().m_41619_() && this.hoveredSlot != null && this.hoveredSlot.m_6657_()) {
            ItemStack itemstack = this.hoveredSlot.m_7993_();

            List<Component> list = this.m_280553_(itemstack);
            // Only slots from TE_INVENTORY_FIRST_SLOT_INDEX onward get the extra lines; lower
            // indices keep the plain item tooltip.
            if(hoveredSlot.f_40219_ >= this.f_97732_.TE_INVENTORY_FIRST_SLOT_INDEX){
                // add slot info lines with the max size and current usage of the slot
                String max = NumberFormat.getIntegerInstance().format(this.maxStackSize);
                String usage = NumberFormat.getIntegerInstance().format(itemstack.m_41613_());
                list.add(Component.m_237113_("Slot Info").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.AQUA).m_131136_(true).m_131162_(true)));
                list.add(Component.m_237113_("Size: " + max).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY)));
                list.add(Component.m_237113_("Used: " + usage).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY)));
            }
            pGuiGraphics.renderTooltip(this.f_96547_, list, itemstack.m_150921_(), itemstack, pX, pY);
        }
    }
    /**
     * Draws a cursor or snapback stack inside its own push and pop, lifted 232 in z. The count
     * font comes from the item's IClientItemExtensions for ITEM_COUNT, or the screen font when
     * that is null. The count moves up 8 when draggingItem has content. It calls m_280302_ rather
     * than renderItemDecorations, so these counts are not scaled or coloured.
     */
    private void m_280211_(GuiGraphics pGuiGraphics, ItemStack pStack, int pX, int pY, String pText) {
        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(0.0F, 0.0F, 232.0F);
        pGuiGraphics.m_280480_(pStack, pX, pY);
        Font font = IClientItemExtensions.of(pStack).getFont(pStack, IClientItemExtensions.FontContext.ITEM_COUNT);
        if (font == null) font = this.f_96547_;
        pGuiGraphics.m_280302_(font, pStack, pX, pY - (this.draggingItem.m_41619_() ? 0 : 8), pText);
        pGuiGraphics.m_280168_().m_85849_();
    }

    /**
     * Draws one slot. It first picks the stack to show: the clicked slot shows half during a
     * split, and a slot under a drag shows a projected stack. If the shown stack reports
     * m_41619_(), a background icon may be drawn instead. Otherwise it draws the item and its
     * count.
     */
    private void m_280092_(GuiGraphics pGuiGraphics, Slot pSlot) {
        int i = pSlot.f_40220_;
        int j = pSlot.f_40221_;

        ItemStack stack = pSlot.m_7993_();
        boolean flag = false;
        // When flag1 is true the item is skipped; it also becomes true once a background icon is
        // drawn.
        boolean flag1 = pSlot == this.clickedSlot && !this.draggingItem.m_41619_() && !this.isSplittingStack;
        ItemStack itemstack = this.f_97732_.m_142621_();
        String s = null;
        // Half rounded down, the counterpart of the rounded-up half shown at the cursor.
        if (pSlot == this.clickedSlot && !this.draggingItem.m_41619_() && this.isSplittingStack && !stack.m_41619_()) {
            stack = stack.m_255036_(stack.m_41613_() / 2);
        } else if (this.f_97738_ && this.f_97737_.contains(pSlot) && !itemstack.m_41619_()) {
            // With a single slot in f_97737_, the method returns before any pose push, so that
            // slot is not drawn this frame.
            if (this.f_97737_.size() == 1) {
                return;
            }

            // Only slots accepted by both m_38899_ and the menu's m_5622_ get the overlay and a
            // projected count; any other slot is dropped from f_97737_ and the remainder is
            // recomputed.
            if (AbstractContainerMenu.m_38899_(pSlot, itemstack, true) && this.f_97732_.m_5622_(pSlot)) {
                flag = true;
                // The cap is the smaller of the carried item's m_41741_() and the slot's m_5866_
                // for it; for example 64 and 4096 give 64.
                int i2 = Math.min(itemstack.m_41741_(), pSlot.m_5866_(itemstack));
                int j2 = pSlot.m_7993_().m_41619_() ? 0 : pSlot.m_7993_().m_41613_();
                // The projected count is this slot's share plus what it holds. For example, a
                // share of 16 on 60 gives 76, which is clamped to a cap of 64 and shown as a
                // yellow 64.
                int k2 = AbstractContainerMenu.m_278794_(this.f_97737_, this.quickCraftingType, itemstack) + j2;
                if (k2 > i2) {
                    k2 = i2;
                    s = ChatFormatting.YELLOW.toString() + i2;
                }

                stack = itemstack.m_255036_(k2);
            } else {
                // The removal takes effect for the slots drawn later this frame and for m_97818_.
                this.f_97737_.remove(pSlot);
                this.m_97818_();
            }
        }

        pGuiGraphics.m_280168_().m_85836_();
        // Slot contents are lifted 100 in z inside a push that every path after this point pops.
        pGuiGraphics.m_280168_().m_252880_(0.0F, 0.0F, 100.0F);
        // For a stack reporting m_41619_() in an enabled slot, pair.getFirst() picks the atlas and
        // pair.getSecond() the sprite within it.
        if (stack.m_41619_() && pSlot.m_6659_()) {
            Pair<ResourceLocation, ResourceLocation> pair = pSlot.m_7543_();
            if (pair != null) {
                TextureAtlasSprite textureatlassprite = this.f_96541_.m_91258_(pair.getFirst()).apply(pair.getSecond());
                pGuiGraphics.m_280159_(i, j, 0, 16, 16, textureatlassprite);
                flag1 = true;
            }
        }

        if (!flag1) {
            if (flag) {
                // Fills the 16 by 16 slot area with a flat colour, marking a slot that accepts the
                // drag.
                pGuiGraphics.m_280509_(i, j, i + 16, j + 16, -2130706433);
            }

            // The last argument is x plus y times f_97726_; for example, a slot at (8, 18) in a
            // 176-wide image gives 8 + 18 * 176 = 3176.
            pGuiGraphics.m_280256_(stack, i, j, pSlot.f_40220_ + (pSlot.f_40221_ * this.f_97726_));
            // Slots from TE_INVENTORY_FIRST_SLOT_INDEX on get the scaled, coloured count; lower
            // indices use m_280302_.
            if (pSlot.f_40219_ >= this.f_97732_.TE_INVENTORY_FIRST_SLOT_INDEX){
                this.renderItemDecorations(pGuiGraphics, this.f_96547_, stack, pSlot.f_40219_,i, j, s);
            } else {
                pGuiGraphics.m_280302_(this.f_96547_, stack, i, j, s);
            }
        }

        pGuiGraphics.m_280168_().m_85849_();
    }

    /**
     * Draws the count (or pText) scaled by textScaleFactor, right-aligned to pX + 15 and in the
     * configured colour. It then draws the bar and cooldown overlay, and finally Forge's
     * ItemDecoratorHandler. Nothing is drawn when pStack reports m_41619_().
     */
    public void renderItemDecorations(GuiGraphics pGuiGraphics, Font pFont, ItemStack pStack, int pSlotIdx, int pX, int pY, @Nullable String pText) {
        PoseStack posestack = pGuiGraphics.m_280168_();
        if (!pStack.m_41619_()) {
            posestack.m_85836_();
            // A count of 1 shows no text unless pText is given; otherwise Utils.formatWithUnits
            // formats the count.
            if (pStack.m_41613_() != 1 || pText != null) {
                String s = pText == null ? Utils.formatWithUnits(pStack.m_41613_()) : pText;
                posestack.m_252880_(0.0F, 0.0F, 200.0F);
                posestack.m_85841_(textScaleFactor, textScaleFactor, textScaleFactor); // scale the count text by the configured factor
                // The white fallback is used only for lower indices passed by other callers;
                // m_280092_ calls this method only from TE_INVENTORY_FIRST_SLOT_INDEX onward.
                int stringColor = (pSlotIdx >= this.f_97732_.TE_INVENTORY_FIRST_SLOT_INDEX ? Config.MISC.getTextColor() : 0xFFFFFF);
                // Example: pX 8, width 12 and factor 0.5 give (8 + 15 - 6) * 2 = 34, which the
                // scaled pose maps back to 17, so the text ends at 23 = pX + 15.
                int countScaledX = (int) ((pX + 15 - pFont.m_92895_(s) * textScaleFactor) * textInverseScaleFactor);
                // Example: pY 18 and factor 0.5 give (18 + 15 - 3.5) * 2 = 59, which maps back to
                // 29.5.
                int countScaledY = (int) ((pY + 15 - 7 * textScaleFactor) * textInverseScaleFactor);
                pGuiGraphics.m_280056_(pFont, s, countScaledX, countScaledY, stringColor, true); // the colored count rendering
            }

            // Draws a 13 by 2 backing strip, then a strip 1 high and m_150948_() wide in colour
            // m_150949_() with its alpha byte forced to 255.
            if (pStack.m_150947_()) {
                int l = pStack.m_150948_();
                int i = pStack.m_150949_();
                int j = pX + 2;
                int k = pY + 13;
                pGuiGraphics.m_285944_(
                        RenderType.m_286086_(), j, k, j + 13, k + 2, -16777216
                );
                pGuiGraphics.m_285944_(
                        RenderType.m_286086_(), j, k, j + l, k + 1, i | 255 << 24
                );
            }

            // Without a local player the fraction is 0 and no overlay is drawn.
            LocalPlayer localplayer = this.f_96541_.f_91074_;
            float f = localplayer == null
                    ? 0.0F
                    : localplayer.m_36335_().m_41521_(pStack.m_41720_(), this.f_96541_.m_91296_());
            if (f > 0.0F) {
                // The overlay covers the bottom fraction f of the slot; for example f = 0.25 gives
                // j1 = pY + 12 and k1 = j1 + 4.
                int j1 = pY + Mth.m_14143_(16.0F * (1.0F - f));
                int k1 = j1 + Mth.m_14167_(16.0F * f);
                pGuiGraphics.m_285944_(RenderType.m_286086_(), pX, j1, pX + 16, k1, Integer.MAX_VALUE);
            }

            // The pose is popped first, so the Forge decorator draws without the count's scale or
            // z shift.
            posestack.m_85849_();
            ItemDecoratorHandler.of(pStack).render(pGuiGraphics, pFont, pStack, pX, pY);
        }
    }

    /**
     * Recomputes quickCraftingRemainder while f_97738_ is set and the menu's m_142621_() stack has
     * content, and otherwise leaves it unchanged. For type 2 it is that stack's m_41741_().
     * Otherwise it starts at the stack's count and subtracts, for each slot in f_97737_, its
     * projected count minus what it holds. For example, 32 carried over two empty slots with a
     * share of 16 each leaves 0.
     */
    private void m_97818_() {
        ItemStack itemstack = this.f_97732_.m_142621_();
        if (!itemstack.m_41619_() && this.f_97738_) {
            if (this.quickCraftingType == 2) {
                this.quickCraftingRemainder = itemstack.m_41741_();
            } else {
                this.quickCraftingRemainder = itemstack.m_41613_();

                for(Slot slot : this.f_97737_) {
                    ItemStack itemstack1 = slot.m_7993_();
                    int j = itemstack1.m_41619_() ? 0 : itemstack1.m_41613_();
                    int k = Math.min(itemstack.m_41741_(), slot.m_5866_(itemstack));
                    int l = Math.min(AbstractContainerMenu.m_278794_(this.f_97737_, this.quickCraftingType, itemstack) + j, k);
                    this.quickCraftingRemainder -= l - j;
                }

            }
        }
    }
}
