// Stand-in for the game's RecipeBuilder (CraftingRecipeJsonBuilder, intermediary class_5797): criteria, group, result and saving.
package net.minecraft;

import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

/**
 * Default saving takes the id from the result item's registry id; saving under a name equal to
 * that id throws IllegalStateException.
 */
public interface class_5797 {
    class_5797 method_33530(String name, class_184 criterion);

    class_5797 method_33529(@Nullable String group);

    class_1792 method_36441();

    void method_17972(Consumer<class_2444> consumer, class_2960 id);

    default void method_10431(Consumer<class_2444> consumer) {
        method_17972(consumer, method_36442(method_36441()));
    }

    default void method_36443(Consumer<class_2444> consumer, String name) {
        class_2960 id = new class_2960(name);
        if (id.equals(method_36442(method_36441()))) {
            throw new IllegalStateException("Recipe " + name + " should remove its 'save' argument as it is equal to default one");
        }
        method_17972(consumer, id);
    }

    static class_2960 method_36442(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389());
    }
}
