// Stand-in for the game's Ingredient (Ingredient, intermediary class_1856): items and item tags a stack is tested against; tags resolved when asked.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class class_1856 {
    public static final class_1856 field_9017 = new class_1856(List.of(), List.of());

    private final List<class_1792> items;
    private final List<class_6862<class_1792>> tags;

    private class_1856(List<class_1792> items, List<class_6862<class_1792>> tags) {
        this.items = items;
        this.tags = tags;
    }

    /** SRG name of of(ItemLike...), called by the forge side. */
    public static class_1856 m_43929_(class_1935... items) { return method_8091(items); }

    public static class_1856 method_8091(class_1935... items) {
        List<class_1792> list = new ArrayList<>();
        for (class_1935 item : items) {
            class_1792 i = item.method_8389();
            if (i != class_1802.field_8162) list.add(i);
        }
        return list.isEmpty() ? field_9017 : new class_1856(List.copyOf(list), List.of());
    }

    public static class_1856 method_8101(class_1799... stacks) {
        List<class_1792> list = new ArrayList<>();
        for (class_1799 stack : stacks) if (!stack.method_7960()) list.add(stack.method_7909());
        return list.isEmpty() ? field_9017 : new class_1856(List.copyOf(list), List.of());
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) { return new class_1856(List.of(), List.of(tag)); }

    /** SRG name of getItems, called by the forge side. */
    public class_1799[] m_43908_() { return method_8105(); }

    /** The stacks this ingredient accepts, one of each item, tags resolved against the item registry now. */
    public class_1799[] method_8105() {
        // Tags are looked up against the whole item registry on every call, whereas the game's
        // Ingredient resolves its matching stacks once and reuses the cached array.
        Set<class_1792> all = new LinkedHashSet<>(items);
        for (class_6862<class_1792> tag : tags) {
            for (class_1792 item : class_7923.field_41178) {
                if (tag.containsId(class_7923.field_41178.method_10221(item))) all.add(item);
            }
        }
        return all.stream().map(class_1799::new).toArray(class_1799[]::new);
    }

    public boolean method_8093(class_1799 stack) {
        if (stack == null) return false;
        if (method_8103()) return stack.method_7960();
        if (stack.method_7960()) return false;
        if (items.contains(stack.method_7909())) return true;
        for (class_6862<class_1792> tag : tags) if (stack.method_31573(tag)) return true;
        return false;
    }

    public boolean method_8103() { return items.isEmpty() && tags.isEmpty(); }

    /** toJson: one object or an array of {"item": id} / {"tag": id}. */
    public JsonElement method_8089() {
        JsonArray array = new JsonArray();
        for (class_1792 item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", class_7923.field_41178.method_10221(item).toString());
            array.add(o);
        }
        for (class_6862<class_1792> tag : tags) {
            JsonObject o = new JsonObject();
            o.addProperty("tag", tag.comp_327().toString());
            array.add(o);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    /** toNetwork: the resolved stacks. */
    public void method_8088(class_2540 buf) {
        class_1799[] stacks = method_8105();
        buf.method_10804(stacks.length);
        for (class_1799 stack : stacks) buf.method_10793(stack);
    }

    /** fromNetwork. */
    public static class_1856 method_8086(class_2540 buf) {
        int size = buf.method_10816();
        class_1799[] stacks = new class_1799[size];
        for (int i = 0; i < size; i++) stacks[i] = buf.method_10819();
        return method_8101(stacks);
    }

    /** fromJson: {"item": id}, {"tag": id} or an array of them. */
    public static class_1856 method_52177(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<class_1792> items = new ArrayList<>();
        List<class_6862<class_1792>> tags = new ArrayList<>();
        if (json.isJsonObject()) {
            readValue(json.getAsJsonObject(), items, tags);
        } else if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            for (JsonElement e : array) readValue(class_3518.method_15295(e, "item"), items, tags);
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new class_1856(List.copyOf(items), List.copyOf(tags));
    }

    private static void readValue(JsonObject json, List<class_1792> items, List<class_6862<class_1792>> tags) {
        if (json.has("item") && json.has("tag")) throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        if (json.has("item")) {
            class_2960 id = new class_2960(class_3518.method_15265(json, "item"));
            // An "item" entry naming air passes this check and is kept, whereas the game's reader
            // rejects it as an empty ingredient.
            if (!class_7923.field_41178.method_10250(id)) throw new JsonSyntaxException("Unknown item '" + id + "'");
            items.add(class_7923.field_41178.method_10223(id));
        } else if (json.has("tag")) {
            tags.add(class_6862.method_40092(class_7924.field_41197, new class_2960(class_3518.method_15265(json, "tag"))));
        } else {
            throw new JsonParseException("An ingredient entry needs either a tag or an item");
        }
    }

    @Override public String toString() { return "Ingredient" + method_8089(); }
}
