/*
 * Crop that grows only on blocks listed in a static map and, once fully grown, drops the item
 * mapped to the block beneath it in place of normal loot. initValidBlocks rebuilds the map and
 * putValidBlock adds to it. The check in method_9695, the drop logic and the tooltip all read this
 * one map, so later entries affect all three. A block mapped to null is accepted but gives normal
 * drops.
 */
package net.solrilix.moreitems.blocks;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.tooltips.MIComponents;
import net.solrilix.moremetals.init.MMBlocks;
import net.solrilix.moremetals.init.MMItems;

public class MineralCropBlock extends MICropBlock {
    /**
     * Shown as the percent in the tooltip and, halved, used as the roll bound: 25/2 is 12.5,
     * truncated to 12, plus 1 gives 13, so each eligible tick advances with chance 1 in 13.
     */
    public static final int MINERAL_CHANCE = 25;
    /**
     * Added to the loot origin to reach the block one below the crop.
     */
    private static final class_243 blockBelowPos = new class_243(0,-1,0);
    /**
     * Static and shared by every instance. Insertion order sets tooltip order, and lookups use
     * containsKey, so a key with a null value still counts as valid.
     */
    private static Map<class_2248, class_1792> blockToItemMap = new LinkedHashMap<>();

    public MineralCropBlock(Supplier<class_1792> pSeedSupplier) {
        super(pSeedSupplier);
    }

    public static void initValidBlocks(){
        // Clearing makes repeated calls rebuild the same contents, but it also removes anything
        // added earlier through putValidBlock. The MMBlocks and MMItems suppliers must already
        // resolve when this runs.
        blockToItemMap.clear();

        blockToItemMap.put(MMBlocks.STEEL_BLOCK.get(), MMItems.STEEL_NUGGET.get());
        blockToItemMap.put(MMBlocks.ULTIMATE_BLOCK.get(), MMItems.ULTIMATE_NUGGET.get());
        blockToItemMap.put(class_2246.field_10085, class_1802.field_8675);
        blockToItemMap.put(class_2246.field_10205, class_1802.field_8397);
        blockToItemMap.put(class_2246.field_10201, MMItems.DIAMOND_NUGGET.get());
        blockToItemMap.put(class_2246.field_10234, MMItems.EMERALD_NUGGET.get());
        blockToItemMap.put(class_2246.field_10441, MMItems.LAPIS_NUGGET.get());
        blockToItemMap.put(class_2246.field_10002, MMItems.REDSTONE_NUGGET.get());
        blockToItemMap.put(class_2246.field_10153, MMItems.QUARTZ_NUGGET.get());
        // Eight keys share COPPER_NUGGET, and the tooltip folds them into one line plus four
        // sub-lines.
        blockToItemMap.put(class_2246.field_27119, MMItems.COPPER_NUGGET.get());
        blockToItemMap.put(class_2246.field_27118, MMItems.COPPER_NUGGET.get());
        blockToItemMap.put(class_2246.field_27116, MMItems.COPPER_NUGGET.get());
        blockToItemMap.put(class_2246.field_27117, MMItems.COPPER_NUGGET.get());
        blockToItemMap.put(class_2246.field_27133, MMItems.COPPER_NUGGET.get());
        blockToItemMap.put(class_2246.field_27135, MMItems.COPPER_NUGGET.get());
        blockToItemMap.put(class_2246.field_33407, MMItems.COPPER_NUGGET.get());
        blockToItemMap.put(class_2246.field_27134, MMItems.COPPER_NUGGET.get());

        // other
        blockToItemMap.put(class_2246.field_10362, null);
    }

    /**
     * Replaces any existing value for block; null makes it accepted with normal drops.
     */
    public static void putValidBlock(class_2248 block, class_1792 item){
        blockToItemMap.put(block, item);
    }

    @Override
    protected boolean method_9695(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos) {
        // Only the block type is compared, so every state of a listed block qualifies, and
        // blockGetter and blockPos are ignored.
        return blockToItemMap.containsKey(blockState.method_26204());
    }

    @Override
    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        if(serverLevel.method_22335(blockPos, 0) < 9) {
            return;
        }

