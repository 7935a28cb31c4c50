/*
 * Ties the shared air tank item into the Fabric side: both constructors hand the new item to
 * TrinketCompat after the superclass has been built.
 */
package net.solrilix.moreitems.fabric.env.item;

import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.fabric.compat.TrinketCompat;
import net.solrilix.moreitems.items.AirTankItem;

public class FabricAirTankItem extends AirTankItem {
    public FabricAirTankItem() {
        TrinketCompat.INSTANCE.onInit(this);
    }
    public FabricAirTankItem(int pMaxAirTimeSec, ForgeConfigSpec.IntValue pAddAirPerTick) {
        super(pMaxAirTimeSec, pAddAirPerTick);
        TrinketCompat.INSTANCE.onInit(this);
    }
}
