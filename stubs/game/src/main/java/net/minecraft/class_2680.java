// Stand-in for the game's BlockState (BlockState, intermediary class_2680): a block with one value for each of its properties.
package net.minecraft;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;
    private final class_2689<class_2248, class_2680> definition;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values, class_2689<class_2248, class_2680> definition) {
        this.block = block;
        this.values = values;
        this.definition = definition;
    }

    public class_2248 method_26204() { return block; }

    public boolean method_27852(class_2248 other) { return block == other; }

    /**
     * Only this one block counts as air in the stub; the game reads an air flag from the block's
     * settings, so its other air blocks count too.
     */
    public boolean method_26215() { return block == class_2246.field_10124; }

    public boolean method_26164(class_6862<class_2248> tag) { return tag.containsId(class_7923.field_41175.method_10221(block)); }

    /** The known block tags that hold this state's block. */
    @SuppressWarnings("unchecked")
    public java.util.stream.Stream<class_6862<class_2248>> method_40144() {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return class_6862.knownTags().stream()
                .filter(tag -> tag.comp_326().equals(class_7924.field_41254) && tag.containsId(id))
                .map(tag -> (class_6862<class_2248>) tag);
    }

    public boolean method_31709() { return block instanceof class_2237; }

    /** A face is sturdy when the block's shape is the full cube. */
    public boolean method_26206(class_1922 level, class_2338 pos, class_2350 direction) {
        class_265 shape = method_26218(level, pos);
        // The direction is ignored here; the game checks only the given face of the block's
        // support shape.
        return !method_26215() && shape.minX <= 0 && shape.minY <= 0 && shape.minZ <= 0 && shape.maxX >= 1 && shape.maxY >= 1 && shape.maxZ >= 1;
    }

    public <T extends Comparable<T>> boolean method_28498(class_2769<T> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Comparable<?> current = values.get(property);
        if (current == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (current.equals(value)) return this;
        if (!property.method_11898().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        Map<class_2769<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return definition.lookup(next);
    }

    public <T extends Comparable<T>> class_2680 method_11572(class_2769<T> property) {
        T current = method_11654(property);
        Iterator<T> it = property.method_11898().iterator();
        T first = null;
        while (it.hasNext()) {
            T v = it.next();
            if (first == null) first = v;
            if (v.equals(current)) return method_11657(property, it.hasNext() ? it.next() : first);
        }
        return this;
    }

    public boolean method_26184(class_4538 level, class_2338 pos) { return block.method_9558(this, level, pos); }

    public class_2680 method_26186(class_2470 rotation) { return block.method_9598(this, rotation); }

    public class_265 method_26218(class_1922 level, class_2338 pos) { return block.method_9530(this, level, pos, class_3726.method_16194()); }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(block));
        if (!values.isEmpty()) {
            sb.append('[');
            boolean first = true;
            for (Map.Entry<class_2769<?>, Comparable<?>> e : values.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                sb.append(e.getKey().method_11899()).append('=').append(e.getValue());
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
