// Stand-in for the game's ResourceLocation (Identifier, intermediary class_2960): namespace and path.
package net.minecraft;

public class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    /**
     * Characters go unchecked here; the game rejects invalid ones.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.contains(":") ? id.substring(id.indexOf(':') + 1) : id);
    }

    public String method_12836() { return namespace; }

    public String method_12832() { return path; }

    /** withPath: the same namespace with a changed path. */
    public class_2960 method_45134(java.util.function.UnaryOperator<String> change) { return new class_2960(namespace, change.apply(path)); }

    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof class_2960 r && r.namespace.equals(namespace) && r.path.equals(path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    /**
     * The game compares path, then namespace; this compares namespace:path strings.
     */
    @Override public int compareTo(class_2960 o) { return toString().compareTo(o.toString()); }
}
