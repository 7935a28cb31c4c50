// Stand-in for Forge's ICapabilityProvider (kept with the game stand-in, see Capability): hands out a capability for a side, or nothing.
package net.minecraftforge.common.capabilities;

import net.minecraft.class_2350;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider {
    <T> LazyOptional<T> getCapability(Capability<T> cap, class_2350 side);

    default <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return getCapability(cap, null);
    }
}
