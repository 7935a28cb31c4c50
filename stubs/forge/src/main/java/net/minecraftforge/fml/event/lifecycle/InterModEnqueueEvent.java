// Stand-in for Forge's InterModEnqueueEvent: mod-bus event during which mods send their IMC messages.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class InterModEnqueueEvent extends Event {
}
