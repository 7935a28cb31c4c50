/*
 * Checks gliding on the host's player, first with an empty chest slot and then with the Ultimate
 * Elytra. The player's chest item is saved first and put back in finally, so the player is left as
 * found even if an assertion fails.
 */
package net.solrilix.moreitems.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.ForgeHost;
import net.solrilix.moreitems.init.MIItems;

import org.junit.jupiter.api.Test;

/**
 * A player wearing the Ultimate Elytra starts gliding and keeps gliding; the elytra never
 * wears.
 */
class UltimateElytraTest {
    @Test
    void ultimateElytraGlides() {
        ForgeHost host = ForgeStart.host();
        ServerPlayer player = host.player();
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        try {
            player.m_8061_(EquipmentSlot.CHEST, ItemStack.field_8037);
            // With nothing worn, startFallFlying has to refuse; this shows the later success comes
            // from the elytra.
            assertFalse(host.startFallFlying(player));

            ItemStack elytra = new ItemStack(MIItems.ULTIMATE_ELYTRA.get());
            player.m_8061_(EquipmentSlot.CHEST, elytra);
            assertTrue(host.startFallFlying(player));
            host.tick(100);
            // 101 after host.tick(100) means the counter began at 1 and rose by one a tick.
            // m_41773_ still being 0 shows that 100 ticks of gliding left the elytra as it was.
            assertEquals(101, player.m_21256_());
            assertEquals(0, player.m_6844_(EquipmentSlot.CHEST).m_41773_());

            // Taking it off ends the glide on the next tick.
            player.m_8061_(EquipmentSlot.CHEST, ItemStack.field_8037);
            host.tick(1);
            // The counter is back to 0 one tick after the chest slot is emptied, which means the
            // glide ended.
            assertEquals(0, player.m_21256_());
        } finally {
            player.m_8061_(EquipmentSlot.CHEST, chest);
        }
    }
}
