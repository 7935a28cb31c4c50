// Stand-in for the game's LootPool (intermediary class_55): one roll of entries under conditions, built as JSON.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Collects entries and conditions in call order and writes them as pool JSON, with rolls fixed at
 * 1, bonus_rolls at 0 and conditions omitted when none were added.
 */
public class class_55 {
    private class_55() {}

    public static class_56 method_347() { return new class_56(); }

    /** LootPool.Builder. */
    public static class class_56 {
        private final List<class_79.class_80<?>> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry);
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.method_840());
            return this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("bonus_rolls", 0.0);
            if (!conditions.isEmpty()) {
                JsonArray list = new JsonArray();
                conditions.forEach(c -> list.add(c.toJson()));
                json.add("conditions", list);
            }
            JsonArray list = new JsonArray();
            entries.forEach(e -> list.add(e.toJson()));
            json.add("entries", list);
            json.addProperty("rolls", 1.0);
            return json;
        }
    }
}
