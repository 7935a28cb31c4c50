/*
 * Base for storage-box blocks backed by an AbstractStorageBoxBlockEntity, with properties copied
 * from class_2246.field_10034 and the fixed outline SHAPE. Wrench rotation is turned off while
 * wrench pickup stays on.
 */
package net.solrilix.moreitems.blocks.Base;

import java.util.function.Supplier;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.solrilix.moreitems.blockentities.Base.AbstractStorageBoxBlockEntity;

public abstract class AbstractStorageBoxBlock<BE extends AbstractStorageBoxBlockEntity>
        extends AbstractInvBlock<BE, class_2248> {
    /**
     * In sixteenths of a block, x and z span 2 to 14 and y spans 0 to 14, a 12 by 14 by 12 box
     * centred horizontally.
     */
    public static final class_265 SHAPE = class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 14.0, 14.0);

    public AbstractStorageBoxBlock(Supplier<class_2591<BE>> blockEntityType) {
        super(blockEntityType, class_4970.class_2251.method_9630(class_2246.field_10034));
    }

    @Override
    public class_265 method_9530(class_2680 pState, class_1922 pLevel, class_2338 pPos, class_3726 pContext) {
        return SHAPE;
    }

    @Override
    public boolean canWrenchRotate() {
        return false;
    }
}
