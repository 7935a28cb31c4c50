/*
 * Lets an item list which upgrade cards a given stack can accept.
 */
package net.solrilix.moreitems.lib.item;

import java.util.List;

import net.minecraft.class_1799;
import net.solrilix.moreitems.utils.MIUpgradeCards;

public interface IEncodableItem {
    List<MIUpgradeCards> getAvailableUpgradeCards(class_1799 stack);
}
