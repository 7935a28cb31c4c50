/*
 * Builds one tool that mines blocks in the mod's own tag and also does shovel, axe and hoe
 * right-click actions on blocks. method_7884 is the entry point. A sneaking click goes to the path
 * branch. A block in the first tested tag, or one with a scraped or unwaxed form, goes to the axe
 * branch, and every other block goes to tilling. The branches read the static conversion tables
 * exposed by UltimateShovelItem, UltimateHoeItem and UltimateAxeItem. The hit, mine and glint
 * hooks just return true, and none of them damages the stack.
 */
package net.solrilix.moreitems.item.custom;

import com.google.common.collect.BiMap;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3922;
import net.minecraft.class_5712;
import net.minecraft.class_5953;
import net.minecraft.class_5955;
import net.solrilix.moreitems.ModTags;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

public class UltimateDemolisherItem extends class_1766 {

    /**
     * The stack size is limited to one, and ModTags.ULTIMATE_DEMOLISHER_MINABLE is the set of
     * blocks the tool mines at full speed. The material supplies the base speed and tier.
     */
    public UltimateDemolisherItem(class_1832 material, float attackDamage, float attackSpeed) {
        super(attackDamage, attackSpeed, material, ModTags.ULTIMATE_DEMOLISHER_MINABLE, new class_1792.class_1793().method_7889(1));
    }

    /**
     * Cobweb is checked first and mines at a fixed 15. States in the tested block tag mine at 1.5.
     * Every other state falls back to the inherited speed from the material and minable tag.
     */
    @Override
    public float method_7865(class_1799 pStack, class_2680 pState) {
        if (pState.method_27852(class_2246.field_10343)) {
            return 15.0f;
        } else if (pState.method_26164(class_3481.field_44469)) {
            return 1.5f;
        } else {
            return super.method_7865(pStack, pState);
        }
    }

    /**
     * Sneaking is checked before the block, so a sneaking click on any block only ever tries for a
     * path or campfire. For example, a plain click on a block with an unwaxed form goes to the axe
     * branch, while a plain click on a block with none of these forms goes to tilling.
     */
    public class_1269 method_7884(class_1838 pContext) {
        class_1657 player = pContext.method_8036();
        class_1937 world = pContext.method_8045();
        class_2338 blockPos = pContext.method_8037();
        class_2680 blockState = world.method_8320(blockPos);

        // Each branch's result is returned as is. A pass from the axe branch does not go on to a
        // tilling attempt.
        if (player.method_5715()) {
            return useOnBlockShovel(pContext, player, world, blockPos, blockState);
        } else if (blockState.method_26164(class_3481.field_33713)
                || class_5955.method_34735(blockState).isPresent()
                || class_5953.field_29561.get().containsKey(blockState.method_26204())) {
            return useOnBlockAxe(pContext, player, world, blockPos, blockState);
        } else {
            return useOnBlockHoe(pContext, player, world, blockPos);
        }
    }

    /**
     * Follows the same steps as UltimateShovelItem's use handler, but takes the player and state
     * as arguments. A click on the bottom face passes. Otherwise, a block with an entry in the
     * path table turns into its path state, and a lit campfire is put out instead.
     */
    public class_1269 useOnBlockShovel(class_1838 pContext, class_1657 pPlayer, class_1937 pWorld, class_2338 pBlockPos, class_2680 pBlockState) {
        if (pContext.method_8038() == class_2350.field_11033) {
            return class_1269.field_5811;
        } else {
            class_2680 pathState = (class_2680) UltimateShovelItem.getPathStates().get(pBlockState.method_26204());
            class_2680 resultState = null;

            // The air check above stops a path from forming under another block. A block with a
            // path entry but something on top can still reach the campfire test.
            if (pathState != null && pWorld.method_8320(pBlockPos.method_10084()).method_26215()) {
                pWorld.method_8396(pPlayer, pBlockPos, class_3417.field_14616, class_3419.field_15245, 1.0F, 1.0F);
                resultState = pathState;
            } else if (pBlockState.method_26204() instanceof class_3922 && (Boolean) pBlockState.method_11654(class_3922.field_17352)) {
                // The world event is sent only from the server. The extinguish call and the state
                // change run on both sides.
                if (!pWorld.method_8608()) {
                    pWorld.method_8444(null, 1009, pBlockPos, 0);
                }

                class_3922.method_29288(pPlayer, pWorld, pBlockPos, pBlockState);
                resultState = (class_2680) pBlockState.method_11657(class_3922.field_17352, false);
            }

            if (resultState != null) {
                // Only the server writes the block and emits the block-change event. Both sides
                // return a result chosen by whether the world is client side.
                if (!pWorld.field_9236) {
                    pWorld.method_8652(pBlockPos, resultState, 11);
                    pWorld.method_43276(class_5712.field_28733, pBlockPos, class_5712.class_7397.method_43286(pPlayer, resultState));
                }

                return class_1269.method_29236(pWorld.field_9236);
            } else {
            return class_1269.field_5811;
            }
        }
    }

