/*
 * Machine block base that adds a boolean RUNNING property and drives its block entity's tick only
 * where level.field_9236 is false. The constructor's default state sets FACING to field_11043 and
 * RUNNING to false. The builder override keeps the parent's properties and appends RUNNING, which
 * the default state needs.
 */
package net.solrilix.moreitems.blocks.Base;

import java.util.function.Supplier;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_5558;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;

public abstract class AbstractTickableMachineBlock<BE extends AbstractTickableMachineBlockEntity, B extends class_2248> extends AbstractMachineBlock<BE, B> {
    public static final class_2746 RUNNING = class_2746.method_11825("running");

    protected AbstractTickableMachineBlock(Supplier<class_2591<BE>> blockEntityType) {
        super(blockEntityType);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(RUNNING, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
        // Calling super first keeps every parent property, FACING included, before RUNNING is
        // added.
        super.method_9515(pBuilder);
        pBuilder.method_11667(RUNNING);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 blockState, class_2591<T> blockEntityType) {
        // method_31618 receives the requested type and this block's supplied type. The lambda
        // casts the entity and passes it to its own tick as both receiver and final argument.
        return level.field_9236 ? null : method_31618(blockEntityType, this.blockEntityType.get(), (tickLevel, tickPos, tickState, tickEntity) -> ((AbstractTickableMachineBlockEntity)tickEntity).tick(tickLevel, tickPos, tickState, ((AbstractTickableMachineBlockEntity)tickEntity)));
    }
}
