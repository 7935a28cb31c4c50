// Stand-in for the game's Recipe (Recipe, intermediary class_1860): a recipe over a container.
package net.minecraft;

public interface class_1860<C extends class_1263> {
    boolean method_8115(C container, class_1937 level);

    class_1799 method_8116(C container, class_5455 registryAccess);

    boolean method_8113(int width, int height);

    class_1799 method_8110(class_5455 registryAccess);

    /** SRG name of getResultItem, called by the forge side. */
    default class_1799 m_8043_(class_5455 registryAccess) { return method_8110(registryAccess); }

    class_2960 method_8114();

    class_1865<?> method_8119();

    class_3956<?> method_17716();

    default class_2371<class_1856> method_8117() { return class_2371.method_10211(); }

    default boolean method_8118() { return false; }

    /** getRemainingItems: what each slot keeps after crafting, from Fabric's stack-aware Item.getRecipeRemainder. */
    default class_2371<class_1799> method_8111(C container) {
        class_2371<class_1799> remaining = class_2371.method_10213(container.method_5439(), class_1799.field_8037);
        for (int i = 0; i < remaining.size(); i++) {
            class_1799 stack = container.method_5438(i);
            if (!stack.method_7960()) remaining.set(i, stack.method_7909().getRecipeRemainder(stack));
        }
        return remaining;
    }
}
