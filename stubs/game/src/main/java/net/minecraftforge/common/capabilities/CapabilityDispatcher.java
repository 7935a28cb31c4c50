// Stand-in for Forge's CapabilityDispatcher: the providers attached to one stack or block entity, asked in turn.
package net.minecraftforge.common.capabilities;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.class_2350;
import net.minecraftforge.common.util.LazyOptional;

public final class CapabilityDispatcher {
    /** Host hook: the providers and invalidation listeners for an object of a base class (Forge posts AttachCapabilitiesEvent); none by default. */
    public static volatile BiFunction<Class<?>, Object, CapabilityDispatcher> gatherer = (type, object) -> new CapabilityDispatcher(List.of(), List.of());

    private final List<ICapabilityProvider> providers;
    private final List<Runnable> listeners;

    public CapabilityDispatcher(List<ICapabilityProvider> providers, List<Runnable> listeners) {
        this.providers = List.copyOf(providers);
        this.listeners = List.copyOf(listeners);
    }

    /** Gathers the providers of an object once; the game does this when the stack or block entity is made. */
    public static CapabilityDispatcher gather(Class<?> type, Object object) {
        return gatherer.apply(type, object);
    }

    /** Forge's invalidateCaps: each attached provider's listeners run. */
    public void invalidate() {
        listeners.forEach(Runnable::run);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, class_2350 side) {
        for (ICapabilityProvider provider : providers) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }
}
