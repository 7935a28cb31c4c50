// Stand-in for the game's LootParams (LootContextParameterSet, intermediary class_8567): the values a loot roll reads.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores loot parameters by key for one level; an optional put of null removes the key, and
 * reading a missing key throws IllegalArgumentException.
 */
public class class_8567 {
    private class_8567() {}

    /** LootParams.Builder (LootContextParameterSet.Builder). */
    public static class class_8568 {
        private final class_3218 level;
        private final Map<class_169<?>, Object> params = new HashMap<>();

        public class_8568(class_3218 level) { this.level = level; }

        public class_3218 method_51870() { return level; }

        public <T> class_8568 method_51874(class_169<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public <T> class_8568 method_51877(class_169<T> param, T value) {
            if (value == null) params.remove(param); else params.put(param, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T method_51873(class_169<T> param) {
            Object value = params.get(param);
            if (value == null) throw new IllegalArgumentException("No parameter " + param);
            return (T) value;
        }
    }
}
