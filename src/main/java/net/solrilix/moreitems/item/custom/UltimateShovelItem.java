/*
 * A shovel that turns blocks into paths or puts out campfires, and never loses durability. The
 * path table is the inherited static map, also exposed through getPathStates for
 * UltimateDemolisherItem, which repeats this handler. Both sides work out the same result so they
 * agree on success, but only the server writes the block and emits the game event.
 */
package net.solrilix.moreitems.item.custom;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_5712;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimateShovelItem extends class_1821 {
    public UltimateShovelItem(class_1832 pMaterial, int pAttackDamage, float pAttackSpeed) {
        super(pMaterial, pAttackDamage, pAttackSpeed, new class_1792.class_1793().method_7889(1));
    }

    /**
     * Checks run in a fixed order: bottom face, then path table, then lit campfire. The first
     * match decides the new state, and finding none gives a pass.
     */
    public class_1269 method_7884(class_1838 pContext) {
        class_1937 world = pContext.method_8045();
        class_2338 blockPos = pContext.method_8037();
        class_2680 blockState = world.method_8320(blockPos);
        // A click on the underside passes at once, before the block is looked up in the table.
        if (pContext.method_8038() == class_2350.field_11033) {
            return class_1269.field_5811;
        } else {
            class_1657 playerEntity = pContext.method_8036();
            class_2680 pathState = (class_2680) field_8912.get(blockState.method_26204());
            class_2680 resultState = null;
            // A path needs air directly above. For example, a path-table block with a torch on top
            // fails this test and then, not being a campfire, gives a pass.
            if (pathState != null && world.method_8320(blockPos.method_10084()).method_26215()) {
                world.method_8396(playerEntity, blockPos, class_3417.field_14616, class_3419.field_15245, 1.0F, 1.0F);
                resultState = pathState;
            } else if (blockState.method_26204() instanceof class_3922 && (Boolean)blockState.method_11654(class_3922.field_17352)) {
                // The world event is sent only from the server, but the extinguish call runs on
                // both sides.
                if (!world.method_8608()) {
                    world.method_8444((class_1657)null, 1009, blockPos, 0);
                }

                class_3922.method_29288(pContext.method_8036(), world, blockPos, blockState);
                resultState = (class_2680)blockState.method_11657(class_3922.field_17352, false);
            }

            if (resultState != null) {
                // The block write and the block-change event happen only on the server. The client
                // still gets a result chosen by whether the world is client side.
                if (!world.field_9236) {
                    world.method_8652(blockPos, resultState, 11);
                    world.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(playerEntity, resultState));
                }

                return class_1269.method_29236(world.field_9236);
            } else {
                return class_1269.field_5811;
            }
        }
    }

    /**
     * Both hooks return true without damaging the stack.
     */
    @Override
    public boolean method_7873(class_1799 pStack, class_1309 pTarget, class_1309 pPlayer) {
        return true;
    }
    @Override
    public boolean method_7879(class_1799 pStack, class_1937 pWorld, class_2680 pState, class_2338 pPos, class_1309 pPlayer) {
        return true;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pWorld, List<class_2561> pTooltip, class_1836 pContext) {
        ColorfulTooltips.setUltimateTooltip("Durability: ∞", pWorld, pTooltip);
        super.method_7851(pStack, pWorld, pTooltip, pContext);
    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        return true;
    }

    /**
     * Returns the inherited path map itself, not a copy, so changes made through it affect every
     * reader of that table.
     */
    public static Map<class_2248, class_2680> getPathStates() {
        return UltimateShovelItem.field_8912;
    }
}
