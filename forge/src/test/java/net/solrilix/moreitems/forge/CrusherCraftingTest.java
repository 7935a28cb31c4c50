package net.solrilix.moreitems.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.solrilix.moreitems.forge.env.item.ForgeToolItem;
import net.solrilix.moreitems.init.MIItems;

import org.junit.jupiter.api.Test;

/**
 * Crafting with a Crusher leaves the Crusher in the grid one use more worn (Forge's
 * stack-aware remainder); the Ultimate Crusher comes back as it was, after the grid's own stack is taken.
 */
class CrusherCraftingTest {
    @Test
    void crusherComesBackOneUseMoreWorn() {
        ForgeStart.host();
        Item crusher = MIItems.CRUSHER.get();
        assertInstanceOf(ForgeToolItem.class, crusher);
        ItemStack used = new ItemStack(crusher);
        used.m_41721_(10);
        assertTrue(crusher.hasCraftingRemainingItem(used));
        ItemStack left = crusher.getCraftingRemainingItem(used);
        assertSame(crusher, left.m_41720_());
        assertEquals(11, left.m_41773_());
        assertEquals(10, used.m_41773_());

        // On its last use the crusher is used up.
        ItemStack worn = new ItemStack(crusher);
        worn.m_41721_(crusher.method_7841() - 1);
        assertTrue(crusher.getCraftingRemainingItem(worn).m_41619_());

        Item ultimate = MIItems.ULTIMATE_CRUSHER.get();
        ItemStack ultimateStack = new ItemStack(ultimate);
        ItemStack back = ultimate.getCraftingRemainingItem(ultimateStack);
        // The result slot then takes the one item out of the grid; what comes back stays.
        ultimateStack.m_41764_(0);
        assertSame(ultimate, back.m_41720_());
        assertEquals(1, back.m_41613_());
    }
}
