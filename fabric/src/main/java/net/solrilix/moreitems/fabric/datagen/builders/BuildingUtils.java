/*
 * Shared JSON helpers for the recipe builders, supplied as default methods. Each builder, and the
 * inner result class that belongs to it, can turn items, stacks, tags and item lists into gson
 * objects without any state of its own. The constants are the path prefixes that the save methods
 * put before recipe names.
 */
package net.solrilix.moreitems.fabric.datagen.builders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2371;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

public interface BuildingUtils {
    String COOKING = "cooking/";
    String CRAFTING = "crafting/";
    String CRAFTING_FORGE = "crafting_forge/";
    String CRAFTING_COMMON = "crafting_common/";

    default JsonElement tagToJson(class_6862<?> tag) {
        JsonObject json = new JsonObject();
        // Writes only the tag's id string, under the key tag.
        json.addProperty("tag", tag.comp_327().toString());
        return json;
    }

    default JsonElement resultToJson(class_1935 item, int count) {
        JsonObject json = new JsonObject();
        // The item's id comes from class_7923.field_41178.method_10221 and is written as a string.
        json.addProperty("item", class_7923.field_41178.method_10221(item.method_8389()).toString());
        // Count 3 gives item plus count 3. Count 1, 0 or a negative value gives just the item key.
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }

    default JsonElement itemToJson(class_1935 item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", class_7923.field_41178.method_10221(item.method_8389()).toString());
        return json;
    }

    /**
     * Same shape as resultToJson, but the item and the count both come from the stack, through
     * method_7909 and method_7947.
     */
    default JsonElement itemStackToJson(class_1799 item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", class_7923.field_41178.method_10221(item.method_7909()).toString());
        if (item.method_7947() > 1) {
            json.addProperty("count", item.method_7947());
        }
        return json;
    }

    /**
     * Each entry becomes an item object without a count, in the list's iteration order. An empty
     * list yields an empty array, and duplicates stay as separate entries.
     */
    default JsonElement inputsToJson(class_2371<class_1935> inputs){
        JsonArray json = new JsonArray();
        for (class_1935 input : inputs) {
            json.add(itemToJson(input));
        }
        return json;
    }
}
