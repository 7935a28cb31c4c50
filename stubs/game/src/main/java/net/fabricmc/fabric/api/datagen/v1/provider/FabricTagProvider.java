// Stand-in for Fabric API's FabricTagProvider: builds tag files (data/<ns>/tags/<registry>s/<path>.json) from builders.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.impl.datagen.DataGenProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public abstract class FabricTagProvider<T> implements DataGenProvider {
    protected final FabricDataOutput output;
    private final class_5321<? extends class_2378<T>> registryKey;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_2960, FabricTagBuilder> builders = new LinkedHashMap<>();

    public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey,
                             CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registryKey = registryKey;
        this.registriesFuture = registriesFuture;
    }

    /** Fills the tag builders (addTags). */
    protected abstract void method_10514(class_7225.class_7874 registries);

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag.comp_327(), id -> new FabricTagBuilder());
    }

    @SuppressWarnings("unchecked")
    private class_2378<T> registry() {
        Object key = registryKey;
        // Only the item, block and fluid registries resolve here, and any other key throws.
        // Fabric's provider looks up elements of any built-in registry.
        if (key == class_7924.field_41197) return (class_2378<T>) (Object) class_7923.field_41178;
        if (key == class_7924.field_41254) return (class_2378<T>) (Object) class_7923.field_41175;
        if (key == class_7924.field_41270) return (class_2378<T>) (Object) class_7923.field_41173;
        throw new IllegalStateException("No registry known for tags of " + registryKey);
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.method_29177();
    }

    @Override
    public void generate() {
        method_10514(registriesFuture.join());
        String dir = registryKey.method_29177().method_12832() + "s";
        for (Map.Entry<class_2960, FabricTagBuilder> entry : builders.entrySet()) {
            class_2960 id = entry.getKey();
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            for (String value : entry.getValue().entries) values.add(value);
            json.add("values", values);
            output.addJson("data/" + id.method_12836() + "/tags/" + dir + "/" + id.method_12832() + ".json", json);
        }
    }

    /**
     * Only add and forceAddTag exist here. Fabric's builder also offers optional entries, addTag
     * and setReplace, and its JSON can mark entries as not required.
     */
    public final class FabricTagBuilder {
        private final List<String> entries = new ArrayList<>();

        private FabricTagBuilder() {
        }

        /** Adds a registered element by its id. */
        public FabricTagBuilder add(T element) {
            class_2960 id = registry().method_10221(element);
            if (id == null) throw new IllegalArgumentException("Unregistered element in tag: " + element);
            addEntry(id.toString());
            return this;
        }

        /** Adds every element of another tag ("#id"). */
        public FabricTagBuilder forceAddTag(class_6862<T> tag) {
            addEntry("#" + tag.comp_327());
            return this;
        }

        private void addEntry(String entry) {
            // A repeated entry is written once here. The game's tag builder appends every
            // addition, so a repeat shows up twice in the file.
            if (!entries.contains(entry)) entries.add(entry);
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41197, registriesFuture);
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41254, registriesFuture);
        }
    }

    public abstract static class FluidTagProvider extends FabricTagProvider<class_3611> {
        public FluidTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41270, registriesFuture);
        }
    }
}
