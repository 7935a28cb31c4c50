// Stand-in for Fabric API's FabricModelProvider: runs the game's block and item model generators and keeps block states and models as JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.impl.datagen.DataGenProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements DataGenProvider {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public String getName() {
        return "Model Definitions";
    }

    @Override
    public void generate() {
        Map<class_2248, class_4917> states = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        Set<class_1792> skippedItems = new HashSet<>();
        Consumer<class_4917> stateOutput = state -> {
            if (states.put(state.method_25743(), state) != null) throw new IllegalStateException("Duplicate block state definition for " + state.method_25743());
        };
        BiConsumer<class_2960, Supplier<JsonElement>> modelOutput = (id, model) -> {
            if (models.put(id, model) != null) throw new IllegalStateException("Duplicate model definition for " + id);
        };
        generateBlockStateModels(new class_4910(stateOutput, modelOutput, skippedItems::add));
        generateItemModels(new class_4915(modelOutput));

        // A block's item without its own model (and not skipped) gets one whose parent is the block model.
        for (class_2248 block : states.keySet()) {
            class_1792 item = block.method_8389();
            if (item == null || item == class_1802.field_8162 || skippedItems.contains(item)) continue;
            class_2960 itemId = class_7923.field_41178.method_10221(item);
            class_2960 itemModel = new class_2960(itemId.method_12836(), "item/" + itemId.method_12832());
            if (models.containsKey(itemModel)) continue;
            class_2960 blockId = class_7923.field_41175.method_10221(block);
            JsonObject json = new JsonObject();
            json.addProperty("parent", new class_2960(blockId.method_12836(), "block/" + blockId.method_12832()).toString());
            models.put(itemModel, () -> json);
        }

        // A block without a state definition goes unnoticed here. The game's model provider throws
        // for such blocks, and in Fabric it counts only the mod's own blocks.
        for (Map.Entry<class_2248, class_4917> entry : states.entrySet()) {
            class_2960 id = class_7923.field_41175.method_10221(entry.getKey());
            output.addJson("assets/" + id.method_12836() + "/blockstates/" + id.method_12832() + ".json", entry.getValue().get());
        }
        for (Map.Entry<class_2960, Supplier<JsonElement>> entry : models.entrySet()) {
            class_2960 id = entry.getKey();
            output.addJson("assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json", entry.getValue().get());
        }
    }
}
