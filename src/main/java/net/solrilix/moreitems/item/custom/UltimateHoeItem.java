/*
 * A hoe that tills through the inherited static tilling table and never loses durability. The use
 * handler looks up the clicked block, tests the entry's condition against the click context, and
 * on success plays the till sound and runs the entry's action. getTillingActions hands the same
 * table to UltimateDemolisherItem, which repeats this logic in its own hoe branch.
 */
package net.solrilix.moreitems.item.custom;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimateHoeItem extends class_1794 {
    public UltimateHoeItem(class_1832 pMaterial, int pAttackDamage, float pAttackSpeed) {
        super(pMaterial, pAttackDamage, pAttackSpeed, new class_1792.class_1793().method_7889(1));
    }

    /**
     * Returns a pass when the block has no table entry or its condition fails. Otherwise it
     * returns a result chosen by whether the world is client side.
     */
    public class_1269 method_7884(class_1838 pContext) {
        class_1937 world = pContext.method_8045();
        class_2338 blockPos = pContext.method_8037();
        Pair<Predicate<class_1838>, Consumer<class_1838>> pair = field_8023.get(world.method_8320(blockPos).method_26204());
        if (pair == null) {
            return class_1269.field_5811;
        } else {
            Predicate<class_1838> predicate = pair.getFirst();
            Consumer<class_1838> consumer = pair.getSecond();
            if (predicate.test(pContext)) {
                class_1657 playerEntity = pContext.method_8036();
                world.method_8396(playerEntity, blockPos, class_3417.field_14846, class_3419.field_15245, 1.0F, 1.0F);
                // The action changes the world, so it runs only on the server. The sound plays on
                // both sides.
                if (!world.field_9236) {
                    consumer.accept(pContext);
                }

                return class_1269.method_29236(world.field_9236);
            } else {
                return class_1269.field_5811;
            }
        }
    }

    /**
     * Both hooks return true without damaging the stack, so hitting and mining cost no durability.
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
        // The durability line from ColorfulTooltips comes before the inherited tooltip lines.
        ColorfulTooltips.setUltimateTooltip("Durability: ∞", pWorld, pTooltip);
        super.method_7851(pStack, pWorld, pTooltip, pContext);
    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        return true;
    }

    /**
     * Returns the inherited static map itself, not a copy. Any change made through it changes
     * tilling for every reader of that table.
     */
    public static Map<class_2248, Pair<Predicate<class_1838>, Consumer<class_1838>>> getTillingActions() {
        return UltimateHoeItem.field_8023;
    }
}
