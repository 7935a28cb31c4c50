// Stand-in for the game's single-player world start, shared by the Fabric and Forge hosts: a server and a client level on the loaded recipes, the client's player, and the server player joined.
package net.fabricmc.loader.impl;

import dev.architectury.event.events.client.ClientRecipeUpdateEvent;
import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.networking.NetworkManager;
import net.minecraft.class_1863;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public record HostWorld(class_3218 serverLevel, class_638 clientLevel, class_746 clientPlayer, class_3222 player) {
    /** Opens both levels, starts the server, then the player joins and the client receives the recipes. */
    public static HostWorld open(class_1863 recipeManager) {
        class_3218 serverLevel = new class_3218();
        serverLevel.setRecipeManager(recipeManager);
        class_638 clientLevel = new class_638();
        clientLevel.setRecipeManager(recipeManager);
        serverLevel.setClient(clientLevel);
        class_310 minecraft = class_310.method_1551();
        minecraft.field_1687 = clientLevel;
        class_746 clientPlayer = new class_746(clientLevel);
        minecraft.field_1724 = clientPlayer;
        LifecycleEvent.SERVER_STARTED.invoker().stateChanged(new MinecraftServer());
        class_3222 player = new class_3222(serverLevel);
        NetworkManager.setServerPlayer(player);
        PlayerEvent.PLAYER_JOIN.invoker().join(player);
        ClientRecipeUpdateEvent.EVENT.invoker().update(recipeManager);
        return new HostWorld(serverLevel, clientLevel, clientPlayer, player);
    }
}
