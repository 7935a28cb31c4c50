/*
 * Carries what MachineTooltipComponent needs to draw a machine tooltip: the item handler, the
 * ESlotScreenInfo layout, progress values and an optional button colour. The three constructors
 * differ only in how much they set. Omitted progress values are 0 and the colour is null, which
 * only layouts that never read a colour can handle.
 */
package net.solrilix.moreitems.tooltip;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraftforge.items.ItemStackHandler;
import net.solrilix.moreitems.screen.ESlotScreenInfo;
import net.solrilix.moreitems.screen.widgets.EButtonColors;

public class MachineTooltipData implements TooltipComponent {
    /**
     * The handler passed in is kept by reference, so the tooltip shows its contents at draw time
     * rather than at construction.
     */
    private final ItemStackHandler inventory;
    private ESlotScreenInfo screenSlotInfo;
    private int progress;
    /**
     * Passed unchanged, with progress, to renderProgressAndArrow when the layout asks for
     * progress.
     */
    private int maxProgress;
    private EButtonColors buttonColor;

    public MachineTooltipData(ItemStackHandler pInventory, ESlotScreenInfo pScreenSlotInfo) {
        this.inventory = pInventory;
        this.screenSlotInfo = pScreenSlotInfo;
        this.progress = 0;
        this.maxProgress = 0;
        // With a null colour this data must not be used with ESlotScreenInfo.COLOR_ASSEMBLER,
        // whose render path reads the colour's icon.
        this.buttonColor = null;
    }

    public MachineTooltipData(ItemStackHandler pInventory, ESlotScreenInfo pScreenSlotInfo, int pProgress, int pMaxProgress) {
        this.inventory = pInventory;
        this.screenSlotInfo = pScreenSlotInfo;
        this.progress = pProgress;
        this.maxProgress = pMaxProgress;
        this.buttonColor = null;
    }

    public MachineTooltipData(ItemStackHandler pInventory, ESlotScreenInfo pScreenSlotInfo, int pProgress, int pMaxProgress, EButtonColors pButtonColor) {
        this.inventory = pInventory;
        this.screenSlotInfo = pScreenSlotInfo;
        this.progress = pProgress;
        this.maxProgress = pMaxProgress;
        this.buttonColor = pButtonColor;
    }

    public ItemStackHandler getInventory() {
        return this.inventory;
    }

    public ESlotScreenInfo getScreenSlotInfo() {
        return this.screenSlotInfo;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public EButtonColors getButtonColor() {
        return this.buttonColor;
    }
}
