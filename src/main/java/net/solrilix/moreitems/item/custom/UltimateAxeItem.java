/*
 * Single-stack axe that, when used on a block, tries in turn to strip a log, scrape one oxidation
 * stage or remove wax, and applies the first that matches with its sound and world event. The hit
 * and mine callbacks return true without calling super, and the tooltip marks durability as
 * infinite with a permanent glint.
 */
package net.solrilix.moreitems.item.custom;

import com.google.common.collect.BiMap;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.minecraft.class_5953;
import net.minecraft.class_5955;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimateAxeItem extends class_1743 {

    public UltimateAxeItem(class_1832 pMaterial, float pAttackDamage, float pAttackSpeed) {
        super(pMaterial, pAttackDamage,pAttackSpeed, new class_1792.class_1793().method_7889(1));
    }


    @Override
    public class_1269 method_7884(class_1838 pContext) {
        class_1937 world = pContext.method_8045();
        class_2338 blockPos = pContext.method_8037();
        class_1657 playerEntity = pContext.method_8036();
        class_2680 blockState = world.method_8320(blockPos);
        // All three candidate results are computed up front; only the first present one, in strip,
        // scrape, unwax order, is applied.
        Optional<class_2680> optional = getStrippedState(blockState);
        Optional<class_2680> optional2 = class_5955.method_34735(blockState);
        // Looks up the block in the waxed-to-unwaxed map and copies the current state's properties
        // onto the unwaxed block.
        Optional<class_2680> optional3 = Optional.ofNullable((class_2248)((BiMap<?, ?>) class_5953.field_29561.get()).get(blockState.method_26204())).map((block) -> block.method_34725(blockState));
        class_1799 itemStack = pContext.method_8041();
        Optional<class_2680> optional4 = Optional.empty();
        if (optional.isPresent()) {
            world.method_8396(playerEntity, blockPos, class_3417.field_14675, class_3419.field_15245, 1.0F, 1.0F);
            optional4 = optional;
        }
        else if (optional2.isPresent()) {
            world.method_8396(playerEntity, blockPos, class_3417.field_29541, class_3419.field_15245, 1.0F, 1.0F);
            world.method_8444(playerEntity, 3005, blockPos, 0);
            optional4 = optional2;
        }
        else if (optional3.isPresent()) {
            world.method_8396(playerEntity, blockPos, class_3417.field_29542, class_3419.field_15245, 1.0F, 1.0F);
            world.method_8444(playerEntity, 3004, blockPos, 0);
            optional4 = optional3;
        }

        if (optional4.isPresent()) {
            if (playerEntity instanceof class_3222) {
                // The item-used-on-block criterion is triggered for server players only.
                class_174.field_24478.method_23889((class_3222)playerEntity, blockPos, itemStack);
            }

            // Flag 11 is 1 + 2 + 8: notify neighbors, send the change to clients and redraw on the
            // main thread.
            world.method_8652(blockPos, optional4.get(), 11);
            world.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(playerEntity, optional4.get()));
            // Success on the client and consume on the server; unlike the inherited use, no
            // durability is spent.
            return class_1269.method_29236(world.field_9236);
        } else {
            // Pass lets other handlers process the click when no conversion applies.
            return class_1269.field_5811;
        }
    }

    public static Optional<class_2680> getStrippedState(class_2680 pState) {
        // Uses the axe's strip map and keeps the source log's axis, so a log lying along x becomes
        // a stripped log along x.
        return Optional.ofNullable((class_2248) class_1743.field_7898.get(pState.method_26204())).map((block) -> block.method_9564().method_11657(class_2465.field_11459, (class_2350.class_2351)pState.method_11654(class_2465.field_11459)));
    }

    @Override
    public boolean method_7873(class_1799 pStack, class_1309 pTarget, class_1309 pPlayer) {
        // Returns true without calling super, so the inherited per-hit durability cost does not
        // apply.
        return true;
    }

    @Override
    public boolean method_7879(class_1799 pStack, class_1937 pWorld, class_2680 pState, class_2338 pPos, class_1309 pPlayer) {
        // Likewise skips the inherited per-block mining durability cost.
        return true;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltip, class_1836 pContext) {
        ColorfulTooltips.setUltimateTooltip("Durability: ∞", pLevel, pTooltip);
        super.method_7851(pStack, pLevel, pTooltip, pContext);
    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        return true;
    }
}
