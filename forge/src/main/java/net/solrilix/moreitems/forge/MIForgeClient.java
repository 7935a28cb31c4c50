/*
 * Client-side Forge hooks. init is invoked reflectively and attaches two mod-bus listeners. One
 * defers the shared client init to client setup. The other, when renderer layers are being added,
 * gives each player skin renderer and the armor stand renderer an UltimateElytraLayer.
 */
package net.solrilix.moreitems.forge;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.ArmorStandRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solrilix.moreitems.MICommonClient;
import net.solrilix.moreitems.layers.UltimateElytraLayer;

public class MIForgeClient {


    public static void init() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(MIForgeClient::onClientSetup);
        modEventBus.addListener(MIForgeClient::registerRenderPlayer);
    }

    public static void onClientSetup(final FMLClientSetupEvent event) {
        // enqueueWork runs MICommonClient.init on the main thread rather than on the thread that
        // fired the setup event.
        event.enqueueWork(MICommonClient::init);
    }

    public static void registerRenderPlayer(EntityRenderersEvent event) {
        // The listener is typed to the base event, so it receives every renderer event subtype;
        // only AddLayers is handled.
        if (event instanceof EntityRenderersEvent.AddLayers addLayersEvent) {
            EntityModelSet entityModels = addLayersEvent.getEntityModels();

            // Iterates every player skin name. Each skin has its own renderer, so each matching
            // renderer gets its own layer instance.
            addLayersEvent.getSkins().forEach(s -> {
                LivingEntityRenderer<? extends LivingEntity, ? extends EntityModel<? extends LivingEntity>> skinRenderer = addLayersEvent.getSkin(s);
                if (skinRenderer instanceof PlayerRenderer playerRenderer) {
                    // The raw RenderLayerParent cast drops the wildcard generics so the layer's
                    // type parameters can be inferred.
                    playerRenderer.m_115326_(new UltimateElytraLayer<>((RenderLayerParent) playerRenderer, entityModels));
                }

            });

            LivingEntityRenderer<ArmorStand, ? extends EntityModel<ArmorStand>> livingEntityRenderer = addLayersEvent.getRenderer(EntityType.f_20529_);
            if (livingEntityRenderer instanceof ArmorStandRenderer armorStandRenderer) {
                armorStandRenderer.m_115326_(new UltimateElytraLayer<>((RenderLayerParent) armorStandRenderer, entityModels));
            }
        }
    }

}
