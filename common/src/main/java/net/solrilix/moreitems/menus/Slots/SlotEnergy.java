/*
 * Marks a CommonInventory slot as an energy slot, giving it a shared icon id, a one-line "Energy
 * Slot" tooltip and DisplayType.EMPTY_ONLY.
 */
package net.solrilix.moreitems.menus.Slots;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.env.transfer.item.slot.SlotItemHandler;
import net.solrilix.moreitems.lib.menu.slot.IIconSlot;
import net.solrilix.moreitems.lib.menu.slot.INamedSlot;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class SlotEnergy extends SlotItemHandler implements INamedSlot, IIconSlot {
    public static final int TEXTURE_WIDTH=16;
    public static final int TEXTURE_HEIGHT=16;
    /**
     * Created once when the class loads and returned by getIcon for every instance, unlike the
     * sibling slots that build their id on each call.
     */
    public static final class_2960 texture=MICommon.createID("textures/slot/empty_energy_slot.png");
    public SlotEnergy(CommonInventory itemHandler, MISlotScreenInfo.SlotInfo slotInfo) {
        super(itemHandler, slotInfo);
    }

    @Override
    public class_2960 getIcon() {
        return texture;
    }

    @Override
    public List<class_2561> getTooltip() {
        // Immutable single-line list from List.of.
        return List.of(class_2561.method_43470("Energy Slot").method_27692(class_124.field_1080));
    }

    @Override
    public DisplayType getDisplayType() {
        return DisplayType.EMPTY_ONLY;
    }
}
