// Stand-in for the game's RegistryAccess (DynamicRegistryManager, intermediary class_5455): access to registries; recipes take it.
package net.minecraft;

public interface class_5455 {
    /** EMPTY: the built-in registries only. */
    class_5455 field_40585 = new class_5455() {};
}
