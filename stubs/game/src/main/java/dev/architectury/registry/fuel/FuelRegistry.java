// Stand-in for Architectury's FuelRegistry: burn times in ticks per item, read by the host's furnaces.
package dev.architectury.registry.fuel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

public final class FuelRegistry {
    private static final Map<class_1792, Integer> BURN_TIMES = new ConcurrentHashMap<>();

    private FuelRegistry() {}

    public static void register(int time, class_1935... items) {
        for (class_1935 item : items) BURN_TIMES.put(item.method_8389(), time);
    }

    /** Host hook: the registered burn time of an item, 0 when none. */
    public static int get(class_1935 item) {
        return BURN_TIMES.getOrDefault(item.method_8389(), 0);
    }
}
