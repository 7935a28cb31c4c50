/*
 * Reads and writes the upgrade cards on an item stack, kept in its tag as an int array of
 * EUpgradeCards ordinals. Each mutating method loads the list with getUpgradeCards, changes that
 * copy, then writes the whole list back through saveUpgradeCards, since the returned list is not
 * tied to the tag.
 */
package net.solrilix.moreitems.item;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.solrilix.moreitems.item.custom.UltimateArmor;

public class UpgradableItemHelper {

    public static void addUpgradeCard(ItemStack stack, EUpgradeCards upgradeCard) {
        // Skips the write when the card is already present, so this path stores each card at most
        // once.
        List<EUpgradeCards> upgradeCards = getUpgradeCards(stack);
        if (!upgradeCards.contains(upgradeCard)) {
            upgradeCards.add(upgradeCard);
            saveUpgradeCards(stack, upgradeCards);
        }
    }

    public static void addUpgradeCards(ItemStack stack, List<EUpgradeCards> upgradeCards) {
        List<EUpgradeCards> currentCards = getUpgradeCards(stack);
        for (EUpgradeCards card : upgradeCards) {
            if (!currentCards.contains(card)) {
                currentCards.add(card);
            }
        }
        // Saves even when no card was new; duplicates inside the argument are added once because
        // currentCards grows as the loop runs.
        saveUpgradeCards(stack, currentCards);
    }

    public static void removeUpgradeCard(ItemStack stack, EUpgradeCards upgradeCard) {
        List<EUpgradeCards> upgradeCards = getUpgradeCards(stack);
        if (upgradeCards.contains(upgradeCard)) {
            // Removes only the first occurrence of the card.
            upgradeCards.remove(upgradeCard);
            saveUpgradeCards(stack, upgradeCards);
        }
    }

    public static void removeUpgradeCards(ItemStack stack, List<EUpgradeCards> upgradeCards) {
        List<EUpgradeCards> currentCards = getUpgradeCards(stack);
        // removeAll drops every occurrence of any listed card, and the list is saved even if
        // nothing was removed.
        currentCards.removeAll(upgradeCards);
        saveUpgradeCards(stack, currentCards);
    }

    private static void saveUpgradeCards(ItemStack stack, List<EUpgradeCards> upgradeCards) {
        CompoundTag tag = stack.m_41784_();
        List<Integer> cardIds = upgradeCards.stream().map(EUpgradeCards::ordinal).collect(Collectors.toList());
        tag.m_128408_(EUpgradeCards.UPGRADE_CARDS_NBT_TAG, cardIds);
    }

    public static List<EUpgradeCards> getUpgradeCards(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        List<EUpgradeCards> upgradeCards = new ArrayList<>();

        // A stack with no tag or no card key yields an empty list; each stored id indexes values()
        // directly, so an id outside 0 to 20 throws ArrayIndexOutOfBoundsException.
        if (tag != null && tag.m_128441_(EUpgradeCards.UPGRADE_CARDS_NBT_TAG)) {
            int[] cardIds = tag.m_128465_(EUpgradeCards.UPGRADE_CARDS_NBT_TAG);
            for (int id : cardIds) {
                upgradeCards.add(EUpgradeCards.values()[id]);
            }
        }
        return upgradeCards;
    }

    public static boolean isUpgradable(ItemStack stack) {
        // Only items that are UltimateArmor instances accept cards; every other item returns
        // false.
        if (stack.m_41720_() instanceof UltimateArmor
        ) {
            return true;
        }
        return false;
    }
}
