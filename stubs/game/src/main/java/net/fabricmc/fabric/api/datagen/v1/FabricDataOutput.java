// Stand-in for Fabric API's FabricDataOutput: the mod id and output folder of a datagen run, collecting the generated JSON files by path.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_7784;

public class FabricDataOutput extends class_7784 {
    private final String modId;
    // Path relative to the output folder ("data/<ns>/..." or "assets/<ns>/...") to the file content.
    private final Map<String, JsonElement> outputs;

    public FabricDataOutput(String modId, Path outputFolder) {
        this(modId, outputFolder, new TreeMap<>());
    }

    FabricDataOutput(String modId, Path outputFolder, Map<String, JsonElement> outputs) {
        super(outputFolder);
        this.modId = modId;
        this.outputs = outputs;
    }

    public String getModId() {
        return modId;
    }

    /** Adds one generated file; two providers writing the same path is an error, as in a real run. */
    public void addJson(String path, JsonElement json) {
        synchronized (outputs) {
            if (outputs.containsKey(path)) throw new IllegalStateException("Duplicate generated file " + path);
            outputs.put(path, json);
        }
    }

    /** Everything generated so far, by path. */
    public Map<String, JsonElement> getOutputs() {
        synchronized (outputs) {
            return Collections.unmodifiableMap(new TreeMap<>(outputs));
        }
    }
}
