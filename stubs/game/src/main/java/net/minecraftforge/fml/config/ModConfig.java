// Stand-in for Forge's ModConfig (as served on Fabric by Forge Config API Port): one registered config file of a mod and its spec.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import fuzs.forgeconfigapiport.api.config.v2.ModConfigEvents;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    private final String fileName;
    private final CommentedConfig configData;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName, CommentedConfig configData) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
        this.fileName = fileName;
        this.configData = configData;
    }

    public Type getType() {
        return type;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public String getModId() {
        return modId;
    }

    public String getFileName() {
        return fileName;
    }

    public CommentedConfig getConfigData() {
        return configData;
    }

    /** Host entry: reads the file again (after it was edited), corrects and saves it, then fires the reloading event. */
    public void reload() {
        if (configData instanceof FileConfig file) {
            file.load();
            if (spec.correct(configData) > 0) {
                file.save();
            }
        }
        ModConfigEvents.fireReloading(this);
    }

    public enum Type {
        COMMON
    }
}
