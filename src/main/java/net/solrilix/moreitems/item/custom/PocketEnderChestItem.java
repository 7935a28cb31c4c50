/*
 * Opens the player's own ender chest inventory in a standard chest menu when the item is used,
 * titled with the translatable ender chest name, and records a statistic. The returned result is
 * always whatever the parent item's use method gives.
 */
package net.solrilix.moreitems.item.custom;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PocketEnderChestItem extends Item {
    private static final Component CONTAINER_TITLE = Component.m_237115_("container.enderchest");

    public PocketEnderChestItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        PlayerEnderChestContainer playerenderchestcontainer = pPlayer.m_36327_();
        // If the player has no ender chest container, no menu opens, no stat is recorded, and only
        // the parent result is returned.
        if (playerenderchestcontainer != null) {
            pPlayer.m_5893_(new SimpleMenuProvider((containerId, inventory, player) -> {
                // The menu is built around the container fetched above, so items moved in it act
                // on that container.
                return ChestMenu.m_39237_(containerId, inventory, playerenderchestcontainer);
            }, CONTAINER_TITLE));
            pPlayer.m_36220_(Stats.f_12963_);
        }
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
