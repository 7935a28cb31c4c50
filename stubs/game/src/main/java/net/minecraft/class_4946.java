// Stand-in for the game's TexturedModel (intermediary class_4946): a model template with its texture mapping.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import com.google.gson.JsonElement;

/**
 * Pairs one texture mapping with one model template. A provider builds a fresh pair per block,
 * method_25917 edits the mapping in place, and method_25916 or method_25915 has the template write
 * the model.
 */
public class class_4946 {
    static final class_4947 CUBE = method_25918(class_4944::cube, class_4943.CUBE_ALL);

    private final class_4944 mapping;
    private final class_4942 template;

    private class_4946(class_4944 mapping, class_4942 template) {
        this.mapping = mapping;
        this.template = template;
    }

    public class_4946 method_25917(Consumer<class_4944> update) {
        update.accept(mapping);
        return this;
    }

    public class_2960 method_25916(class_2248 block, BiConsumer<class_2960, Supplier<JsonElement>> output) {
        return template.method_25846(block, mapping, output);
    }

    public class_2960 method_25915(class_2248 block, String suffix, BiConsumer<class_2960, Supplier<JsonElement>> output) {
        return template.method_25847(block, suffix, mapping, output);
    }

    public static class_4947 method_25918(Function<class_2248, class_4944> textures, class_4942 template) {
        return block -> new class_4946(textures.apply(block), template);
    }

    /** TexturedModel.Provider: a fresh textured model for a block. */
    @FunctionalInterface
    public interface class_4947 {
        class_4946 get(class_2248 block);

        default class_2960 method_25923(class_2248 block, BiConsumer<class_2960, Supplier<JsonElement>> output) {
            return get(block).method_25916(block, output);
        }
    }
}
