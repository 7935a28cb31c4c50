/*
 * Holds per-side overlay settings for items, fluids and energy, each map keyed by class_2350; all
 * three maps start empty.
 */
package net.solrilix.moreitems.zfuture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2350;

public class SidedBlockEntityConfig {

    public SidedBlockEntityConfig(){

    }

    /**
     * Only the references are final, so callers can still add or change entries; a side with no
     * entry returns null, not DISABLED.
     */
    public final Map<class_2350, ItemOverlays> itemOverlays = new HashMap<>();
    public final Map<class_2350, FluidOverlays> fluidOverlays = new HashMap<>();
    public final Map<class_2350, EnergyOverlays> energyOverlays = new HashMap<>();


    public enum ItemOverlays{
        RED,
        BLUE,
        RED_BLUE,
        ORANGE,
        DISABLED;
    }
    public enum FluidOverlays{
        PURPLE,
        DISABLED;
    }
    public enum EnergyOverlays{
        ACTIVE,
        DISABLED;
    }
}
