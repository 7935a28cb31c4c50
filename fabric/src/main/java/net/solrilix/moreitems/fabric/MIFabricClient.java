/*
 * Client initializer that first runs MICommonClient.init. It then binds the still and flowing milk
 * fluids from MIFabric to one SimpleFluidRenderHandler with still and flowing textures and an
 * all-white tint. Both fluids go on the class_1921.method_23583 layer, and a feature-renderer
 * callback is registered. It reads MIFabric's static fields, so it depends on the common
 * initializer having set them.
 */
package net.solrilix.moreitems.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1921;
import net.minecraft.class_3883;
import net.minecraft.class_548;
import net.minecraft.class_591;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.MICommonClient;
import net.solrilix.moreitems.layers.UltimateElytraLayer;

public final class MIFabricClient implements ClientModInitializer {

    /**
     * Runs the mod initializer on the client environment.
     */
    @Override
    public void onInitializeClient() {
        MICommonClient.init();

        //Fluid Renderers
        FluidRenderHandlerRegistry.INSTANCE.register(MIFabric.MILK_STILL, MIFabric.FLOWING_MILK, new SimpleFluidRenderHandler(
                MICommon.createID("block/milk_still"),
                MICommon.createID("block/milk_flowing"),
                0xFFFFFF
        ));

        BlockRenderLayerMap.INSTANCE.putFluids(class_1921.method_23583(), MIFabric.MILK_STILL, MIFabric.FLOWING_MILK);
        initLayers();
    }

    private void initLayers(){
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // Only renderers whose model is a class_591 or class_548 receive the layer; all others
            // are left unchanged.
            if(entityRenderer.method_4038() instanceof class_591 || entityRenderer.method_4038() instanceof class_548){
                // The cast to class_3883 is the type the UltimateElytraLayer constructor takes;
                // its second argument comes from context.method_32170().
                registrationHelper.register(new UltimateElytraLayer<>((class_3883) entityRenderer, context.method_32170()));
            }
        });
    }

}
