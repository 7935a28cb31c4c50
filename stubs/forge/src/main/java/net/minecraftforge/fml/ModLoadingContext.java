// Stand-in for Forge's ModLoadingContext: the mod being constructed, and its config registration (night-config, through the config stand-in).
package net.minecraftforge.fml;

import fuzs.forgeconfigapiport.api.config.v2.ForgeConfigRegistry;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private String activeNamespace = "minecraft";

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public String getActiveNamespace() {
        return activeNamespace;
    }

    /** Host hook: the mod whose constructor runs now. */
    public void setActiveNamespace(String modId) {
        activeNamespace = modId;
    }

    /** Opens (and corrects) the config file in the config folder, as Forge does when the mod is loaded. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        ForgeConfigRegistry.INSTANCE.register(activeNamespace, type, spec, fileName);
    }
}
