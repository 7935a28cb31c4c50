// Stand-in for the game's BlockModelGenerators (BlockStateModelGenerator, intermediary class_4910): blockstates and block models into the outputs.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4910 {
    public final Consumer<class_4917> field_22830;
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831;
    private final Consumer<class_1792> field_22832;

    public class_4910(Consumer<class_4917> blockStateOutput, BiConsumer<class_2960, Supplier<JsonElement>> modelOutput,
                      Consumer<class_1792> skippedAutoModelsOutput) {
        this.field_22830 = blockStateOutput;
        this.field_22831 = modelOutput;
        this.field_22832 = skippedAutoModelsOutput;
    }

    /** A cube_all block model with its own texture, and a single-variant blockstate. */
    public void method_25641(class_2248 block) {
        class_2960 model = class_4946.CUBE.method_25923(block, field_22831);
        field_22830.accept(class_4925.method_25770(block, class_4935.method_25824().method_25828(class_4936.field_22887, model)));
    }

    /** A single-variant blockstate pointing at block/<id>, whose model is not generated. */
    public void method_25681(class_2248 block) {
        field_22830.accept(class_4925.method_25770(block,
                class_4935.method_25824().method_25828(class_4936.field_22887, class_4941.method_25842(block))));
    }

    /** Item model item/<id> that only names a parent model. */
    public void method_25538(class_1792 item, class_2960 parent) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        field_22831.accept(class_4941.method_25840(item), () -> json.deepCopy());
    }

    /** Flat item model item/<id> (item/generated, layer0 = item/<id>). */
    public void method_25537(class_1792 item) {
        class_4943.field_22938.method_25852(class_4941.method_25840(item), class_4944.layer0(item), field_22831);
    }

    public class_2960 method_25557(class_2248 block, String suffix, class_4942 template, Function<class_2960, class_4944> textures) {
        return template.method_25847(block, suffix, textures.apply(class_4944.blockTexture(block, suffix)), field_22831);
    }

    public static class_4926 method_25565(class_2746 property, class_2960 whenTrue, class_2960 whenFalse) {
        return class_4926.method_25783(property)
                .method_25793(true, class_4935.method_25824().method_25828(class_4936.field_22887, whenTrue))
                .method_25793(false, class_4935.method_25824().method_25828(class_4936.field_22887, whenFalse));
    }

    /** Facing dispatch with north unrotated: east 90, south 180, west 270. */
    public static class_4926 method_25599() {
        return class_4926.method_25783(class_2741.field_12481)
                .method_25793(class_2350.field_11034, class_4935.method_25824().method_25828(class_4936.Y_ROT, class_4936.Rotation.R90))
                .method_25793(class_2350.field_11035, class_4935.method_25824().method_25828(class_4936.Y_ROT, class_4936.Rotation.R180))
                .method_25793(class_2350.field_11039, class_4935.method_25824().method_25828(class_4936.Y_ROT, class_4936.Rotation.R270))
                .method_25793(class_2350.field_11043, class_4935.method_25824());
    }
}
