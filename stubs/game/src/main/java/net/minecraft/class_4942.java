// Stand-in for the game's ModelTemplate (Model, intermediary class_4942): a parent model with required texture slots; writes model JSON.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4942 {
    private final Optional<class_2960> model;
    private final Optional<String> suffix;
    private final List<class_4945> requiredSlots;

    public class_4942(Optional<class_2960> model, Optional<String> suffix, class_4945... requiredSlots) {
        this.model = model;
        this.suffix = suffix;
        this.requiredSlots = List.of(requiredSlots);
    }

    public class_2960 method_25846(class_2248 block, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> output) {
        return method_25852(class_4941.method_25843(block, suffix.orElse("")), textures, output);
    }

    public class_2960 method_25847(class_2248 block, String extraSuffix, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> output) {
        return method_25852(class_4941.method_25843(block, extraSuffix + suffix.orElse("")), textures, output);
    }

    /** Writes {"parent": model, "textures": {slot: texture}} under the given model location. */
    public class_2960 method_25852(class_2960 location, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> output) {
        JsonObject json = new JsonObject();
        model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        if (!requiredSlots.isEmpty()) {
            JsonObject map = new JsonObject();
            // Writes only the required slots; the game's Model also writes the texture map's
            // inherited keys.
            for (class_4945 slot : requiredSlots) map.addProperty(slot.id(), textures.get(slot).toString());
            json.add("textures", map);
        }
        output.accept(location, () -> json.deepCopy());
        return location;
    }
}
