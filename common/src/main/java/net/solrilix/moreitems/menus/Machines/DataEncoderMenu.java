/*
 * Menu for the data encoder, built on the plain machine base menu rather than the tickable one.
 * After the base init runs, init appends one slot per entry of the player's armor list. Slot 0 is
 * labelled as the item to encode. Any index that is a key of the block entity's validCardForSlots
 * map is labelled with that entry's text, and remaining indices use the base slot.
 */
package net.solrilix.moreitems.menus.Machines;

import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2540;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Machines.DataEncoderBlockEntity;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.menus.Base.AbstractMachineMenu;
import net.solrilix.moreitems.menus.Slots.SlotArmor;
import net.solrilix.moreitems.menus.Slots.SlotNamed;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class DataEncoderMenu extends AbstractMachineMenu<DataEncoderBlockEntity> {

    public DataEncoderMenu(class_3917<?> menuType, int syncId, class_1661 playerInventory, DataEncoderBlockEntity autoFreezer) {
        super(menuType, syncId, playerInventory, autoFreezer);
    }

    public DataEncoderMenu(int syncId, class_1661 playerInventory, class_2540 buf) {
        // The cast throws if the block entity at the position read from the buffer is not a data
        // encoder.
        this(MIMenus.DATA_ENCODER_MENU.get(), syncId, playerInventory, (DataEncoderBlockEntity) getBlockEntity(playerInventory.field_7546, buf.method_10811()));
    }

    public DataEncoderMenu(int syncId, class_1661 playerInventory, DataEncoderBlockEntity be) {
        this(MIMenus.DATA_ENCODER_MENU.get(), syncId, playerInventory, be);
    }

    @Override
    protected void init(class_1661 playerInventory, DataEncoderBlockEntity blockEntity) {
        super.init(playerInventory, blockEntity);
        // Running after super.init means the armor slots are added after whatever the base init
        // adds, so they take the menu's last slot indices.
        this.addArmorInventory(playerInventory);
    }

    @Override
    protected class_1735 createSlot(DataEncoderBlockEntity blockEntity, MISlotScreenInfo.SlotInfo information) {
        // Both labelled slots share the block entity's inventory and differ only in their text and
        // formatting colour.
        if (information.index == 0)
            return this.method_7621(new SlotNamed(blockEntity.getInventory(), information, "Encodeable Item", class_124.field_1065));
        else if (DataEncoderBlockEntity.validCardForSlots.containsKey(information.index))
            return this.method_7621(new SlotNamed(blockEntity.getInventory(), information, DataEncoderBlockEntity.validCardForSlots.get(information.index).despription, class_124.field_1080));
        return super.createSlot(blockEntity, information);
    }

    /**
     * Each armor slot pairs inventory index 36 plus i with the reversed armor index and sits at x
     * 152, stepping 18 pixels down from y 8. With four entries, i = 0 gives inventory index 36,
     * armor index 3 and y 8, and i = 3 gives 39, armor index 0 and y 62.
     */
    protected void addArmorInventory(class_1661 playerInventory) {
        // Armor slots are laid out top to bottom, so the armor index runs in reverse
        for (int i = 0; i < playerInventory.field_7548.size(); i++)
            this.method_7621(new SlotArmor(playerInventory, 36 + i, playerInventory.field_7548.size() - 1 - i, 152, 8 + i * 18));
    }
}
