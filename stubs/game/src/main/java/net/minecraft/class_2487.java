// Stand-in for the game's CompoundTag (NbtCompound, intermediary class_2487): a keyed map of tags.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class class_2487 implements class_2520 {
    final Map<String, class_2520> tags = new LinkedHashMap<>();

    /** A plain value tag: byte, short, int, long, float, double, string, int array. */
    public record Value(byte type, Object value) implements class_2520 {
        public byte method_10711() { return type; }
        public class_2520 method_10707() { return value instanceof int[] a ? new Value(type, a.clone()) : this; }
        @Override public boolean equals(Object o) {
            return o instanceof Value v && v.type == type && Objects.deepEquals(v.value, value);
        }
        @Override public int hashCode() { return type; }
        @Override public String toString() { return value instanceof int[] a ? java.util.Arrays.toString(a) : String.valueOf(value); }
    }

    public byte method_10711() { return 10; }

    public class_2487 method_10707() { return method_10553(); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        tags.forEach((k, v) -> copy.tags.put(k, v.method_10707()));
        return copy;
    }

    public Set<String> method_10541() { return tags.keySet(); }

    public boolean method_33133() { return tags.isEmpty(); }

    public class_2520 method_10566(String key, class_2520 tag) { return tags.put(key, tag); }

    public class_2520 method_10580(String key) { return tags.get(key); }

    public void method_10551(String key) { tags.remove(key); }

    public boolean method_10545(String key) { return tags.containsKey(key); }

    /** Type 99 matches any number. */
    public boolean method_10573(String key, int type) {
        class_2520 tag = tags.get(key);
        if (tag == null) return false;
        byte t = tag.method_10711();
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }

    private Number number(String key) {
        return tags.get(key) instanceof Value v && v.value instanceof Number n ? n : 0;
    }

    public void method_10567(String key, byte value) { tags.put(key, new Value((byte) 1, value)); }
    public void method_10569(String key, int value) { tags.put(key, new Value((byte) 3, value)); }
    public void method_10544(String key, long value) { tags.put(key, new Value((byte) 4, value)); }
    public void method_10556(String key, boolean value) { method_10567(key, (byte) (value ? 1 : 0)); }
    public void method_10549(String key, double value) { tags.put(key, new Value((byte) 6, value)); }
    public void method_10539(String key, int[] value) { tags.put(key, new Value((byte) 11, value.clone())); }
    public void method_10572(String key, java.util.List<Integer> value) { method_10539(key, value.stream().mapToInt(Integer::intValue).toArray()); }
    public void method_10582(String key, String value) { tags.put(key, new Value((byte) 8, value)); }

    public byte method_10571(String key) { return number(key).byteValue(); }
    public int method_10550(String key) { return number(key).intValue(); }
    public long method_10537(String key) { return number(key).longValue(); }
    public double method_10574(String key) { return number(key).doubleValue(); }
    public int[] method_10561(String key) {
        return tags.get(key) instanceof Value v && v.value instanceof int[] a ? a : new int[0];
    }
    public boolean method_10577(String key) { return method_10571(key) != 0; }

    public String method_10558(String key) {
        return tags.get(key) instanceof Value v && v.value instanceof String s ? s : "";
    }

    public class_2487 method_10562(String key) {
        return tags.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2499 method_10554(String key, int elementType) {
        if (tags.get(key) instanceof class_2499 list && (list.isEmpty() || list.elementType() == elementType)) return list;
        return new class_2499();
    }

    /** merge: copies the other's entries in, merging nested compounds. */
    public class_2487 method_10543(class_2487 other) {
        for (String key : other.tags.keySet()) {
            class_2520 tag = other.tags.get(key);
            if (tag instanceof class_2487 c && tags.get(key) instanceof class_2487 mine) mine.method_10543(c);
            else tags.put(key, tag.method_10707());
        }
        return this;
    }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * The game prints a compound as SNBT, such as {count:3b}; this stub prints the Java map form,
     * such as {count=3}, with no type suffixes.
     */
    @Override public String toString() { return tags.toString(); }
}
