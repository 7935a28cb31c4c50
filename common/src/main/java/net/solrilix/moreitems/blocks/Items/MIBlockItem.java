/*
 * Block item for the given block, whose item settings place it under the mod's creative tab key
 * and add nothing else.
 */
package net.solrilix.moreitems.blocks.Items;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.solrilix.moreitems.init.MICreativeTab;

public class MIBlockItem extends class_1747 {
    public MIBlockItem(class_2248 pBlock) {
        super(pBlock, new class_1792.class_1793().arch$tab(MICreativeTab.CREATIVE_TAB_KEY));
    }
}