    /**
     * Looks up the clicked block in the hoe's tilling table, which maps each block to a condition
     * and an action. A missing entry or a failed condition gives a pass. Otherwise the till sound
     * plays on both sides, and the action runs only on the server.
     */
    public class_1269 useOnBlockHoe(class_1838 pContext, class_1657 pPlayer, class_1937 pWorld, class_2338 pBlockPos) {
        Pair<Predicate<class_1838>, Consumer<class_1838>> pair = (Pair) UltimateHoeItem.getTillingActions().get(pWorld.method_8320(pBlockPos).method_26204());
        if (pair == null) {
            return class_1269.field_5811;
        } else {
            Predicate<class_1838> predicate = (Predicate) pair.getFirst();
            Consumer<class_1838> consumer = (Consumer) pair.getSecond();
            if (predicate.test(pContext)) {
                pWorld.method_8396(pPlayer, pBlockPos, class_3417.field_14846, class_3419.field_15245, 1.0F, 1.0F);
                if (!pWorld.field_9236) {
                    consumer.accept(pContext);
                }

                return class_1269.method_29236(pWorld.field_9236);
            } else {
            return class_1269.field_5811;
            }
        }
    }

    /**
     * Works out all three conversions up front, then applies the first one present in the order
     * strip, scrape, unwax, each with its own sound and world event. A server player also triggers
     * the criterion with the position and stack. The new state is written and the block-change
     * event emitted without a client-side check.
     */
    public class_1269 useOnBlockAxe(class_1838 pContext, class_1657 pPlayer, class_1937 pWorld, class_2338 pBlockPos, class_2680 pBlockState) {
        Optional<class_2680> strippedState = UltimateAxeItem.getStrippedState(pBlockState);
        Optional<class_2680> scrapedState = class_5955.method_34735(pBlockState);
        // The wax table maps a block to another block. method_34725 carries the current state's
        // properties over onto that block, so the new state keeps them.
        Optional<class_2680> waxedOffState = Optional.ofNullable(class_5953.field_29561.get().get(pBlockState.method_26204())).map(pBlock -> {
            return pBlock.method_34725(pBlockState);
        });
        class_1799 itemStack = pContext.method_8041();
        Optional<class_2680> resultState = Optional.empty();

        if (strippedState.isPresent()) {
            pWorld.method_8396(pPlayer, pBlockPos, class_3417.field_14675, class_3419.field_15245, 1.0F, 1.0F);
            resultState = strippedState;
        } else if (scrapedState.isPresent()) {
            pWorld.method_8396(pPlayer, pBlockPos, class_3417.field_29541, class_3419.field_15245, 1.0F, 1.0F);
            pWorld.method_8444(pPlayer, 3005, pBlockPos, 0);
            resultState = scrapedState;
        } else if (waxedOffState.isPresent()) {
            pWorld.method_8396(pPlayer, pBlockPos, class_3417.field_29542, class_3419.field_15245, 1.0F, 1.0F);
            pWorld.method_8444(pPlayer, 3004, pBlockPos, 0);
            resultState = waxedOffState;
        }

        if (resultState.isPresent()) {
            if (pPlayer instanceof class_3222) {
                class_174.field_24478.method_23889((class_3222) pPlayer, pBlockPos, itemStack);
            }

            pWorld.method_8652(pBlockPos, (class_2680) resultState.get(), 11);
            pWorld.method_43276(class_5712.field_28733, pBlockPos, class_5712.class_7397.method_43286(pPlayer, (class_2680) resultState.get()));

            return class_1269.method_29236(pWorld.field_9236);
        } else {
            return class_1269.field_5811;
        }
    }

    /**
     * Returns true without damaging the stack, so attacks cost no durability. The mining hook
     * below does the same.
     */
    @Override
    public boolean method_7873(class_1799 pStack, class_1309 pTarget, class_1309 pPlayer) {
        return true;
    }
    @Override
    public boolean method_7879(class_1799 pStack, class_1937 pWorld, class_2680 pState, class_2338 pPos, class_1309 pPlayer) {
        return true;
    }

    /**
     * Cobweb counts as a block this tool is suited for. Every other state follows the inherited
     * rule.
     */
    @Override
    public boolean method_7856(class_2680 pState) {
        if (pState.method_27852(class_2246.field_10343)) {
            return true;
        } else {
            return super.method_7856(pState);
        }
    }

    /**
     * Adds the tooltip lines in order: a green bold tool list, then the durability line from
     * ColorfulTooltips, then two gray italic usage hints, then whatever the superclass adds.
     */
    @Override
    public void method_7851(class_1799 pStack, class_1937 pWorld, List<class_2561> pTooltip, class_1836 pContext) {
        pTooltip.add(class_2561.method_43470("Sword/Pickaxe/Axe/Shovel/Hoe").method_10862(class_2583.field_24360.method_10977(class_124.field_1060).method_10982(true)));
        ColorfulTooltips.setUltimateTooltip("Durability: ∞", pWorld, pTooltip);
        pTooltip.add(class_2561.method_43470("Shift + Click for path").method_10862(class_2583.field_24360.method_10977(class_124.field_1080).method_10978(true)));
        pTooltip.add(class_2561.method_43470("Click for strip or till").method_10862(class_2583.field_24360.method_10977(class_124.field_1080).method_10978(true)));

        super.method_7851(pStack, pWorld, pTooltip, pContext);
    }

    /**
     * Always returns true, so the stack is drawn with the enchantment glint.
     */
    @Override
    public boolean method_7886(class_1799 pStack) {
        return true;
    }
}
