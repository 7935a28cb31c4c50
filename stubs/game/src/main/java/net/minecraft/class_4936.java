// Stand-in for the game's VariantProperties (VariantSettings, intermediary class_4936): the keys a blockstate variant may set.
package net.minecraft;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public final class class_4936 {
    public static final class_4937<class_2960> field_22887 = new class_4937<>("model", id -> new JsonPrimitive(id.toString()));
    static final class_4937<Rotation> Y_ROT = new class_4937<>("y", r -> new JsonPrimitive(r.degrees));

    private class_4936() {}

    /** VariantProperty: a JSON key and how its value is written. */
    public static final class class_4937<T> {
        final String key;
        final Function<T, JsonElement> writer;

        class_4937(String key, Function<T, JsonElement> writer) {
            this.key = key;
            this.writer = writer;
        }
    }

    /** VariantProperties.Rotation. */
    enum Rotation {
        R0(0), R90(90), R180(180), R270(270);

        final int degrees;

        Rotation(int degrees) { this.degrees = degrees; }
    }
}
