// Stand-in for Forge Config API Port's ForgeConfigRegistry: registers a spec, opening its toml file in the config folder with night-config.
package fuzs.forgeconfigapiport.api.config.v2;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import dev.architectury.platform.Platform;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public final class ForgeConfigRegistry {
    public static final ForgeConfigRegistry INSTANCE = new ForgeConfigRegistry();
    private final List<ModConfig> configs = new ArrayList<>();
    private Path configFolder;

    private ForgeConfigRegistry() {
    }

    /** Host entry: the folder config files are opened in; unset, it is the game's config folder (Platform's). */
    public void setConfigFolder(Path folder) {
        this.configFolder = folder;
    }

    public Path getConfigFolder() {
        return configFolder != null ? configFolder : Platform.getConfigFolder();
    }

    /** The configs registered so far, in order. */
    public List<ModConfig> getConfigs() {
        return List.copyOf(configs);
    }

    public ModConfig register(String modId, ModConfig.Type type, ForgeConfigSpec spec) {
        return register(modId, type, spec, modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
    }

    public ModConfig register(String modId, ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        Path file = getConfigFolder().resolve(fileName);
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance())
                .preserveInsertionOrder()
                .sync()
                .writingMode(WritingMode.REPLACE)
                .build();
        // Every type, server included, is loaded, corrected and saved here at registration; in
        // Forge Config API Port a server config is instead loaded per world from that world's
        // serverconfig folder.
        data.load();
        spec.correct(data);
        data.save();
        spec.setConfig(data);
        ModConfig config = new ModConfig(type, spec, modId, fileName, data);
        configs.add(config);
        ModConfigEvents.fireLoading(config);
        return config;
    }
}
