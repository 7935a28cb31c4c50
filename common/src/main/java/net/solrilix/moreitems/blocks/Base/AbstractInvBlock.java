/*
 * Base for blocks backed by an AbstractInvBlockEntity whose tag travels with the block's item
 * form. A stack that carries a tag passes it to the new block entity in method_9567. When the
 * block drops or is wrenched, the entity writes itself into a fresh tag, and that tag goes on the
 * dropped stack only if it is non-empty. Interaction on the side where level.field_9236 is false
 * opens the entity's menu through Architectury's extended menu. tryWrenchUse sends wrench clicks
 * to the break or rotate paths.
 */
package net.solrilix.moreitems.blocks.Base;

import dev.architectury.event.EventResult;
import dev.architectury.registry.menu.MenuRegistry;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.solrilix.moreitems.blockentities.Base.AbstractInvBlockEntity;
import net.solrilix.moreitems.utils.MIUtils;

public abstract class AbstractInvBlock<BE extends AbstractInvBlockEntity, B extends class_2248> extends class_2237 {
    /**
     * Resolved with get() each time a block entity is made and in subclass ticker lookups, never
     * in the constructor.
     */
    protected final Supplier<class_2591<BE>> blockEntityType;

    protected AbstractInvBlock(Supplier<class_2591<BE>> blockEntityType, class_4970.class_2251 properties) {
        super(properties);
        this.blockEntityType = blockEntityType;
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return this.blockEntityType.get().method_11032(blockPos, blockState);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public void method_9567(class_1937 level, class_2338 blockPos, class_2680 blockState, class_1309 livingEntity, class_1799 itemStack) {
        super.method_9567(level, blockPos, blockState, livingEntity, itemStack);

        // Only stacks for which method_7985 is true are copied, and the cast relies on the entity
        // at blockPos being an AbstractInvBlockEntity.
        if(itemStack.method_7985()){
            BE blockEntity = (BE) level.method_8321(blockPos);
            blockEntity.method_11014(itemStack.method_7969());
        }
    }

    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        if(level.field_9236){
            return class_1269.field_5812;
        }else {
            openContainer(level, blockPos, player);
            return class_1269.field_21466;
        }
    }

    protected void openContainer(class_1937 level, class_2338 blockPos, class_1657 player) {
        class_2586 be = level.method_8321(blockPos);

        // Only a server player can have the extended menu opened; the block position is sent along
        AbstractInvBlockEntity provider = ((AbstractInvBlockEntity)be);
        // createMenu with id 0 only serves as a check; its result is discarded and
        // openExtendedMenu builds the menu actually shown, and a null result opens nothing.
        if (provider.createMenu(0, player.method_31548(), player) != null) {
            if (player instanceof class_3222) {
                MenuRegistry.openExtendedMenu((class_3222) player, provider, buffer -> buffer.method_10807(blockPos));
            }
        }
    }

    @Override
    public List<class_1799> method_9560(class_2680 blockState, class_8567.class_8568 builder) {
        // Whatever super returns is kept, and one stack of this block's own item is always
        // appended to it.
        List<class_1799> drops = super.method_9560(blockState, builder);

        // If the loot context holds no AbstractInvBlockEntity, the tag stays empty and the stack
        // drops with no tag.
        class_2586 blockEntity = builder.method_51873(class_181.field_1228);
        class_1799 dropStack = new class_1799(class_1792.method_7867(this));

        class_2487 tag = new class_2487();
        if(blockEntity instanceof AbstractInvBlockEntity invBlockEntity){
            invBlockEntity.method_11007(tag);
        }

        if (!tag.method_33133()){
            dropStack.method_7980(tag);
        }

        drops.add(dropStack);

        return drops;
    }

    public boolean canWrenchRotate(){
        return true;
    }
    public boolean canWrenchBreak(){
        return true;
    }

    /**
     * With a wrench in interactionHand, method_21823 true selects break and false selects rotate.
     * Example: a storage box clicked with method_21823 false has canWrenchRotate false, so pass()
     * is returned. Both actions take the position from the hit result.
     */
    public final EventResult tryWrenchUse(class_1937 level, class_2680 blockState, class_3965 blockHitResult, class_1657 player, class_1268 interactionHand) {
        if(MIUtils.isWrench(player.method_5998(interactionHand))) {
            if (player.method_21823() && canWrenchBreak()) {
                wrenchBreakBlock(level, blockHitResult.method_17777(), blockState, blockHitResult, player);
                return EventResult.interruptTrue();
            } else if(!player.method_21823() && canWrenchRotate() ){
                wrenchRotateBlock(level, blockHitResult.method_17777(), blockState, blockHitResult, player);
                return EventResult.interruptTrue();
            }
        }
        return EventResult.pass();
    }

    private final void wrenchRotateBlock(class_1937 level, class_2338 blockPos, class_2680 blockState, class_3965 blockHitResult, class_1657 player){
        // The state is written only when rotation changes it, so states unaffected by field_11463
        // cause no write.
        class_2680 rotState = blockState.method_26186(class_2470.field_11463);
        if(rotState != blockState){
            level.method_8501(blockPos, rotState);
        }
    }

    private final void wrenchBreakBlock(class_1937 level, class_2338 blockPos, class_2680 blockState, class_3965 blockHitResult, class_1657 player){
        if(level.method_8608()){
            return;
        }else{
            // The drop is built first because getWrenchDrop reads the block entity at blockPos,
            // which method_8544 and the state replacement come after.
            class_1799 itemStack = getWrenchDrop(level, blockPos, blockState);
            level.method_8544(blockPos);
            level.method_8652(blockPos, class_2246.field_10124.method_9564(), 11);

            // If method_7270 refuses the stack, it is spawned as an item entity at the block's
            // integer corner coordinates.
            if(!player.method_7270(itemStack)){
                class_1542 itemEntity = new class_1542(level, (blockPos.method_10263()), (blockPos.method_10264()), (blockPos.method_10260()), itemStack);
                level.method_8649(itemEntity);
            }
        }
    }

    /**
     * Uses the same tag-copy rule as the drop list, starting from method_9574's stack.
     */
    public class_1799 getWrenchDrop(class_1922 blockGetter, class_2338 blockPos, class_2680 blockState){
        class_1799 clone = this.method_9574(blockGetter, blockPos, blockState);

        class_2487 tag = new class_2487();
        class_2586 blockEntity = blockGetter.method_8321(blockPos);
        if(blockEntity instanceof  AbstractInvBlockEntity invBlockEntity){
            invBlockEntity.method_11007(tag);
        }
        if (!tag.method_33133()){
            clone.method_7980(tag);
        }

        return clone;
    }
}
