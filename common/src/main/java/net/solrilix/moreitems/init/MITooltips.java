/*
 * Tells the client tooltip system which component draws each tooltip data type:
 * StorageBoxTooltipComponent for storage box data and MachineTooltipComponent for machine data,
 * each built from its data object.
 */
package net.solrilix.moreitems.init;

import dev.architectury.registry.client.gui.ClientTooltipComponentRegistry;

import net.solrilix.moreitems.tooltips.MachineTooltipComponent;
import net.solrilix.moreitems.tooltips.MachineTooltipData;
import net.solrilix.moreitems.tooltips.StorageBoxTooltipComponent;
import net.solrilix.moreitems.tooltips.StorageBoxTooltipData;

public class MITooltips {
    public static void init() {
        ClientTooltipComponentRegistry.register(StorageBoxTooltipData.class, StorageBoxTooltipComponent::new);
        ClientTooltipComponentRegistry.register(MachineTooltipData.class, MachineTooltipComponent::new);
    }
}
