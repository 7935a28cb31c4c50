// Stand-in for the game's LootPoolEntryContainer (LootPoolEntry, intermediary class_79): a loot pool entry, built as JSON.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public abstract class class_79 {
    private class_79() {}

    /** LootPoolEntryContainer.Builder: conditions, functions and the entry's own JSON. */
    public abstract static class class_80<T extends class_80<T>> {
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<JsonObject> functions = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public T method_421(class_5341.class_210 condition) {
            conditions.add(condition.method_840());
            return (T) this;
        }

        /** An alternatives entry: this one, else the other. */
        public class_80<?> method_417(class_80<?> otherwise) {
            Alternatives alternatives = new Alternatives();
            alternatives.children.add(this);
            alternatives.children.add(otherwise);
            return alternatives;
        }

        void function(JsonObject function) { functions.add(function); }

        abstract void write(JsonObject json);

        /**
         * The entry is written straight to JSON here, whereas the game's builder builds a loot
         * entry object that is serialized separately.
         */
        JsonObject toJson() {
            JsonObject json = new JsonObject();
            write(json);
            if (!conditions.isEmpty()) {
                JsonArray list = new JsonArray();
                conditions.forEach(c -> list.add(c.toJson()));
                json.add("conditions", list);
            }
            if (!functions.isEmpty()) {
                JsonArray list = new JsonArray();
                functions.forEach(list::add);
                json.add("functions", list);
            }
            return json;
        }
    }

    static final class Alternatives extends class_80<Alternatives> {
        final List<class_80<?>> children = new ArrayList<>();

        @Override
        public class_80<?> method_417(class_80<?> otherwise) {
            children.add(otherwise);
            return this;
        }

        @Override
        void write(JsonObject json) {
            json.addProperty("type", "minecraft:alternatives");
            JsonArray list = new JsonArray();
            children.forEach(c -> list.add(c.toJson()));
            json.add("children", list);
        }
    }
}
