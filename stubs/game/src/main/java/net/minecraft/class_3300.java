// Stand-in for the game's ResourceManager (intermediary class_3300): the server's resources; handed to ProjectE's mappers, nothing read.
package net.minecraft;

public interface class_3300 {
}
