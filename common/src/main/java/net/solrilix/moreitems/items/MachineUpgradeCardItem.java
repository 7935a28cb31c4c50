/*
 * Defines an upgrade card item that carries three machine multipliers (speed, energy usage and
 * energy capacity) and shows them as tooltip lines. Each multiplier can be bound to a live config
 * value through the chained setters. The getters read that value again on every call and fall back
 * to a default when nothing is bound. Speed alone also has a plain int fallback, and its value -1
 * selects a separate tooltip path.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.MIUpgradeCards;

public class MachineUpgradeCardItem extends UpgradeCardItem {
    /**
     * Bound config value for speed; when it is non-null it takes priority over
     * machineSpeedMultiplerInt.
     */
    private ForgeConfigSpec.IntValue machineSpeedMultipler = null;
    /**
     * Used only while machineSpeedMultipler is null; the default of 1 is the value the tooltip
     * treats as no speed bonus.
     */
    private int machineSpeedMultiplerInt = 1;
    private ForgeConfigSpec.IntValue machineEnergyUsageMultiplier = null;
    private ForgeConfigSpec.IntValue machineEnergyCapacityMultiplier = null;

    public MachineUpgradeCardItem(MIUpgradeCards upgradeCard) {
        super(upgradeCard);
    }

    public MachineUpgradeCardItem(int stackSize, MIUpgradeCards upgradeCard) {
        super(stackSize, upgradeCard);
    }

    /**
     * Binds speed and energy usage to the same config value, so a card with speed 4 also reports
     * 4x energy. To give energy its own value, call setMachineEnergyUsageMultiplier after this,
     * because a value set earlier is overwritten here.
     */
    public MachineUpgradeCardItem setMachineSpeedMultipler(ForgeConfigSpec.IntValue machineSpeed) {
        machineSpeedMultipler = machineSpeed;
        machineEnergyUsageMultiplier = machineSpeed;
        return this;
    }

    /**
     * This only matters while no config value is bound for speed.
     */
    public MachineUpgradeCardItem setMachineSpeedMultipler(int machineSpeed) {
        machineSpeedMultiplerInt = machineSpeed;
        return this;
    }

    public MachineUpgradeCardItem setMachineEnergyUsageMultiplier(ForgeConfigSpec.IntValue machineEnergyUse) {
        machineEnergyUsageMultiplier = machineEnergyUse;
        return this;
    }

    public MachineUpgradeCardItem setMachineEnergyCapacityMultiplier(ForgeConfigSpec.IntValue machineEnergyCapacity) {
        machineEnergyCapacityMultiplier = machineEnergyCapacity;
        return this;
    }

    public int getMachineSpeedMultipler() {
        if (machineSpeedMultipler == null)
            return machineSpeedMultiplerInt;
        return machineSpeedMultipler.get();
    }

    /**
     * An unbound energy multiplier reports 1, which the tooltip hides.
     */
    public int getMachineEnergyUsageMultiplier() {
        if (machineEnergyUsageMultiplier == null)
            return 1;

        return machineEnergyUsageMultiplier.get();
    }

    public int getMachineEnergyCapacityMultiplier() {
        if (machineEnergyCapacityMultiplier == null)
            return 1;

        return machineEnergyCapacityMultiplier.get();
    }

    @Override
    public void method_7851(class_1799 itemStack, class_1937 level, List<class_2561> list, class_1836 tooltipFlag) {
        super.method_7851(itemStack, level, list, tooltipFlag);
        // A speed above 1 prints e.g. "Speed Multiplier: 4x". Exactly 1 or 0 prints nothing, and
        // -1 takes the branch below.
        if (getMachineSpeedMultipler() > 1)
            list.add(class_2561.method_43470("Speed Multiplier: ").method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(getMachineSpeedMultipler() + "x")
                            .method_27692(class_124.field_1060)));
        else if (getMachineSpeedMultipler() == -1) {
            // Too much speed
            list.add(class_2561.method_43470("CANNOT ").method_27692(class_124.field_1061)
                    .method_10852(class_2561.method_43470("be used with other speed cards")
                            .method_27692(class_124.field_1080)));
            list.add(class_2561.method_43470("Speed Multiplier: ").method_27692(class_124.field_1080)
                    .method_10852(ColorfulTooltips.getUltimateInfinteTooltip("Instant", level)));
        }
        // This value is shown in red, unlike the green speed and capacity values.
        if (getMachineEnergyUsageMultiplier() > 1)
            list.add(class_2561.method_43470("Energy Multiplier: ").method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(getMachineEnergyUsageMultiplier() + "x")
                            .method_27692(class_124.field_1061)));
        if (getMachineEnergyCapacityMultiplier() > 1)
            list.add(class_2561.method_43470("Energy Capacity Multiplier: ").method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(getMachineEnergyCapacityMultiplier() + "x")
                            .method_27692(class_124.field_1060)));
    }
}
