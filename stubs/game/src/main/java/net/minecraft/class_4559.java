// Stand-in for the game's StatePropertiesPredicate (StatePredicate, intermediary class_4559): block state values to match, as JSON.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Holds the wanted property values only as a JSON object, and nothing here matches a block state.
 */
public class class_4559 {
    private final JsonObject properties;

    private class_4559(JsonObject properties) { this.properties = properties; }

    JsonObject toJson() { return properties.deepCopy(); }

    /** StatePropertiesPredicate.Builder. */
    public static class class_4560 {
        private final JsonObject properties = new JsonObject();

        public static class_4560 method_22523() { return new class_4560(); }

        public class_4560 method_22524(class_2769<Integer> property, int value) {
            properties.addProperty(property.method_11899(), Integer.toString(value));
            return this;
        }

        class_4559 build() { return new class_4559(properties.deepCopy()); }
    }
}
