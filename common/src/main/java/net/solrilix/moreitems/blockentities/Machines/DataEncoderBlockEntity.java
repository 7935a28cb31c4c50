/*
 * Shows an encodable item's upgrade cards as items in slots 1 to 9 and writes card changes back
 * onto that item. Putting an item into slot 0 clears the card slots and refills them from the
 * cards encoded on it; adding or removing a card in a card slot adds or removes that card in the
 * item's encoding. The upgradeCards map records which card sits in which slot, and the initialized
 * flag decides whether card slot changes are written back to the item. Automation may neither
 * insert nor extract, and every slot holds one item.
 */
package net.solrilix.moreitems.blockentities.Machines;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.solrilix.moreitems.blockentities.Base.AbstractMachineBlockEntity;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.items.UpgradeCardItem;
import net.solrilix.moreitems.menus.Machines.DataEncoderMenu;
import net.solrilix.moreitems.utils.EncodableItemHelper;
import net.solrilix.moreitems.utils.MISlotScreenInfo;
import net.solrilix.moreitems.utils.MIUpgradeCards;

public class DataEncoderBlockEntity extends AbstractMachineBlockEntity {
    public static final int input_slot = 0;

    /**
     * While false, card slot changes are not written back to the input item; onSlotChanged lowers
     * it before clearing and refilling the card slots.
     */
    private boolean initialized = false;
    /**
     * Maps card slot index to the card in it, so a slot that has just been emptied still tells
     * which card to remove from the encoding.
     */
    private Map<Integer, MIUpgradeCards> upgradeCards = new HashMap<>();

    /**
     * Gives each card slot from 1 to 9 one fixed card type; a slot with no entry accepts nothing.
     */
    public static final Map<Integer, MIUpgradeCards> validCardForSlots = new HashMap<Integer, MIUpgradeCards>(){{
        put(1,MIUpgradeCards.UPGRADE_CARD_VISION);
        put(2,MIUpgradeCards.UPGRADE_CARD_FLIGHT);
        put(3,MIUpgradeCards.UPGRADE_CARD_SPEED);
        put(4,MIUpgradeCards.UPGRADE_CARD_FIREPROOF);
        put(5,MIUpgradeCards.UPGRADE_CARD_AUTO_EAT);
        put(6,MIUpgradeCards.UPGRADE_CARD_ULTIMATE_ELYTRA);
        put(7,MIUpgradeCards.UPGRADE_CARD_AIR_TANK);
        put(8,MIUpgradeCards.UPGRADE_CARD_PURIFICATION);
        put(9,MIUpgradeCards.UPGRADE_CARD_STEP_ASSIST);
    }};

    public DataEncoderBlockEntity(class_2338 pos, class_2680 blockState) {
        super(MIBlockEntities.DATA_ENCODER_BE.get(), MISlotScreenInfo.DATA_ENCODER, pos, blockState);
    }

    @Override
    public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player) {
        return new DataEncoderMenu(MIMenus.DATA_ENCODER_MENU.get(), containerId, inventory, this);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 1;
    }

    private boolean isStackEqual(class_1799 stack, MIUpgradeCards card){
        // Compares only the item, not any data on the stack.
        return stack.method_7909().equals(MIUpgradeCards.getItemStack(card).method_7909());
    }

    @Override
    public boolean canInsertPlayer(int slot, class_1799 stack) {
        //if slot is 0, only encodable items can be inserted
        //if slot is 1-9, only upgrade cards corresponding to the card (validCardForSlots) can be inserted, while slot 0 holds an item
        if(slot == input_slot){
            return EncodableItemHelper.isEncodable(stack);
        } else if(validCardForSlots.containsKey(slot) && isStackEqual(stack, validCardForSlots.get(slot)) && !inventory.isSlotEmpty(input_slot)){
            return true;
        }
        return false;
    }

    @Override
    public boolean canInsertAutomation(int slot, class_1799 stack) {
        return false;
    }

    @Override
    public boolean canExtractAutomation(int slot, class_1799 stack) {
        return false;
    }

    @Override
    public void onSlotChanged(int slot) {
        if(slot == input_slot){
            // The input was removed: the card slots and the map are emptied and writing back stays
            // off until an item is placed again.
            if(inventory.isSlotEmpty(input_slot)){
                clearUpgrades();
                upgradeCards.clear();
                initialized = false;
            } else {
                // Order matters: writing back is turned off, then the slots are cleared and
                // refilled from the new item's encoding, then it is turned back on.
                initialized = false;
                clearUpgrades();
                upgradeCards.clear();
                setUpgrades(inventory.getStackInSlot(input_slot));
                initialized = true;
            }
        } else if(initialized){
            // A card was taken out, so the card recorded for this slot is removed from the input
            // item's encoding.
            if(inventory.isSlotEmpty(slot) && !inventory.isSlotEmpty(input_slot)){
                EncodableItemHelper.removeUpgradeCard(inventory.getStackInSlot(input_slot), upgradeCards.get(slot));
                upgradeCards.remove(slot);
            } else if (!inventory.isSlotEmpty(slot) && !inventory.isSlotEmpty(input_slot)){
                // The cast relies on canInsertPlayer admitting only the card item matching this
                // slot.
                MIUpgradeCards upgradeCard = ((UpgradeCardItem) inventory.getStackInSlot(slot).method_7909()).upgradeCard;
                EncodableItemHelper.addUpgradeCard(inventory.getStackInSlot(input_slot), upgradeCard);
                upgradeCards.put(slot, upgradeCard);
            }
        }
        // The base handling runs after the encoding and the map have been updated.
        super.onSlotChanged(slot);
    }

    @Override
    public void method_11014(class_2487 compoundTag) {
        super.method_11014(compoundTag);
        // Loading fills the slots without onSlotChanged, so the state it keeps is rebuilt here.
        initialized = !inventory.isSlotEmpty(input_slot);
        upgradeCards.clear();
        // Slot 0 is skipped; every filled card slot is read back into the map.
        for(int i = 1; i < slotScreenInfo.getSlots().size(); i++){
            if(!inventory.isSlotEmpty(i)) upgradeCards.put(i, ((UpgradeCardItem) inventory.getStackInSlot(i).method_7909()).upgradeCard);
        }
    }

    private void clearUpgrades() {
        // Empties every card slot from 1 up to the last slot in the screen layout.
        for(int i = 1; i < slotScreenInfo.getSlots().size(); i++){
            inventory.setStackInSlot(i, class_1799.field_8037);
        }
    }
    private void setUpgrades(class_1799 input) {
        // Each encoded card goes to the first empty slot that accepts it, which is its fixed slot;
        // SPEED then VISION fill slots 3 and 1. A second identical card finds its slot filled and
        // gets no slot.
        List<MIUpgradeCards> upgradeCardsInSlots = EncodableItemHelper.getUpgradeCards(input);
        for(MIUpgradeCards upgradeCard : upgradeCardsInSlots){
            for(int i = 1; i < slotScreenInfo.getSlots().size(); i++){
                class_1799 stack = inventory.getStackInSlot(i);
                if(stack.method_7960() && canInsertPlayer(i, MIUpgradeCards.getItemStack(upgradeCard))){
                    inventory.setStackInSlot(i, MIUpgradeCards.getItemStack(upgradeCard));
                    upgradeCards.put(i, upgradeCard);
                    break;
                }
            }
        }
    }
}
