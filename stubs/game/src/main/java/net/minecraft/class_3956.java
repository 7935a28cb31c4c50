// Stand-in for the game's RecipeType (RecipeType, intermediary class_3956): a kind of recipe, compared by identity.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
}
