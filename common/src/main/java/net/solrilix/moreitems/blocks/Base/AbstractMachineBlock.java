/*
 * Base for machine blocks whose block state carries one horizontal FACING. The state property is
 * registered when the block's state definition is built. The constructor then makes north the
 * default. Placement overrides that from the placing context, and rotation maps the stored
 * direction through the given rotation.
 */
package net.solrilix.moreitems.blocks.Base;

import java.util.function.Supplier;

import net.minecraft.class_1750;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2470;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_4970;
import net.solrilix.moreitems.blockentities.Base.AbstractMachineBlockEntity;

/**
 * Machine block with the iron block's properties and a horizontal FACING, which looks at the
 * player who placed it and turns with the wrench.
 */
public abstract class AbstractMachineBlock<BE extends AbstractMachineBlockEntity, B extends class_2248> extends AbstractInvBlock<BE, B> {
    public static final class_2753 FACING = class_2383.field_11177;

    protected AbstractMachineBlock(Supplier<class_2591<BE>> blockEntityType) {
        super(blockEntityType, class_4970.class_2251.method_9630(class_2246.field_10085));
        // By this point the super constructor has built the state definition, and method_9515 has
        // added FACING to it. The default state can therefore hold a value until placement
        // replaces it.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
        pBuilder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 pContext) {
        // method_10153 takes the opposite of the context's direction. A player looking north
        // therefore places a block whose front points south, toward them.
        return this.method_9564().method_11657(FACING, pContext.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 pState, class_2470 pRotation) {
        // Only FACING is rotated, so every other property of the state is kept as it was.
        return pState.method_11657(FACING, pRotation.method_10503(pState.method_11654(FACING)));
    }
}
