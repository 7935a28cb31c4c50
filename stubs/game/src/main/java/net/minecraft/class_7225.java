// Stand-in for the game's HolderLookup (RegistryWrapper, intermediary class_7225): handed to data generators.
package net.minecraft;

public interface class_7225<T> {
    /** HolderLookup.Provider. */
    interface class_7874 {
    }
}
