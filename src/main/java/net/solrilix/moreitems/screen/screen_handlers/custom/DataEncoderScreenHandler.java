/*
 * Builds the data encoder's screen handler, which puts armor slots between the player slots and
 * the machine slots. After the base class adds the 36 player slots, armor slots take handler
 * indices 36–39, TE_INVENTORY_FIRST_SLOT_INDEX moves to 40, and 13 plain inventory slots follow at
 * handler indices 40–52. The buffer constructor looks up the block entity at the position read
 * from the buffer and uses a one-entry property delegate, which holds only the slot count.
 * quickMove is replaced so that shift-clicks also route to and from the armor slots.
 */
package net.solrilix.moreitems.screen.screen_handlers.custom;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.solrilix.moreitems.MoreItems;
import net.solrilix.moreitems.blockentities.custom.DataEncoderBlockEntity;
import net.solrilix.moreitems.screen.ESlotScreenInfo;
import net.solrilix.moreitems.screen.screen_handlers.ModScreenHandlers;
import net.solrilix.moreitems.screen.slots.InventorySlot;

public class DataEncoderScreenHandler extends AbstractMachineScreenHandler<DataEncoderBlockEntity> {

    /**
     * Must match the number of slots that addArmorInventory adds, because it is used to compute
     * where the machine range starts.
     */
    private int ARMOR_SLOT_COUNT = 4;

    public DataEncoderScreenHandler(int pSyncID, @SuppressWarnings("exports") class_1661 pInventory,
            class_2540 pByteBuf) {
        // Only property 0, the machine slot count, is needed, because this handler does not read
        // progress.
        this(pSyncID, pInventory,
                pInventory.field_7546.method_37908().method_8321(pByteBuf.method_10811()),
                new class_3919(1));
    }

    public DataEncoderScreenHandler(int pSyncID, @SuppressWarnings("exports") class_1661 pInventory,
            class_2586 pBlockEntity,
            @SuppressWarnings("exports") class_3913 pPropertyDelegate) {
        super(ModScreenHandlers.DATA_ENCODER, pSyncID, pInventory, pBlockEntity, pPropertyDelegate,
                ESlotScreenInfo.DATA_ENCODER);

        // Subclass field initializers run after super returns, so ARMOR_SLOT_COUNT is already 4
        // here and this gives 0 + 36 + 4 = 40. It must be set before any shift-click, because
        // quickMove and method_7616 both use it.
        this.TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT + this.ARMOR_SLOT_COUNT;
        // Added now so the armor slots take handler indices 36–39, ahead of the machine slots.
        addArmorInventory(pInventory);

        // Get slot positions based on machine type
        List<ESlotScreenInfo.SlotInfo> slotPos = this.slotScreenInfo.getSlots();
        // Machine indices 0–12 map to handler indices 40–52, and no upgrade-card slots are added.
        int idx = 0;

        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        this.method_7621(new InventorySlot(this.inventory, idx++, slotPos));
        // The last call does not increment idx, so the final slot is index 12, for 13 in total.
        this.method_7621(new InventorySlot(this.inventory, idx, slotPos));

    }

    /**
     * The clicked slot decides the target. A player or armor slot goes into the machine while the
     * machine's last slot is empty. Otherwise, a player slot goes to the armor slots. A machine
     * slot goes back to the player and armor range, scanned in reverse.
     */
    @SuppressWarnings("exports")
    @Override
    public class_1799 method_7601(class_1657 pPlayer, int pSlot) {

        // With 13 machine slots, the last one checked by the first branch is handler index 40 + 13
        // - 1 = 52.
        int TE_INVENTORY_SLOT_COUNT = propertyDelegate.method_17390(0);
        // The quick move slot is the slot being shift clicked on.
        class_1735 slot = this.field_7761.get(pSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();

            // Player inventory or armor slots go into the machine while its last slot is empty
            if (pSlot < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT + this.ARMOR_SLOT_COUNT
                    && !field_7761.get(TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT - 1).method_7681()) {
                // The whole machine range, 40 to 40 + count, is scanned forward, so the first free
                // or matching machine slot takes the stack.
                if (!this.method_7616(originalStack, TE_INVENTORY_FIRST_SLOT_INDEX,
                        TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT, false)) {
                    return class_1799.field_8037;
                }
            } else if (pSlot < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
                // This runs once the last machine slot is occupied, and its target is indices
                // 36–39, so shift-clicking a player item then tries the armor slots instead.
                if (!this.method_7616(originalStack, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT,
                        TE_INVENTORY_FIRST_SLOT_INDEX, false)) {
                    return class_1799.field_8037;
                }
            } else if (pSlot < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
                // Reverse order tries armor indices 39 down to 36 first, then the main inventory
                // from its end, then the hotbar. Armor slots still refuse items they do not
                // accept.
                if (!this.method_7616(originalStack, VANILLA_FIRST_SLOT_INDEX,
                        TE_INVENTORY_FIRST_SLOT_INDEX, true)) {
                    return class_1799.field_8037;
                }
            } else {
                // Indices beyond handler index 52, when there are 13 machine slots, are logged and
                // ignored.
                MoreItems.LOGGER.error("Invalid slotIndex:" + pSlot);
                return class_1799.field_8037;
            }

            // The clicked slot is cleared when its stack moved completely; otherwise it is only
            // marked changed.
            if (originalStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return class_1799.field_8037;
    }

}
