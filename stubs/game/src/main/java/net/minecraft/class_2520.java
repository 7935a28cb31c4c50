// Stand-in for the game's NBT tag (Tag / NbtElement, intermediary class_2520): the members this mod calls.
package net.minecraft;

public interface class_2520 {
    /** Type id as the game numbers them: 1 byte, 3 int, 4 long, 8 string, 9 list, 10 compound ... */
    byte method_10711();

    class_2520 method_10707();
}
