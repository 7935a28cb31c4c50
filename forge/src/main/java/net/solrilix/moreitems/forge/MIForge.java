/*
 * Forge entry point for the mod. The constructor wires the mod event bus, the common config and
 * the shared setup, then starts client setup by reflection when running on the client. A listener
 * sends The One Probe a factory for the probe plugin during inter-mod messaging, but only when
 * that mod is loaded.
 */
package net.solrilix.moreitems.forge;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.forge.compat.theoneprobe.TOPPlugin;
import net.solrilix.moreitems.utils.MIConfig;

@Mod("moreitems")
public class MIForge {
    public MIForge() {

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(MIForge::enqueueIMC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MIConfig.SPEC, MIConfig.getConfigName());
        EventBuses.registerModEventBus("moreitems", modEventBus);
        // Turns on Forge's milk fluid, which MIForgeEnv.getMilk later reads through ForgeMod.MILK.
        ForgeMod.enableMilkFluid();
        MICommon.init();
        if (FMLEnvironment.dist.isClient()) {
            try {
                // The class is looked up by name only on the client, so it and its client-only
                // imports are not loaded on a dedicated server. Any failure here stops mod
                // construction.
                Class.forName("net.solrilix.moreitems.forge.MIForgeClient").getMethod("init").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException("Failed to load MIForgeClient", e);
            }
        }
    }

    public static void enqueueIMC(final InterModEnqueueEvent event) {
        if (ModList.get().isLoaded("theoneprobe"))
            InterModComms.sendTo("theoneprobe", "getTheOneProbe", TOPPlugin::new);
    }
}
