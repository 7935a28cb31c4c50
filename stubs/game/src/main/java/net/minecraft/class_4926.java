// Stand-in for the game's PropertyDispatch (BlockStateVariantMap, intermediary class_4926): variants selected by block state property values.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public abstract class class_4926 {
    /** Selector ("property name" -> "value name") -> its variants. */
    final Map<Map<String, String>, List<class_4935>> values = new LinkedHashMap<>();
    final List<class_2769<?>> properties = new ArrayList<>();

    public static <T extends Comparable<T>> class_4927<T> method_25783(class_2769<T> property) { return new class_4927<>(property); }

    /** PropertyDispatch.C1: a dispatch over one property. */
    public static class class_4927<T extends Comparable<T>> extends class_4926 {
        private final class_2769<T> property;

        class_4927(class_2769<T> property) {
            this.property = property;
            properties.add(property);
        }

        /**
         * A property value that never gets a variant just leaves no entry in this stub, while the
         * game throws IllegalStateException when a dispatch that misses a value is read.
         */
        public class_4927<T> method_25793(T value, class_4935 variant) {
            Map<String, String> selector = Map.of(property.method_11899(), property.method_11901(value));
            if (values.put(selector, List.of(variant)) != null) throw new IllegalStateException("Value " + selector + " is already defined");
            return this;
        }

        public class_4926 method_25795(Function<T, class_4935> generator) {
            for (T value : property.method_11898()) method_25793(value, generator.apply(value));
            return this;
        }
    }
}
