// Stand-in for Architectury's ClientRecipeUpdateEvent: listeners called when the client receives recipes.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.class_1863;

public interface ClientRecipeUpdateEvent {
    Event<ClientRecipeUpdateEvent> EVENT = new Event<>(listeners -> recipeManager -> {
        for (ClientRecipeUpdateEvent listener : listeners) listener.update(recipeManager);
    });

    void update(class_1863 recipeManager);
}
