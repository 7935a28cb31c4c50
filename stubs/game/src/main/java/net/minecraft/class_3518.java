// Stand-in for the game's GsonHelper (JsonHelper, intermediary class_3518): typed reads from JSON objects.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * Typed member reads that throw JsonSyntaxException when a required member is missing or has the
 * wrong shape.
 */
public final class class_3518 {
    private class_3518() {}

    private static JsonElement member(JsonObject json, String name) {
        if (!json.has(name)) throw new JsonSyntaxException("Missing " + name);
        return json.get(name);
    }

    /** getAsJsonObject(JsonObject, String). */
    public static JsonObject method_15296(JsonObject json, String name) { return method_15295(member(json, name), name); }

    /** convertToJsonObject(JsonElement, String). */
    public static JsonObject method_15295(JsonElement json, String name) {
        if (json.isJsonObject()) return json.getAsJsonObject();
        throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + json);
    }

    /** getAsJsonArray(JsonObject, String). */
    public static JsonArray method_15261(JsonObject json, String name) {
        JsonElement e = member(json, name);
        if (e.isJsonArray()) return e.getAsJsonArray();
        throw new JsonSyntaxException("Expected " + name + " to be a JsonArray, was " + e);
    }

    /** getAsString(JsonObject, String). */
    public static String method_15265(JsonObject json, String name) {
        JsonElement e = member(json, name);
        if (e.isJsonPrimitive()) return e.getAsString();
        throw new JsonSyntaxException("Expected " + name + " to be a string, was " + e);
    }

    /** getAsInt(JsonObject, String, int). */
    public static int method_15282(JsonObject json, String name, int fallback) {
        // The game throws JsonSyntaxException unless the member is a JSON number, but Gson's
        // getAsInt here also parses a numeric string such as "5" to 5.
        return json.has(name) ? json.get(name).getAsInt() : fallback;
    }

    /** getAsBoolean(JsonObject, String, boolean). */
    public static boolean method_15258(JsonObject json, String name, boolean fallback) {
        return json.has(name) ? json.get(name).getAsBoolean() : fallback;
    }
}
