// Stand-in for Team Reborn Energy's EnergyStorageUtil: helpers around energy storages.
package team.reborn.energy.api;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.minecraft.class_1799;

public final class EnergyStorageUtil {
    private EnergyStorageUtil() {
    }

    /** True when an energy storage is registered for the stack's item. */
    public static boolean isEnergyStorage(class_1799 stack) {
        return !stack.method_7960() && ContainerItemContext.withConstant(stack).find(EnergyStorage.ITEM) != null;
    }
}
