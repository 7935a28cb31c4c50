// Stand-in for the game's LootContextParam (LootContextParameter, intermediary class_169): a typed key for loot context values.
package net.minecraft;

public class class_169<T> {
    private final class_2960 name;

    public class_169(class_2960 name) { this.name = name; }

    @Override public String toString() { return "<parameter " + name + ">"; }
}
