/*
 * Block item for storage boxes that holds its contents in the item tag and acts like an
 * insert-only bundle. The type fixes the slot count and per-slot limit used by every handler built
 * here. Both click overrides funnel into add, which loads a handler from the box tag, inserts slot
 * by slot and writes it back. With shift held the contents show as an image tooltip; otherwise
 * text lines list the type's capacity.
 */
package net.solrilix.moreitems.block.items;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.solrilix.moreitems.Utils;
import net.solrilix.moreitems.block.custom.StorageBox.EStorageBoxTypes;
import net.solrilix.moreitems.blockentities.handler.StorageBoxItemStackHandler;
import net.solrilix.moreitems.tooltip.StorageBoxTooltipData;

public class StorageBoxItemBlock extends BlockItem {
    /**
     * Box type supplying total slots and per-slot maximum for both tooltips and the handlers.
     */
    public EStorageBoxTypes type;

    public StorageBoxItemBlock(Block block, EStorageBoxTypes type) {
        super(block, new Item.Properties());
        this.type = type;
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pFlag) {

        if (!Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237113_("Press [Shift] to view contents")
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY)));
            pTooltipComponents.add(Component.m_237113_("Total Slots: " + type.totalSlots())
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.YELLOW)));
            // The per-slot maximum can be large, so it is formatted with comma separators.
            pTooltipComponents.add(Component.m_237113_("Items per Slot: " + Utils.IntWithComma.format(type.maxStackSize()))
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.YELLOW)));
            pTooltipComponents.add(Component.m_237113_("Acts like Bundle [Insert Only]")
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.LIGHT_PURPLE)));
            pTooltipComponents.add(Component.m_237113_("Contents Saved on Upgrade")
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GREEN)));
            pTooltipComponents.add(Component.m_237113_("Contents Saved on break")
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GREEN)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pFlag);
    }

    private StorageBoxItemStackHandler getContents(ItemStack pStack) {
        // Uses the created-if-missing tag, so the handler is built and filled from whatever the
        // box stack holds.
        CompoundTag stackTag = pStack.m_41784_();
        if (stackTag == null) {
            return new StorageBoxItemStackHandler(this.type);
        }
        StorageBoxItemStackHandler handler = new StorageBoxItemStackHandler(this.type);
        handler.deserializeNBT(stackTag);
        return handler;
    }

    @Override
    public Optional<TooltipComponent> m_142422_(ItemStack pStack) {
        if (Screen.m_96638_()) {
            return Optional.of(new StorageBoxTooltipData(getContents(pStack), this.type));
        }

        return Optional.empty();
    }

    @Override
    public boolean m_142207_(ItemStack pStorageBoxStack, Slot pSlot, ClickAction pAction, Player pPlayer) {
        // Handles the box held on the cursor being right-clicked onto a slot; only a single box
        // does this, since the contents live in one item tag.
        if (pStorageBoxStack.m_41613_() == 1 && pAction == ClickAction.SECONDARY) {
            ItemStack insertStack = pSlot.m_7993_();
            if (insertStack.m_41619_()) {
                return false;
            }
            // Items that may not go inside container items are refused, but the click is still
            // consumed by returning true below.
            if (insertStack.m_41720_().m_142095_()) {
                // A trial insert into a copy of the box counts how many would fit without touching
                // the real box; for a slot of 64 where 40 fit, added is 40.
                int added = add(pStorageBoxStack.m_41777_(), insertStack);
                // Only that counted amount is taken from the slot and inserted into the real box,
                // so nothing is removed from the slot that the box cannot hold.
                added = add(pStorageBoxStack, pSlot.m_150647_(insertStack.m_41613_(), added, pPlayer));
                if (added > 0) {
                    playInsertSound(pPlayer);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean m_142305_(ItemStack pStorageBoxStack, ItemStack pInsertStack, Slot pSlot, ClickAction pAction, Player pPlayer, SlotAccess pAccess) {
        // Handles an item stack on the cursor being right-clicked onto the box in a slot; stacked
        // boxes are ignored.
        if (pStorageBoxStack.m_41613_() != 1) {
            return false;
        } else if (pAction == ClickAction.SECONDARY && pSlot.m_150651_(pPlayer)) {
            if (pInsertStack.m_41619_()) {
                return false;
            } else {
                int added = add(pStorageBoxStack, pInsertStack);
                if (added > 0) {
                    playInsertSound(pPlayer);
                    // The cursor stack shrinks by exactly what the box accepted, leaving any
                    // leftover on the cursor.
                    pInsertStack.m_41774_(added);
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the number of items moved into the box and updates the box tag; the inserted stack
     * itself is never changed, since a copy is used for insertion.
     */
    private int add(ItemStack pStorageBoxStack, ItemStack pInsertedStack) {
        StorageBoxItemStackHandler handler = new StorageBoxItemStackHandler(this.type);
        handler.deserializeNBT(pStorageBoxStack.m_41784_());

        int previousCount = pInsertedStack.m_41613_();
        ItemStack previousStack = pInsertedStack.m_41777_();

        for (int i = 0; i < handler.getSlots(); i++) {
            // The remainder from each slot is carried into the next, so an item fills earlier
            // slots first and spills forward until it runs out.
            ItemStack remaining = handler.insertItem(i, previousStack, false);
            previousStack = remaining;
            if (remaining.m_41619_()) {
                break;
            }
        }

        // The handler is written back into the box's existing tag, so the box only changes when
        // this method runs on it and not on a copy.
        pStorageBoxStack.m_41751_(handler.serializeNBT(pStorageBoxStack.m_41784_()));
        // Inserted amount is the original count minus what is left: inserting 64 with 14 left over
        // returns 50.
        return previousCount - previousStack.m_41613_();
    }

    private void playInsertSound(Entity pEntity) {
        // Pitch is 0.8 plus a random fraction of 0.4, giving 0.8 up to 1.2 at a fixed volume of
        // 0.8.
        pEntity.m_5496_(SoundEvents.f_184215_, 0.8F, 0.8F + pEntity.m_9236_().m_213780_().m_188501_() * 0.4F);
    }
}
