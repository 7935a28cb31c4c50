// Stand-in for Trinkets' TrinketsApi: the registry of trinket behaviour per item.
package dev.emi.trinkets.api;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_1792;

public final class TrinketsApi {
    private static final Trinket DEFAULT_TRINKET = new Trinket() {
    };
    private static final Map<class_1792, Trinket> TRINKETS = new IdentityHashMap<>();

    private TrinketsApi() {
    }

    public static synchronized void registerTrinket(class_1792 item, Trinket trinket) {
        TRINKETS.put(item, trinket);
    }

    /** The registered trinket, or one that does nothing. */
    public static synchronized Trinket getTrinket(class_1792 item) {
        return TRINKETS.getOrDefault(item, DEFAULT_TRINKET);
    }
}
