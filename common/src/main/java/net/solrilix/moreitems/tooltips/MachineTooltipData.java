/*
 * Carries what MachineTooltipComponent needs to draw a machine tooltip: the inventory stacks, the
 * slot layout, progress, an optional button color and energy. Values are set at construction and
 * then only read through getters.
 */
package net.solrilix.moreitems.tooltips;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_5632;
import net.solrilix.moreitems.screens.Widgets.ColorButton;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

import org.jetbrains.annotations.Nullable;

public class MachineTooltipData implements class_5632 {
    /**
     * The list passed in is kept as the same reference, so later changes the caller makes to it
     * show in the tooltip.
     */
    private final class_2371<class_1799> inventory;
    private  MISlotScreenInfo screenSlotInfo;
    private int progress;
    private int maxProgress;
    /**
     * Only the seven-argument constructor sets this; otherwise it stays null and the component
     * skips the color button.
     */
    @Nullable
    private ColorButton.EButtonColors buttonColor;
    private long energy;
    private long energyCapacity;

    public MachineTooltipData(class_2371<class_1799> pInventory, MISlotScreenInfo pScreenSlotInfo, int pProgress, int pMaxProgress, long pEnergy, long pEnergyCapacity) {
        this.inventory = pInventory;
        this.screenSlotInfo = pScreenSlotInfo;
        this.progress = pProgress;
        this.maxProgress = pMaxProgress;
        this.energy = pEnergy;
        this.energyCapacity = pEnergyCapacity;
    }
    public MachineTooltipData(class_2371<class_1799> pInventory, MISlotScreenInfo pScreenSlotInfo, long pEnergy, long pEnergyCapacity) {
        // With this constructor, progress and max progress are both 0.
        this(pInventory, pScreenSlotInfo, 0, 0, pEnergy,pEnergyCapacity);
    }
    public MachineTooltipData(class_2371<class_1799> pInventory, MISlotScreenInfo pScreenSlotInfo, int pProgress, int pMaxProgress, ColorButton.EButtonColors pButtonColor, long pEnergy, long pEnergyCapacity) {
        // Chains to the six-argument constructor first, then adds the button color.
        this( pInventory,  pScreenSlotInfo,  pProgress,  pMaxProgress,pEnergy,pEnergyCapacity);
        this.buttonColor = pButtonColor;
    }
    public class_2371<class_1799> getInventory() {
        return this.inventory;
    }
    public MISlotScreenInfo getScreenSlotInfo() {
        return this.screenSlotInfo;
    }
    public int getProgress() {
        return this.progress;
    }
    public int getMaxProgress() {
        return this.maxProgress;
    }
    public ColorButton.EButtonColors getButtonColor() {
        return this.buttonColor;
    }
    public long getEnergy(){
        return this.energy;
    }
    public long getEnergyCapacity(){
        return this.energyCapacity;
    }

}
