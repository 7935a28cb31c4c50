package net.solrilix.moreitems.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_3883;
import net.minecraft.class_548;
import net.minecraft.class_591;
import net.solrilix.moreitems.MICommonClient;
import net.solrilix.moreitems.layers.UltimateElytraLayer;

public final class MIFabricClient implements ClientModInitializer {

    /**
     * Runs the mod initializer on the client environment.
     */
    @Override
    public void onInitializeClient() {
        MICommonClient.init();
        // Feature layers are hooked up after the shared client init has run.
        initLayers();
    }

    private void initLayers(){
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // Only renderers whose method_4038 model is a class_591 or class_548 get the layer.
            // All other renderers are left unchanged.
            if(entityRenderer.method_4038() instanceof class_591 || entityRenderer.method_4038() instanceof class_548){
                registrationHelper.register(new UltimateElytraLayer<>((class_3883) entityRenderer, context.method_32170()));
            }
        });
    }

}
