// Stand-in for the game's RecipeManager (RecipeManager, intermediary class_1863): recipes by type and id, looked up against a container.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1863 {
    private final Map<class_3956<?>, Map<class_2960, class_1860<?>>> byType = new LinkedHashMap<>();
    private final Map<class_2960, class_1860<?>> byId = new LinkedHashMap<>();

    /** fromJson: the recipe made by the serializer that "type" names. */
    public static class_1860<?> method_17720(class_2960 id, JsonObject json) {
        class_2960 type = new class_2960(class_3518.method_15265(json, "type"));
        class_1865<?> serializer = class_7923.field_41189.method_10223(type);
        if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.method_8121(id, json);
    }

    /** replaceRecipes: drops all recipes and keeps these. */
    public void method_20702(Iterable<class_1860<?>> recipes) {
        byType.clear();
        byId.clear();
        for (class_1860<?> recipe : recipes) {
            if (byId.put(recipe.method_8114(), recipe) != null) throw new IllegalStateException("Duplicate recipe ignored with ID " + recipe.method_8114());
            byType.computeIfAbsent(recipe.method_17716(), t -> new LinkedHashMap<>()).put(recipe.method_8114(), recipe);
        }
    }

    /** getRecipeFor: the first recipe of the type that matches the container. */
    @SuppressWarnings("unchecked")
    public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type, C container, class_1937 level) {
        for (class_1860<?> recipe : byType.getOrDefault(type, Map.of()).values()) {
            T r = (T) recipe;
            if (r.method_8115(container, level)) return Optional.of(r);
        }
        return Optional.empty();
    }

    /** getAllRecipesFor. */
    @SuppressWarnings("unchecked")
    public <C extends class_1263, T extends class_1860<C>> List<T> method_30027(class_3956<T> type) {
        return new ArrayList<>((Collection<T>) byType.getOrDefault(type, Map.of()).values());
    }

    /** getRemainingItemsFor: the matching recipe's remainders, or the container's stacks when none matches. */
    public <C extends class_1263, T extends class_1860<C>> class_2371<class_1799> method_8128(class_3956<T> type, C container, class_1937 level) {
        Optional<T> recipe = method_8132(type, container, level);
        if (recipe.isPresent()) return recipe.get().method_8111(container);
        class_2371<class_1799> stacks = class_2371.method_10213(container.method_5439(), class_1799.field_8037);
        for (int i = 0; i < stacks.size(); i++) stacks.set(i, container.method_5438(i));
        return stacks;
    }

    /** byKey. */
    public Optional<? extends class_1860<?>> method_8130(class_2960 id) { return Optional.ofNullable(byId.get(id)); }

    /** getRecipes. */
    public Collection<class_1860<?>> method_8126() { return List.copyOf(byId.values()); }

    // SRG names the forge side calls (getRecipes, replaceRecipes).
    public Collection<class_1860<?>> m_44051_() { return method_8126(); }

    public void m_44024_(Iterable<class_1860<?>> recipes) { method_20702(recipes); }
}
