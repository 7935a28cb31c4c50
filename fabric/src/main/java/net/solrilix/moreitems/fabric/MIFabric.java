/*
 * Fabric's common initializer fills the three public static fields here, and MIFabricClient later
 * reads them for fluid rendering. Order matters: the block is built from FLOWING_MILK, so the
 * fluids are registered first, and MICommon.init runs only after the config and milk registrations
 * are done.
 */
package net.solrilix.moreitems.fabric;

import fuzs.forgeconfigapiport.api.config.v2.ForgeConfigRegistry;
import fuzs.forgeconfigapiport.api.config.v2.ModConfigEvents;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2404;
import net.minecraft.class_3609;
import net.minecraft.class_3611;
import net.minecraft.class_7923;
import net.minecraftforge.fml.config.ModConfig;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.fabric.env.fluid.MilkFluid;
import net.solrilix.moreitems.utils.MIConfig;

/**
 * Common entry point. It registers the config, the milk fluids and the milk block, and then hands
 * off to MICommon.init. The milk's rendering is client-only and registered by MIFabricClient.
 */
public final class MIFabric implements ModInitializer {

    //Fluids

    public static class_3611 MILK_STILL;
    /**
     * Typed as class_3609 rather than class_3611 because the class_2404 block is constructed from
     * it.
     */
    public static class_3609 FLOWING_MILK;

    //Blocks

    public static class_2248 MILK_BLOCK;

    @Override
    public void onInitialize() {
        
        ForgeConfigRegistry.INSTANCE.register("moreitems", ModConfig.Type.COMMON, MIConfig.SPEC, MIConfig.getConfigName());
        // Each reload of the moreitems config pushes the new data into MIConfig.SPEC, so values
        // read afterwards reflect the edited file.
        ModConfigEvents.reloading("moreitems").register((configHolder) -> MIConfig.SPEC.acceptConfig(configHolder.getConfigData()));
        
        //Fluids
        MILK_STILL = class_2378.method_10230(class_7923.field_41173, MICommon.createID("milk_still"), new MilkFluid.StillMilk());
        FLOWING_MILK = class_2378.method_10230(class_7923.field_41173, MICommon.createID("flowing_milk"), new MilkFluid.FlowingMilk());

        //Blocks
        MILK_BLOCK = class_2378.method_10230(class_7923.field_41175, MICommon.createID("milk"), new class_2404(FLOWING_MILK, FabricBlockSettings.method_9630(class_2246.field_10382)));

        MICommon.init();
    }
}
