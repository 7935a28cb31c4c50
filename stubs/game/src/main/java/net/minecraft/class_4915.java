// Stand-in for the game's ItemModelGenerators (ItemModelGenerator, intermediary class_4915): item models into the model output.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;

public class class_4915 {
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22844;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> modelOutput) { this.field_22844 = modelOutput; }

    /** Model item/<id> from the template, with layer0 = the item's own texture. */
    public void method_25733(class_1792 item, class_4942 template) {
        template.method_25852(class_4941.method_25840(item), class_4944.layer0(item), field_22844);
    }
}
