// Stand-in for the game's TextureSlot (TextureKey, intermediary class_4945): a named texture variable of a model.
package net.minecraft;

public final class class_4945 {
    static final class_4945 ALL = new class_4945("all");
    public static final class_4945 field_23011 = new class_4945("texture");
    public static final class_4945 field_23016 = new class_4945("front");
    public static final class_4945 field_23018 = new class_4945("side");
    public static final class_4945 field_22999 = new class_4945("crop");
    public static final class_4945 field_23006 = new class_4945("layer0");

    private final String id;

    private class_4945(String id) { this.id = id; }

    String id() { return id; }

    @Override public String toString() { return "#" + id; }
}
