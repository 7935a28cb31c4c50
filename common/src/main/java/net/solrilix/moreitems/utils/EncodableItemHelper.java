/*
 * Keeps a stack's upgrade cards in its tag under "UpgradeCards" as an int array of MIUpgradeCards
 * ordinals. Every change reads the current list through getUpgradeCards, edits it, and writes the
 * whole list back through saveUpgradeCards. Because ordinals are stored, reordering the enum
 * changes what saved stacks mean.
 */
package net.solrilix.moreitems.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.solrilix.moreitems.lib.item.IEncodableItem;

public class EncodableItemHelper {

    /**
     * Saves only when the card is new, so the stored array never gains a duplicate through this
     * method.
     */
    public static void addUpgradeCard(class_1799 stack, MIUpgradeCards upgradeCard) {
        List<MIUpgradeCards> upgradeCards = getUpgradeCards(stack);
        if (!upgradeCards.contains(upgradeCard)) {
            upgradeCards.add(upgradeCard);
            saveUpgradeCards(stack, upgradeCards);
        }
    }

    public static void addUpgradeCards(class_1799 stack, List<MIUpgradeCards> upgradeCards) {
        List<MIUpgradeCards> currentCards = getUpgradeCards(stack);
        for (MIUpgradeCards card : upgradeCards) {
            if (!currentCards.contains(card)) {
                currentCards.add(card);
            }
        }
        // Writes even when every card was already present, leaving the stored list unchanged.
        saveUpgradeCards(stack, currentCards);
    }

    public static void removeUpgradeCard(class_1799 stack, MIUpgradeCards upgradeCard) {
        List<MIUpgradeCards> upgradeCards = getUpgradeCards(stack);
        if (upgradeCards.contains(upgradeCard)) {
            // List.remove(Object) drops only the first match.
            upgradeCards.remove(upgradeCard);
            saveUpgradeCards(stack, upgradeCards);
        }
    }

    public static void removeUpgradeCards(class_1799 stack, List<MIUpgradeCards> upgradeCards) {
        List<MIUpgradeCards> currentCards = getUpgradeCards(stack);
        // removeAll drops every occurrence of each listed card, and the list is saved even if
        // nothing was removed.
        currentCards.removeAll(upgradeCards);
        saveUpgradeCards(stack, currentCards);
    }

    private static void saveUpgradeCards(class_1799 stack, List<MIUpgradeCards> upgradeCards) {
        class_2487 tag = stack.method_7948();
        List<Integer> cardIds = upgradeCards.stream()
                .map(Enum::ordinal)
                .collect(Collectors.toList());
        tag.method_10572("UpgradeCards", cardIds);
    }

    public static List<MIUpgradeCards> getUpgradeCards(class_1799 stack) {
        // A stack without a tag, or without the key, yields an empty, modifiable list; a stored id
        // outside the enum's range throws an ArrayIndexOutOfBoundsException at the lookup below.
        class_2487 tag = stack.method_7969();
        List<MIUpgradeCards> upgradeCards = new ArrayList<>();
        if (tag != null && tag.method_10545("UpgradeCards")) {
            int[] cardIds = tag.method_10561("UpgradeCards");
            for (int id : cardIds) {
                upgradeCards.add(MIUpgradeCards.values()[id]);
            }
        }
        return upgradeCards;
    }

    public static boolean isEncodable(class_1799 stack) {
        return stack.method_7909() instanceof IEncodableItem;
    }
}
