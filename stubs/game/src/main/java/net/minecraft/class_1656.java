// Stand-in for the game's Abilities (PlayerAbilities, intermediary class_1656): a player's flight and game-mode flags.
package net.minecraft;

public class class_1656 {
    public boolean field_7479;
    public boolean field_7478;
    public boolean field_7477;
}
