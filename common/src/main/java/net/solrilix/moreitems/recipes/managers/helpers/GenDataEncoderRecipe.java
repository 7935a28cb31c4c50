/*
 * Plain holder pairing a class_1799 with a list of MIUpgradeCards; the constructor stores both
 * references as given, without copying or checks.
 */
package net.solrilix.moreitems.recipes.managers.helpers;

import java.util.List;

import net.minecraft.class_1799;
import net.solrilix.moreitems.utils.MIUpgradeCards;

public class GenDataEncoderRecipe {
    public class_1799 encodableItem;
    public List<MIUpgradeCards> upgradeCards;

    public GenDataEncoderRecipe(class_1799 encodableItem, List<MIUpgradeCards> upgradeCards) {
        this.encodableItem = encodableItem;
        this.upgradeCards = upgradeCards;
    }
}
