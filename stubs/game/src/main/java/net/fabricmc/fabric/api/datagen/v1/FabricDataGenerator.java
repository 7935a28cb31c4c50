// Stand-in for Fabric API's FabricDataGenerator: packs of providers that the host runs to collect generated JSON by path.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.impl.datagen.DataGenProvider;
import net.minecraft.class_7225;

public final class FabricDataGenerator {
    private final String modId;
    private final Path outputFolder;
    private final Map<String, JsonElement> outputs = new TreeMap<>();
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder, String modId) {
        this.outputFolder = outputFolder;
        this.modId = modId;
    }

    public Pack createPack() {
        Pack pack = new Pack(new FabricDataOutput(modId, outputFolder, outputs));
        packs.add(pack);
        return pack;
    }

    /** Host side: runs every provider of every pack in order and returns the files by relative path. */
    public Map<String, JsonElement> run() {
        for (Pack pack : packs) {
            for (DataGenProvider provider : pack.providers) provider.generate();
        }
        return Collections.unmodifiableMap(new TreeMap<>(outputs));
    }

    public static final class Pack {
        private final FabricDataOutput output;
        private final List<DataGenProvider> providers = new ArrayList<>();

        private Pack(FabricDataOutput output) {
            this.output = output;
        }

        public <T extends DataGenProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        /** The registries future is complete and holds no lookup: the providers here do not read it. */
        public <T extends DataGenProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, CompletableFuture.completedFuture(null));
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends DataGenProvider> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends DataGenProvider> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
