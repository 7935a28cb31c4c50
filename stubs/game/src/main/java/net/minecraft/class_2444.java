// Stand-in for the game's FinishedRecipe (RecipeJsonProvider, intermediary class_2444): a recipe built by datagen, written as JSON.
package net.minecraft;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.Nullable;

public interface class_2444 {
    void method_10416(JsonObject json);

    /** The whole recipe file: "type" (the serializer's registry id) followed by the recipe data. */
    default JsonObject method_17799() {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(class_7923.field_41189.method_10221(method_17800())));
        method_10416(json);
        return json;
    }

    class_2960 method_10417();

    class_1865<?> method_17800();

    @Nullable
    JsonObject method_10415();

    @Nullable
    class_2960 method_10418();
}
