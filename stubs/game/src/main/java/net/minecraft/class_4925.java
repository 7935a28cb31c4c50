// Stand-in for the game's MultiVariantGenerator (VariantsBlockStateSupplier, intermediary class_4925): a "variants" blockstate built from dispatches.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4925 implements class_4917 {
    private final class_2248 block;
    private final List<class_4935> baseVariants;
    private final Set<String> seenProperties = new HashSet<>();
    private final List<class_4926> dispatches = new ArrayList<>();

    private class_4925(class_2248 block, List<class_4935> baseVariants) {
        this.block = block;
        this.baseVariants = baseVariants;
    }

    public static class_4925 method_25769(class_2248 block) { return new class_4925(block, List.of(class_4935.method_25824())); }

    public static class_4925 method_25770(class_2248 block, class_4935 variant) { return new class_4925(block, List.of(variant)); }

    /**
     * Only a property name already used by an earlier dispatch is rejected in this stub; the game
     * also throws when a dispatched property is not one of the block's own state properties.
     */
    public class_4925 method_25775(class_4926 dispatch) {
        for (class_2769<?> property : dispatch.properties) {
            if (!seenProperties.add(property.method_11899())) {
                throw new IllegalStateException("Values of property " + property.method_11899() + " already defined for block " + block);
            }
        }
        dispatches.add(dispatch);
        return this;
    }

    @Override
    public class_2248 method_25743() { return block; }

    @Override
    public JsonElement get() {
        Map<Map<String, String>, List<class_4935>> combined = new LinkedHashMap<>();
        combined.put(Map.of(), baseVariants);
        for (class_4926 dispatch : dispatches) {
            Map<Map<String, String>, List<class_4935>> next = new LinkedHashMap<>();
            combined.forEach((selector, variants) -> dispatch.values.forEach((extra, extraVariants) -> {
                Map<String, String> key = new HashMap<>(selector);
                key.putAll(extra);
                List<class_4935> merged = new ArrayList<>();
                for (class_4935 a : variants) for (class_4935 b : extraVariants) merged.add(class_4935.merge(a, b));
                next.put(key, merged);
            }));
            combined = next;
        }
        JsonObject variantsJson = new JsonObject();
        combined.forEach((selector, variants) -> {
            String key = selector.entrySet().stream().sorted(Map.Entry.comparingByKey(Comparator.naturalOrder()))
                    .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining(","));
            if (variants.size() == 1) {
                variantsJson.add(key, variants.get(0).toJson());
            } else {
                JsonArray list = new JsonArray();
                variants.forEach(v -> list.add(v.toJson()));
                variantsJson.add(key, list);
            }
        });
        JsonObject json = new JsonObject();
        json.add("variants", variantsJson);
        return json;
    }
}
