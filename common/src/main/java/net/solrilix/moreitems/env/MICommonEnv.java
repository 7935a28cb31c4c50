/*
 * Picks and holds the loader-specific environment, then declares the operations that common mod
 * code calls through it. These cover platform transfer hooks, fluids and buckets, block and item
 * energy, and the mod's armour, elytra, air tank and tool items. The implementing class is found
 * by name at run time, so the common module needs no compile-time link to either loader module.
 * Fluid moves with items report both the new container stack and the amount moved, in a
 * FluidResult.
 */
package net.solrilix.moreitems.env;

import dev.architectury.platform.Platform;

import net.minecraft.class_156;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3611;
import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.env.transfer.energy.Energy;
import net.solrilix.moreitems.env.transfer.fluid.Tank;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.items.AirTankItem;
import net.solrilix.moreitems.items.ToolItem;
import net.solrilix.moreitems.items.UltimateArmor;
import net.solrilix.moreitems.items.UltimateElytraItem;

/**
 * The Env class is used to get an instance of the correct loader-specific environment.
 */
public interface MICommonEnv {
    /**
     * The current environment used, to be used by MI mod.
     */
    MICommonEnv INSTANCE = class_156.method_656(() -> {
        try {
            // Only the Forge check is made; any other platform gets the Fabric class name. The
            // class must have a public no-argument constructor, because getConstructor only finds
            // public ones.
            Class<?> c = Class.forName(Platform.isForge() ?
                    "net.solrilix.moreitems.forge.env.MIForgeEnv" :
                    "net.solrilix.moreitems.fabric.env.MIFabricEnv");
            return (MICommonEnv) c.getConstructor().newInstance();
        } catch (Exception e) {
            // A missing class, a missing constructor or a failing constructor is wrapped here. The
            // error then surfaces when INSTANCE is first initialised, not at a later call.
            throw new RuntimeException("Failed to setup env handler", e);
        }
    });

    /**
     * Registers transfer capabilities for the "platform" the mod is running on.
     */
    void registerPlatformTransfer();

    /**
     * Returns Object so this interface names no loader-specific transfer type; callers cast to
     * their platform's type.
     */
    Object createPlatformInv(CommonInventory inv);

    Object createPlatformTank(Tank tank);

    class_3611 getMilk();

    int getBucketVolume();

    boolean isFluidItem(class_1799 stack);

    /**
     * With simulate set, the returned amount shows what the transfer would move.
     */
    FluidResult insertFluidIntoItem(class_1799 pack, Tank tank, long amount, boolean simulate);

    FluidResult extractFluidFromItem(class_1799 pack, Tank tank, long amount, boolean simulate);

    class_3611 getFluidFromItem(class_1799 bucket);

    long getFluidAmountFromItem(class_1799 bucket);

    boolean hasEnergyBlock(class_1937 world, class_2338 pos, class_2350 dir);

    long pushEnergyBlock(class_1937 world, class_2338 pos, class_2350 f, long energy);

    boolean hasEnergyItem(class_1799 stack);

    void dischargeEnergyItem(class_1799 stack, Energy energy);

    AirTankItem getAirTankItem();

    AirTankItem getAirTankItem(int capacity, ForgeConfigSpec.IntValue capacityConfig);

    UltimateElytraItem getUltimateElytraItem();

    UltimateArmor getUltimateArmorItem(class_1741 material, class_1738.class_8051 type);

    ToolItem getToolItem(ToolItem.ToolTypes type);

    class_2561 getEnergyUnitsTooltip(long energy);

    /**
     * Result of a fluid transfer with an item: the resulting container stack and
     * how much was transferred.
     */
    record FluidResult(class_1799 resultStack, long amountTransferred) {
    }
}
