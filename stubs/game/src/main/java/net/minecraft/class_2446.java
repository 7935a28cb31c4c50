// Stand-in for the game's RecipeProvider (intermediary class_2446): the datagen recipe provider base and its criterion/name helpers.
package net.minecraft;

import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Unlike the game's recipe provider, which is a data provider that runs this generation and writes
 * each recipe and its advancement to files, this one only keeps the output and declares the
 * generation method, so nothing here writes files.
 */
public abstract class class_2446 {
    protected final class_7784 field_39378;

    public class_2446(class_7784 output) { this.field_39378 = output; }

    public abstract void method_10419(Consumer<class_2444> exporter);

    /** An inventory_changed criterion for one item. */
    protected static class_184 method_10426(class_1935 item) {
        JsonObject predicate = new JsonObject();
        JsonArray items = new JsonArray();
        items.add(class_7923.field_41178.method_10221(item.method_8389()).toString());
        predicate.add("items", items);
        return inventoryChanged(predicate);
    }

    /** An inventory_changed criterion for an item tag. */
    protected static class_184 method_10420(class_6862<class_1792> tag) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("tag", tag.comp_327().toString());
        return inventoryChanged(predicate);
    }

    private static class_184 inventoryChanged(JsonObject itemPredicate) {
        return new class_184() {
            @Override public class_2960 method_806() { return new class_2960("minecraft", "inventory_changed"); }

            @Override public JsonObject method_807() {
                JsonObject conditions = new JsonObject();
                JsonArray items = new JsonArray();
                items.add(itemPredicate);
                conditions.add("items", items);
                return conditions;
            }
        };
    }

    protected static String method_32807(class_1935 item) { return "has_" + itemName(item); }

    protected static String method_36451(class_1935 item) { return itemName(item) + "_from_smelting"; }

    protected static String method_36452(class_1935 item) { return itemName(item) + "_from_blasting"; }

    private static String itemName(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }
}
