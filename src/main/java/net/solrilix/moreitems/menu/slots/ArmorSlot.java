package net.solrilix.moreitems.menu.slots;

import com.mojang.datafixers.util.Pair;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * A variation of {@link Slot} which accepts only a certain type of armor depending on which slot we're on.
 */
public class ArmorSlot extends Slot
{
    //The armor index: 0 = Boots, 1 = Leggings, 2 = Chestplate, 3 = Helmet
    private int armorIndex;
    /**
     * Reads and writes go straight to this inventory's f_35975_ list at armorIndex, so the
     * pSlotIndex given to super does not choose the stack.
     */
    public final Inventory playerInventory;

    public ArmorSlot(Inventory pContainer, int pSlotIndex, int pArmorIndex, int pX, int pY)
    {
        super(pContainer, pSlotIndex, pX, pY);
        this.playerInventory = pContainer;
        armorIndex = pArmorIndex;
    }

    //Restrict the slots contents to only support the specific armor type (Cannot place chestplates in helmet slot)
    @Override
    public boolean m_5857_(ItemStack pStack)
    {
        //No item? Don't allow placement!
        if (pStack.m_41619_())
            return false;
        //Get the equipment slot of the item.
        EquipmentSlot equipmentslottype = Mob.m_147233_(pStack);
        // Each index accepts only its matching equipment slot. An index outside 0–3 accepts
        // nothing.
        if (equipmentslottype == EquipmentSlot.HEAD && armorIndex == 3) return true;
        if (equipmentslottype == EquipmentSlot.CHEST && armorIndex == 2) return true;
        if (equipmentslottype == EquipmentSlot.LEGS && armorIndex == 1) return true;
        return equipmentslottype == EquipmentSlot.FEET && armorIndex == 0;
    }

    /**
     * Sprite to use when the slot is empty.
     */
    private ResourceLocation getBackgroundSprite()
    {
        if (armorIndex == 3) return InventoryMenu.f_39693_;
        if (armorIndex == 2) return InventoryMenu.f_39694_;
        if (armorIndex == 1) return InventoryMenu.f_39695_;
        // Index 0 and any index outside 1–3 share this sprite.
        return InventoryMenu.f_39696_;
    }

    @Override
    public Pair<ResourceLocation, ResourceLocation> m_7543_()
    {
        return Pair.of(InventoryMenu.f_39692_, this.getBackgroundSprite());
    }

    /**
     * Return the ItemStack in the inventory slot (which represents the player's armor inventory)
     */
    @Override
    public ItemStack m_7993_()
    {
        // armorIndex must be a valid index into f_35975_, or this get fails.
        return playerInventory.f_35975_.get(armorIndex);
    }

    //Put an {@link  ItemStack} into the slot.
    @Override
    public void m_5852_(ItemStack pStack)
    {
        playerInventory.f_35975_.set(armorIndex, pStack);
        this.m_6654_();
    }

    public ItemStack m_6201_(int pAmount)
    {
        ItemStack stack = this.m_7993_();
        if (stack.m_41619_())
        {
            return ItemStack.f_41583_;
        }
        else if (stack.m_41613_() <= pAmount)
        {
            playerInventory.f_35975_.set(armorIndex, ItemStack.f_41583_);
            return stack;
        }
        else
        {
            // This branch is reached only when the count exceeds pAmount.
            ItemStack result = stack.m_41620_(pAmount);
            if (stack.m_41619_())
                playerInventory.f_35975_.set(armorIndex, ItemStack.f_41583_);
            return result;
        }
    }

}
