/*
 * Block item that registers itself as a fuel with Architectury's fuel registry for the given burn
 * time, so each instance registers once, and is placed in the mod's creative tab through its item
 * properties.
 */
package net.solrilix.moreitems.blocks.Items;

import dev.architectury.registry.fuel.FuelRegistry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.solrilix.moreitems.init.MICreativeTab;

// It's used for more fuel types
public class FuelBlockItem extends BlockItem {
    public FuelBlockItem(final Block block, int burnTime) {
        super(block, new Item.Properties().arch$tab(MICreativeTab.CREATIVE_TAB_KEY));
        // register fuel
        FuelRegistry.register(burnTime, new ItemLike[]{this});
    }
}
