// Stand-in for the game's TagKey (TagKey, intermediary class_6862): a tag of a registry, its contents set by the host from data/*/tags.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    /** Tag -> its entries as in the tag file: "ns:path" for a value, "#ns:path" for another tag of the same registry. */
    private static final Map<class_6862<?>, List<String>> ENTRIES = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return new class_6862<>(registry, location);
    }

    /** Sets (replaces) the entries of a tag; called by the host when it loads data/<ns>/tags/<registry>/<path>.json. */
    public static void setEntries(class_6862<?> tag, List<String> entries) { ENTRIES.put(tag, List.copyOf(entries)); }

    /** Every tag the host has set entries for (used by BlockState.getTags). */
    public static java.util.Set<class_6862<?>> knownTags() { return java.util.Set.copyOf(ENTRIES.keySet()); }

    /** The entries set for this tag, empty if none. */
    public List<String> entries() { return ENTRIES.getOrDefault(this, List.of()); }

    /** True if the value with this id is in the tag, following nested tags. */
    public boolean containsId(class_2960 id) { return id != null && contains(id.toString(), new java.util.HashSet<>()); }

    private boolean contains(String id, java.util.Set<class_2960> seen) {
        if (!seen.add(comp_327)) return false;
        for (String entry : entries()) {
            if (entry.startsWith("#")) {
                if (new class_6862<T>(comp_326, new class_2960(entry.substring(1))).contains(id, seen)) return true;
            } else if (new class_2960(entry).toString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override public String toString() { return "TagKey[" + comp_326.method_29177() + " / " + comp_327 + "]"; }
}
