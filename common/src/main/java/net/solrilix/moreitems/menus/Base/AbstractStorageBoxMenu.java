/*
 * A menu base for storage boxes. It fills a rows-by-columns grid of SlotItemHandler slots from the
 * box's type and then adds the player inventory, shifted by offsets from that type. Validity is
 * checked against the block entity, and shift-click comes from AbstractInvMenu.
 */
package net.solrilix.moreitems.menus.Base;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3917;
import net.solrilix.moreitems.blockentities.Base.AbstractStorageBoxBlockEntity;
import net.solrilix.moreitems.env.transfer.item.slot.SlotItemHandler;

public abstract class AbstractStorageBoxMenu<BE extends AbstractStorageBoxBlockEntity> extends AbstractInvMenu<BE> {
    public final class_1657 player;
    public final class_1937 world;

    public AbstractStorageBoxMenu(class_3917<?> menuType, int containerId, class_1661 inventory, BE blockEntity) {
        super(menuType, containerId, inventory, blockEntity);
        this.player = inventory.field_7546;
        this.world = inventory.field_7546.method_37908();
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return class_1263.method_49105(blockEntity, player);
    }



    @SuppressWarnings("unchecked")
    protected static<T extends class_2586> T getBlockEntity(class_1657 player, class_2338 pos) {
        class_2586 tile = player.method_37908().method_8321(pos);
        // An unchecked cast with no type test, so a mismatch surfaces only at the caller.
        return (T) tile;
    }

    @Override
    protected void init(class_1661 playerInv, BE blockEntity) {
        //Adding BE inventory
        int slot_idx = 0;
        // Slots are numbered row by row. For example, with 9 columns, the slot in row 1, column 1
        // is index 10 and is placed at (26, 36).
        for (int rows = 0; rows < blockEntity.type.getNumRows(); rows ++) {
            for (int cols = 0; cols < blockEntity.type.getNumCols(); cols ++) {
                this.method_7621(new SlotItemHandler(blockEntity.getInventory(), slot_idx ++, 8 + cols * 18, 18 + (rows * 18)));
            }
        }
        //Adding player inventory used
        addPlayerInventory(playerInv, 8, 84, blockEntity.type.getPlayerInvOffsetX(), blockEntity.type.getPlayerInvOffsetY());
    }

}
