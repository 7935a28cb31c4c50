// Stand-in for the game's RecipeType (RecipeType, intermediary class_3956): a kind of recipe, compared by identity.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    /** CRAFTING: the crafting grid's recipes. */
    class_3956<class_3955> field_17545 = new class_3956<>() {
        @Override public String toString() { return "crafting"; }
    };
}
