// Stand-in for the game's LootTable (intermediary class_52): a loot table as the JSON of its pools and functions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_52 {
    private final JsonObject json;

    private class_52(JsonObject json) { this.json = json; }

    /** The table as written to data/<ns>/loot_tables/<path>.json. */
    public JsonObject toJson() { return json.deepCopy(); }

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
