// Stand-in for the game's Variant (BlockStateVariant, intermediary class_4935): the settings of one blockstate variant.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4935 {
    private final Map<class_4936.class_4937<?>, JsonElement> values = new LinkedHashMap<>();

    public static class_4935 method_25824() { return new class_4935(); }

    public <T> class_4935 method_25828(class_4936.class_4937<T> property, T value) {
        if (values.put(property, property.writer.apply(value)) != null) throw new IllegalStateException("Replacing value of " + property.key + " with " + value);
        return this;
    }

    /** A new variant with the settings of both. */
    static class_4935 merge(class_4935 a, class_4935 b) {
        class_4935 merged = new class_4935();
        merged.values.putAll(a.values);
        merged.values.putAll(b.values);
        return merged;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        values.forEach((property, value) -> json.add(property.key, value.deepCopy()));
        return json;
    }
}
