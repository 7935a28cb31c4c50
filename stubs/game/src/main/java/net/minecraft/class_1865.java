// Stand-in for the game's RecipeSerializer (RecipeSerializer, intermediary class_1865): reads recipes from JSON and byte buffers.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_1865<T extends class_1860<?>> {
    /** SMELTING_RECIPE: cooking recipes are not stood in; only their serializer's identity exists. */
    class_1865<?> field_9042 = new Unsupported("smelting");
    /** SHAPELESS_RECIPE: crafting_shapeless. */
    class_1865<class_1867> field_9031 = new class_1867.class_1868();
    /** BLASTING_RECIPE, likewise. */
    class_1865<?> field_17084 = new Unsupported("blasting");

    T method_8121(class_2960 id, JsonObject json);

    T method_8122(class_2960 id, class_2540 buf);

    void method_8124(class_2540 buf, T recipe);

    /** A serializer for a recipe kind this stand-in does not run. */
    record Unsupported(String name) implements class_1865<class_1860<?>> {
        public class_1860<?> method_8121(class_2960 id, JsonObject json) { throw new UnsupportedOperationException(name + " recipes are not stood in"); }
        public class_1860<?> method_8122(class_2960 id, class_2540 buf) { throw new UnsupportedOperationException(name + " recipes are not stood in"); }
        public void method_8124(class_2540 buf, class_1860<?> recipe) { throw new UnsupportedOperationException(name + " recipes are not stood in"); }
    }
}
