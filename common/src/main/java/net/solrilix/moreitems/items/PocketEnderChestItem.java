/*
 * Opens the using player's own ender-chest inventory in a chest menu each time the item is used,
 * and awards the matching statistic. The menu is built inside the provider lambda from the
 * player's container and titled with the ender-chest translation key.
 */
package net.solrilix.moreitems.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1730;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3468;
import net.minecraft.class_747;

public class PocketEnderChestItem extends MIItem {

    public PocketEnderChestItem() {
        super(1);
    }

    private static final class_2561 CONTAINER_TITLE = class_2561.method_43471("container.enderchest");

    @Override
    public class_1271<class_1799> method_7836(class_1937 pLevel, class_1657 pPlayer, class_1268 pUsedHand) {
        // Get the player's Ender Chest container
        class_1730 playerenderchestcontainer = pPlayer.method_7274();
        if (playerenderchestcontainer != null) {
            // Add to GUI Screen
            pPlayer.method_17355(new class_747((containerId, playerInventory, playerX) -> {
                return class_1707.method_19245(containerId,  playerInventory, playerenderchestcontainer);
                }, CONTAINER_TITLE));
            // Add Statistics
            pPlayer.method_7281(class_3468.field_15424);
        }
        // The superclass's result is returned whether or not a menu was opened.
        return super.method_7836(pLevel, pPlayer, pUsedHand);
    }
}
