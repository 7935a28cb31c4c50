/*
 * Block item for a machine whose contents, progress and button color are stored in the item's tag.
 * Without shift held, the text tooltip shows a machine-specific colored line and hints. With shift
 * held, an image tooltip is built from that tag instead. Which tooltip data is built depends on
 * the slotScreenInfo passed in at construction.
 */
package net.solrilix.moreitems.block.items;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.items.ItemStackHandler;
import net.solrilix.moreitems.screen.ESlotScreenInfo;
import net.solrilix.moreitems.screen.widgets.EButtonColors;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;
import net.solrilix.moreitems.tooltip.MachineTooltipData;

public class MachineItemBlock extends BlockItem {
    /**
     * Describes the machine's slots and whether progress is drawn; it sizes the contents handler
     * and picks the tooltip variant.
     */
    public ESlotScreenInfo slotScreenInfo;

    public MachineItemBlock(Block pBlock, ESlotScreenInfo pSlotScreenInfo) {
        super(pBlock, new Item.Properties());
        slotScreenInfo = pSlotScreenInfo;
    }

    private int getProgress(ItemStack pStack) {
        // Reads through the created-if-missing tag, so a stack with no data reports 0 here, as do
        // getMaxProgress and the button color ordinal.
        return pStack.m_41784_().m_128451_("progress");
    }

    private int getMaxProgress(ItemStack pStack) {
        return pStack.m_41784_().m_128451_("maxProgress");
    }

    private EButtonColors getButtonColor(ItemStack pStack) {
        return EButtonColors.fromOrdinal(pStack.m_41784_().m_128451_("buttonColor"));
    }

    private ItemStackHandler getContents(ItemStack pStack) {
        CompoundTag stackTag = pStack.m_41783_();
        // The handler is sized from the machine's slot list so that deserialized contents map onto
        // the same slots as the screen.
        ItemStackHandler handler = new ItemStackHandler(this.slotScreenInfo.getSlots().size());
        // With no tag the handler stays empty, so a fresh item shows empty slots rather than
        // failing.
        if (stackTag != null) {
            handler.deserializeNBT(stackTag);
        }
        return handler;
    }

    @Override
    public Optional<TooltipComponent> m_142422_(ItemStack pStack) {
        if (Screen.m_96638_()) {
            // The color assembler is checked first so it gets the variant carrying the button
            // color, even if it would also pass the progress check.
            if (this.slotScreenInfo == ESlotScreenInfo.COLOR_ASSEMBLER) {
                return Optional.of(new MachineTooltipData(getContents(pStack),
                        slotScreenInfo, getProgress(pStack), getMaxProgress(pStack), getButtonColor(pStack)));
            }
            if (this.slotScreenInfo.shouldRenderProgress()) {
                return Optional.of(new MachineTooltipData(getContents(pStack),
                        slotScreenInfo, getProgress(pStack), getMaxProgress(pStack)));
            }
            // Machines that neither are the color assembler nor render progress get contents only.
            return Optional.of(new MachineTooltipData(getContents(pStack), slotScreenInfo));
        }
        // No image tooltip without shift; the text lines from m_7373_ show instead.
        return Optional.empty();
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pFlag) {

        // The text lines only appear while shift is up, the reverse of m_142422_, so the two
        // tooltips never show together.
        if (!Screen.m_96638_()) {
            if (slotScreenInfo == ESlotScreenInfo.COLOR_ASSEMBLER) {
                ColorfulTooltips.setColorfulTooltip("Colorful", pLevel, pTooltipComponents);
            } else if (slotScreenInfo == ESlotScreenInfo.AUTO_FREEZER) {
                ColorfulTooltips.setFreezingTooltip("This is FREEZING", pLevel, pTooltipComponents);
            } else if (slotScreenInfo == ESlotScreenInfo.AUTO_CRUSHER) {
                ColorfulTooltips.setCrushingTooltip("Watch your fingers", pLevel, pTooltipComponents);
            }
            // This hint and the saved-contents line are added for every machine, after any
            // machine-specific colored line.
            pTooltipComponents.add(Component.m_237113_("Press [Shift] to view contents")
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY)));
            pTooltipComponents.add(Component.m_237113_("Contents Saved on Break")
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GREEN)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pFlag);
    }
}
