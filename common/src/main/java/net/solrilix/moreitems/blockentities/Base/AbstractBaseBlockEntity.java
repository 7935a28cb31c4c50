/*
 * Base block entity that always owns an inventory, a tank and an energy store. It links, saves and
 * loads each of them only when the subclass implements the matching interface (IInvBlockEntity,
 * ITankBlockEntity, IEnergyBlockEntity). Changes funnel into contentsChanged, which notifies the
 * level through method_31663 and, on a server level, re-sends the block so clients receive fresh
 * data. The client update tag is the normal save output plus a client flag that the energy save
 * reads.
 */
package net.solrilix.moreitems.blockentities.Base;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3908;
import net.solrilix.moreitems.env.transfer.energy.Energy;
import net.solrilix.moreitems.env.transfer.fluid.Tank;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.lib.blockentity.IEnergyBlockEntity;
import net.solrilix.moreitems.lib.blockentity.IInvBlockEntity;
import net.solrilix.moreitems.lib.blockentity.ITankBlockEntity;

public abstract class AbstractBaseBlockEntity extends class_2586 implements class_3908 {
    /**
     * Changed only through setContainerOpen, which calls syncClient only when the value actually
     * changes.
     */
    private boolean isContainerOpen = false;
    protected final CommonInventory inventory = CommonInventory.createBlank();
    /**
     * The tank starts with capacity 0 and calls contentsChanged on every change, so fluid edits
     * sync the same way inventory edits do.
     */
    protected final Tank tank = new Tank(0).setChange(this::contentsChanged);
    protected final Energy energy = Energy.create(0);

    public AbstractBaseBlockEntity(class_2591<?> blockEntityType, class_2338 blockPos, class_2680 blockState) {
        super(blockEntityType, blockPos, blockState);

        // Only the inventory and the energy store are linked back to this entity here, and only
        // for subclasses that declare the matching interface.
        if (this instanceof IInvBlockEntity) {
            inventory.setTile((IInvBlockEntity) this);
        }
        if (this instanceof IEnergyBlockEntity) {
            energy.setTile(this);
        }
    }

    public void method_11007(class_2487 compoundTag) {
        super.method_11007(compoundTag);

        if(this instanceof ITankBlockEntity) {
            tank.saveAdditional(compoundTag);
        }
        if(this instanceof IInvBlockEntity) {
            inventory.saveAdditional(compoundTag);
        }
        if(this instanceof IEnergyBlockEntity) {
            // The energy save is told whether the tag carries the client flag, so a sync tag can
            // be written differently from a disk save.
            energy.saveAdditional(compoundTag, compoundTag.method_10545("client"));
        }
    }

    public void method_11014(class_2487 compoundTag) {
        super.method_11014(compoundTag);

        if(this instanceof ITankBlockEntity) {
            this.tank.load(compoundTag);
        }
        if(this instanceof IInvBlockEntity) {
            inventory.load(compoundTag);
        }
        if(this instanceof IEnergyBlockEntity) {
            energy.load(compoundTag);
        }
    }

    public class_2487 method_16887() {
        class_2487 tag = new class_2487();
        // The flag is set before method_11007 runs, so energy.saveAdditional inside it receives
        // true for this tag.
        tag.method_10556("client", true);

        this.method_11007(tag);

        return tag;
    }

    public CommonInventory getInventory() { return this.inventory; }

    public Tank getTank() { return this.tank; }

    public Energy getEnergy() { return this.energy; }

    public class_2622 getUpdatePacket() {
        return class_2622.method_38585(this);
    }

    private void syncClient() {
        // Sends only on a server level; on a client level, or when no level is set, nothing is
        // sent.
        if (field_11863 instanceof class_3218) {
            class_2680 state = method_11010();
            field_11863.method_8413(field_11867, state, state, 3);
            method_31663(field_11863, field_11867, state);
        }
    }

    public boolean isRemote() {
        // False while no level is attached.
        return field_11863 != null && field_11863.field_9236;
    }

    public void setContainerOpen(boolean value) {
        //Gate to only sync if the value changed
        boolean oldValue = this.isContainerOpen;
        this.isContainerOpen = value;
        if (oldValue != value) {
            syncClient();
        }
    }

    public boolean isContainerOpen() {
        return isContainerOpen;
    }
    public void contentsChanged() {
        // With no level attached, a change is neither flagged nor synced.
        if(field_11863 != null) {
            method_31663(field_11863, field_11867, method_11010());
            syncClient();
        }
    }

    /**
     * Returns the same packet that getUpdatePacket builds from this entity.
     */
    public class_2596 method_38235() {
        return this.getUpdatePacket();
    }
}
