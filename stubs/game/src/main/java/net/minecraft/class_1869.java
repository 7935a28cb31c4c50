// Stand-in for the game's ShapedRecipe (ShapedRecipe, intermediary class_1869): only its JSON helper for result stacks.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class class_1869 {
    private class_1869() {}

    /** itemStackFromJson: {"item": id, "count": n}. */
    public static class_1799 method_35228(JsonObject json) {
        class_2960 id = new class_2960(class_3518.method_15265(json, "item"));
        if (!class_7923.field_41178.method_10250(id)) throw new JsonSyntaxException("Unknown item '" + id + "'");
        class_1792 item = class_7923.field_41178.method_10223(id);
        if (item == class_1802.field_8162) throw new JsonSyntaxException("Empty ingredient not allowed here");
        int count = class_3518.method_15282(json, "count", 1);
        if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
        return new class_1799(item, count);
    }
}
