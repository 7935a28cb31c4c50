/*
 * Item that carries one EUpgradeCards value, fixed when it is built. It stacks to one unless the
 * two-argument constructor gives another size. The three infinite lava, water and milk machine
 * cards come back after crafting, while every other card keeps the superclass behaviour.
 */
package net.solrilix.moreitems.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.solrilix.moreitems.item.EUpgradeCards;

public class UpgradeCardItem extends Item {
    public EUpgradeCards upgradeCard;

    public UpgradeCardItem(EUpgradeCards upgradeCard) {
        super(new Item.Properties().m_41487_(1));
        this.upgradeCard = upgradeCard;
    }

    public UpgradeCardItem(int stackSize, EUpgradeCards upgradeCard) {
        super(new Item.Properties().m_41487_(stackSize));
        this.upgradeCard = upgradeCard;
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack itemStack) {
        // This check must list the same three cards as getCraftingRemainingItem, so keep both
        // lists in step when adding or removing a card.
        if(upgradeCard == EUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_LAVA || upgradeCard == EUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_WATER
                || upgradeCard == EUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_MILK) {
            return true;
        }
        return super.hasCraftingRemainingItem(itemStack);
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        if(upgradeCard == EUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_LAVA || upgradeCard == EUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_WATER
                || upgradeCard == EUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_MILK) {
            // The returned stack is a new stack of one of the same item; the input's count and
            // other data are not copied.
            return new ItemStack(itemStack.m_41720_());
        }
        return super.getCraftingRemainingItem(itemStack);
    }
}
