// Stand-in for the game's MinecraftServer (same name in intermediary): the server handed to lifecycle listeners.
package net.minecraft.server;

public class MinecraftServer {
}
