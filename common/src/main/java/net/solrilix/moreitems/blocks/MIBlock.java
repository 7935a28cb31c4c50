/*
 * Plain block with properties copied from class_2246.field_10085 and no other changes.
 */
package net.solrilix.moreitems.blocks;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class MIBlock extends class_2248 {
    public MIBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10085));
    }
}
