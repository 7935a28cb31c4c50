// Stand-in for Forge's CapabilityDispatcher: the providers attached to one stack or block entity, asked in turn.
package net.minecraftforge.common.capabilities;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.class_2350;
import net.minecraftforge.common.util.LazyOptional;

public final class CapabilityDispatcher {
    /** Host hook: the providers for an object of a base class (Forge posts AttachCapabilitiesEvent); none by default. */
    public static volatile BiFunction<Class<?>, Object, List<ICapabilityProvider>> gatherer = (type, object) -> List.of();

    private final List<ICapabilityProvider> providers;

    private CapabilityDispatcher(List<ICapabilityProvider> providers) {
        this.providers = providers;
    }

    /** Gathers the providers of an object once; the game does this when the stack or block entity is made. */
    public static CapabilityDispatcher gather(Class<?> type, Object object) {
        return new CapabilityDispatcher(List.copyOf(gatherer.apply(type, object)));
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, class_2350 side) {
        for (ICapabilityProvider provider : providers) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }
}