        int i = method_9829(blockState);
        // Each successful roll raises age by exactly one, so going from 0 to 7 takes seven
        // successes, about 91 eligible ticks on average (7 × 13).
        if (i < method_9827()) {
            float f = 2;
            if (randomSource.method_43048((int)(MINERAL_CHANCE /f) + 1) == 0) {
                serverLevel.method_8652(blockPos, method_9828(i + 1), 2);
            }
        }
    }

    /**
     * Appends a warning line about field_10362, a line leading from it to MINERAL_SEEDS with the
     * chance text (25 renders as " (25% chance x2)"), then one line per entry with a non-null
     * item.
     */
    public static void getTooltip(List<class_2561> tooltip){

        tooltip.add(class_2561.method_43470("When not on ").method_27692(class_124.field_1061)
                .method_27696(class_2583.field_24360.method_30938(true))
                .method_10852(class_2246.field_10362.method_9518())
                .method_10852(class_2561.method_43470(" seeds DO NOT drop")));
        tooltip.add(class_2246.field_10362.method_9518().method_27692(class_124.field_1076)
                .method_10852(MIComponents.RIGHT_ARROW)
                .method_10852(class_2561.method_43471(MIItems.MINERAL_SEEDS.get().method_7876()).method_27692(class_124.field_1060))
                .method_10852(class_2561.method_43470(" (" + MineralCropBlock.MINERAL_CHANCE + "% chance x2)").method_27692(class_124.field_1080)));

        // The first COPPER_NUGGET entry clears copper and prints its block, the item and four
        // sub-lines. Every later COPPER_NUGGET entry then fails the outer test and is skipped, as
        // are null-valued entries.
        boolean copper = true;
        for (Map.Entry<class_2248, class_1792> entry : blockToItemMap.entrySet()) {
            if(entry.getValue() != null && (copper || entry.getValue() != MMItems.COPPER_NUGGET.get())) {
                if(entry.getValue() == MMItems.COPPER_NUGGET.get() && copper){
                    copper = false;
                    tooltip.add(entry.getKey().method_9518().method_27692(class_124.field_1076)
                            .method_10852(MIComponents.RIGHT_ARROW)
                            .method_10852(class_2561.method_43471(entry.getValue().method_7876()).method_27692(class_124.field_1060)));

                    // These sub-lines are fixed strings and do not depend on which copper keys the
                    // map holds.
                    tooltip.add(MIComponents.getList().method_10852(class_2561.method_43470("Weathered").method_27692(class_124.field_1076)));
                    tooltip.add(MIComponents.getList().method_10852(class_2561.method_43470("Oxidized").method_27692(class_124.field_1076)));
                    tooltip.add(MIComponents.getList().method_10852(class_2561.method_43470("Exposed").method_27692(class_124.field_1076)));
                    tooltip.add(MIComponents.getList().method_10852(class_2561.method_43470("Waxed").method_27692(class_124.field_1076)));

                    continue;
                }
                tooltip.add(entry.getKey().method_9518().method_27692(class_124.field_1076)
                        .method_10852(MIComponents.RIGHT_ARROW)
                        .method_10852(class_2561.method_43471(entry.getValue().method_7876()).method_27692(class_124.field_1060)));

            }
        }
    }

    @Override
    public List<class_1799> method_9560(class_2680 blockState, class_8567.class_8568 builder) {
        // Only a crop at maximum age can give a mineral; younger crops always return super's
        // drops.
        if(this.method_9829(blockState) == this.method_9827()){
            // The loot origin plus (0,-1,0), converted with method_49638, gives the position
            // directly below.
            class_243 vec3 = builder.method_51873(class_181.field_24424);
            vec3 = vec3.method_1019(blockBelowPos);
            class_2338 pos = class_2338.method_49638(vec3);

            class_2680 blockBelowState = builder.method_51870().method_8320(pos);
            class_2248 block = blockBelowState.method_26204();
            // A missing key or a null value falls to super. Example: a grown crop above a block
            // mapped to STEEL_NUGGET returns exactly one nugget and nothing else.
            if(blockToItemMap.containsKey(block)) {
                class_1792 item = blockToItemMap.get(block);
                if (item != null) {
                    return List.of(new class_1799(item));
                }
            }
        }
        return super.method_9560(blockState, builder);
    }
}
