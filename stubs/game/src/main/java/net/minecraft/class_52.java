// Stand-in for the game's LootTable (intermediary class_52): a loot table as the JSON of its pools and functions, rolled for broken blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_52 {
    /** The tables the host loaded from data/<ns>/loot_tables/<path>.json, by id. */
    private static final Map<class_2960, class_52> LOADED = new ConcurrentHashMap<>();

    private final JsonObject json;

    private class_52(JsonObject json) { this.json = json; }

    /** The table as written to data/<ns>/loot_tables/<path>.json. */
    public JsonObject toJson() { return json.deepCopy(); }

    /** Called by the host for each loot table file it loads. */
    public static void load(class_2960 id, JsonObject json) { LOADED.put(id, new class_52(json)); }

    /** The loaded table with this id, or null (the game's LootDataManager lookup). */
    public static class_52 loaded(class_2960 id) { return LOADED.get(id); }

    /** getRandomItems for a broken block: each pool rolled, its entries, conditions and functions read from the JSON. */
    public List<class_1799> roll(class_8567.class_8568 params) {
        List<class_1799> drops = new ArrayList<>();
        class_5819 random = params.method_51870().method_8409();
        for (JsonElement p : array(json, "pools")) {
            JsonObject pool = p.getAsJsonObject();
            if (!passes(pool, params, random)) continue;
            // Only a plain number is read as rolls here, and bonus_rolls is never read; the game
            // also takes number-provider objects and adds luck-scaled bonus rolls.
            for (int roll = 0; roll < pool.get("rolls").getAsFloat(); roll++) {
                List<JsonObject> chosen = new ArrayList<>();
                for (JsonElement e : array(pool, "entries")) {
                    JsonObject entry = expand(e.getAsJsonObject(), params, random);
                    if (entry != null) chosen.add(entry);
                }
                if (chosen.isEmpty()) continue;
                int weight = 0;
                for (JsonObject entry : chosen) weight += entry.has("weight") ? entry.get("weight").getAsInt() : 1;
                int pick = random.method_43048(weight);
                for (JsonObject entry : chosen) {
                    pick -= entry.has("weight") ? entry.get("weight").getAsInt() : 1;
                    if (pick >= 0) continue;
                    class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(entry.get("name").getAsString())));
                    apply(entry, stack, random);
                    apply(pool, stack, random);
                    apply(json, stack, random);
                    if (!stack.method_7960()) drops.add(stack);
                    break;
                }
            }
        }
        return drops;
    }

    // An item entry whose conditions pass; an alternatives entry becomes its first child that does.
    private static JsonObject expand(JsonObject entry, class_8567.class_8568 params, class_5819 random) {
        if (!passes(entry, params, random)) return null;
        String type = entry.get("type").getAsString();
        if (type.equals("minecraft:item")) return entry;
        // Only item and alternatives entries are read and any other type throws, while the game
        // also handles entry types such as tag and empty.
        if (!type.equals("minecraft:alternatives")) throw new IllegalStateException("Loot entry " + type + " is not stood in");
        for (JsonElement child : array(entry, "children")) {
            JsonObject found = expand(child.getAsJsonObject(), params, random);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean passes(JsonObject holder, class_8567.class_8568 params, class_5819 random) {
        for (JsonElement c : array(holder, "conditions")) {
            JsonObject condition = c.getAsJsonObject();
            String type = condition.get("condition").getAsString();
            boolean ok = switch (type) {
                case "minecraft:survives_explosion" -> true; // no explosion when a block is broken
                case "minecraft:random_chance" -> random.method_43057() < condition.get("chance").getAsFloat();
                case "minecraft:block_state_property" -> stateMatches(condition, params.method_51873(class_181.field_1224));
                // Only these three condition types are read and any other throws, while the game
                // evaluates every registered condition type.
                default -> throw new IllegalStateException("Loot condition " + type + " is not stood in");
            };
            if (!ok) return false;
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean stateMatches(JsonObject condition, class_2680 state) {
        if (!class_7923.field_41175.method_10221(state.method_26204()).equals(new class_2960(condition.get("block").getAsString()))) return false;
        if (!condition.has("properties")) return true;
        for (Map.Entry<String, JsonElement> wanted : condition.getAsJsonObject("properties").entrySet()) {
            boolean found = false;
            for (class_2769 property : state.method_26204().field_10647.method_11659()) {
                if (property.method_11899().equals(wanted.getKey())) {
                    // Only an exact value string is matched; the game also accepts min/max range
                    // objects here, which getAsString cannot read.
                    found = property.method_11901(state.method_11654(property)).equals(wanted.getValue().getAsString());
                }
            }
            if (!found) return false;
        }
        return true;
    }

    private static void apply(JsonObject holder, class_1799 stack, class_5819 random) {
        for (JsonElement f : array(holder, "functions")) {
            JsonObject function = f.getAsJsonObject();
            String type = function.get("function").getAsString();
            if (type.equals("minecraft:explosion_decay")) continue; // no explosion when a block is broken
            if (!type.equals("minecraft:apply_bonus") || !function.get("formula").getAsString().equals("minecraft:binomial_with_bonus_count")) {
                throw new IllegalStateException("Loot function " + type + " is not stood in");
            }
            // The breaking tool's enchantment level is 0 here: the stand-in breaks blocks without a tool.
            JsonObject parameters = function.getAsJsonObject("parameters");
            for (int i = 0; i < parameters.get("extra").getAsInt(); i++) {
                if (random.method_43057() < parameters.get("probability").getAsFloat()) stack.method_7933(1);
            }
        }
    }

    private static JsonArray array(JsonObject holder, String key) {
        return holder.has(key) ? holder.getAsJsonArray(key) : new JsonArray();
    }

    public static class_53 method_324() { return new class_53(); }

    /** LootTable.Builder. */
    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();
        private final List<JsonObject> functions = new ArrayList<>();
        String type;
        String randomSequence;

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool);
            return this;
        }

        void function(JsonObject function) { functions.add(function); }

        public class_52 method_338() {
            JsonObject json = new JsonObject();
            if (type != null) json.addProperty("type", type);
            if (!functions.isEmpty()) {
                JsonArray list = new JsonArray();
                functions.forEach(list::add);
                json.add("functions", list);
            }
            if (!pools.isEmpty()) {
                JsonArray list = new JsonArray();
                pools.forEach(p -> list.add(p.toJson()));
                json.add("pools", list);
            }
            if (randomSequence != null) json.addProperty("random_sequence", randomSequence);
            return new class_52(json);
        }
    }
}
