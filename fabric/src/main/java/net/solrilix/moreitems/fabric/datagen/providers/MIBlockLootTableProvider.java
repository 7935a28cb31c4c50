/*
 * Generates the block loot tables for the mod's blocks through Fabric's block loot table provider.
 * method_10379 registers one table per block in four groups. The sixteen color blocks use the
 * single-argument method_46025. The crops pair a product item and a seed item with a condition
 * that requires a block-state property to equal 7. The machines, the storage boxes and the milk
 * block all receive the table from method_45975. The mineral crop alone goes through
 * createMineralCropDrops, which assembles its two-pool table directly instead of calling
 * method_45982.
 */
package net.solrilix.moreitems.fabric.datagen.providers;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_1792;
import net.minecraft.class_212;
import net.minecraft.class_219;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_4559;
import net.minecraft.class_52;
import net.minecraft.class_5341;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.solrilix.moreitems.fabric.MIFabric;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;

public class MIBlockLootTableProvider extends FabricBlockLootTableProvider {

    /**
     * Passes the data generator's output to the Fabric superclass; this class keeps no fields of
     * its own.
     */
    public MIBlockLootTableProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }

    @Override
    public void method_10379() {
        // COLOR_BLOCK_0 through COLOR_BLOCK_15 each take the same one-argument call, so a new
        // color block needs its own line added to this run.
        method_46025(MIBlocks.COLOR_BLOCK_0.get());
        method_46025(MIBlocks.COLOR_BLOCK_1.get());
        method_46025(MIBlocks.COLOR_BLOCK_2.get());
        method_46025(MIBlocks.COLOR_BLOCK_3.get());
        method_46025(MIBlocks.COLOR_BLOCK_4.get());
        method_46025(MIBlocks.COLOR_BLOCK_5.get());
        method_46025(MIBlocks.COLOR_BLOCK_6.get());
        method_46025(MIBlocks.COLOR_BLOCK_7.get());
        method_46025(MIBlocks.COLOR_BLOCK_8.get());
        method_46025(MIBlocks.COLOR_BLOCK_9.get());
        method_46025(MIBlocks.COLOR_BLOCK_10.get());
        method_46025(MIBlocks.COLOR_BLOCK_11.get());
        method_46025(MIBlocks.COLOR_BLOCK_12.get());
        method_46025(MIBlocks.COLOR_BLOCK_13.get());
        method_46025(MIBlocks.COLOR_BLOCK_14.get());
        method_46025(MIBlocks.COLOR_BLOCK_15.get());

        // The condition matches this crop block only while class_2302.field_10835 equals exactly
        // 7. Each crop builds its own condition against its own block rather than sharing one.
        class_5341.class_210 blueberrySeedBuilder = class_212.method_900(MIBlocks.BLUEBERRY_CROP.get())
                .method_22584(class_4559.class_4560.method_22523().method_22524(class_2302.field_10835, 7));
        // Arguments go crop, then product item, then seed item, then the condition built just
        // above; lemon and tomato below repeat this pattern.
        method_45988(MIBlocks.BLUEBERRY_CROP.get(), method_45982(MIBlocks.BLUEBERRY_CROP.get(), MIItems.BLUEBERRY.get(), MIItems.BLUEBERRY_SEEDS.get(), blueberrySeedBuilder));

        class_5341.class_210 lemonSeedBuilder = class_212.method_900(MIBlocks.LEMON_CROP.get())
                .method_22584(class_4559.class_4560.method_22523().method_22524(class_2302.field_10835, 7));
        method_45988(MIBlocks.LEMON_CROP.get(), method_45982(MIBlocks.LEMON_CROP.get(), MIItems.LEMON.get(), MIItems.LEMON_SEEDS.get(), lemonSeedBuilder));

        class_5341.class_210 tomatoSeedBuilder = class_212.method_900(MIBlocks.TOMATO_CROP.get())
                .method_22584(class_4559.class_4560.method_22523().method_22524(class_2302.field_10835, 7));
        method_45988(MIBlocks.TOMATO_CROP.get(), method_45982(MIBlocks.TOMATO_CROP.get(), MIItems.TOMATO.get(), MIItems.TOMATO_SEEDS.get(), tomatoSeedBuilder));

        class_5341.class_210 colorSeedBuilder = class_212.method_900(MIBlocks.COLOR_CROP.get())
                .method_22584(class_4559.class_4560.method_22523().method_22524(class_2302.field_10835, 7));
        // COLOR_SEEDS fills both the product and the seed slot, so the only item this table can
        // name is COLOR_SEEDS.
        method_45988(MIBlocks.COLOR_CROP.get(), method_45982(MIBlocks.COLOR_CROP.get(), MIItems.COLOR_SEEDS.get(), MIItems.COLOR_SEEDS.get(), colorSeedBuilder));

        class_5341.class_210 mineralSeedBuilder = class_212.method_900(MIBlocks.MINERAL_CROP.get())
                .method_22584(class_4559.class_4560.method_22523().method_22524(class_2302.field_10835, 7));
        // MINERAL_SEEDS likewise fills both item slots, but the table comes from
        // createMineralCropDrops, which adds the 25% second pool.
        method_45988(MIBlocks.MINERAL_CROP.get(), createMineralCropDrops(MIBlocks.MINERAL_CROP.get(), MIItems.MINERAL_SEEDS.get(), MIItems.MINERAL_SEEDS.get(), mineralSeedBuilder));

        // All nine machines and all nine storage box tiers, wooden through ultimate, get the same
        // table from method_45975, with no item named.
        method_45988(MIBlocks.AUTO_CRUSHER_BLOCK.get(), method_45975());
        method_45988(MIBlocks.AUTO_FREEZER_BLOCK.get(), method_45975());
        method_45988(MIBlocks.AUTO_GROWER_BLOCK.get(), method_45975());
        method_45988(MIBlocks.AUTO_HAMMER_BLOCK.get(), method_45975());
        method_45988(MIBlocks.COLOR_ASSEMBLER_BLOCK.get(), method_45975());
        method_45988(MIBlocks.DATA_ENCODER_BLOCK.get(), method_45975());
        method_45988(MIBlocks.FLUID_BUCKETER_BLOCK.get(), method_45975());
        method_45988(MIBlocks.UPGRADER_BLOCK.get(), method_45975());
        method_45988(MIBlocks.WITHER_KILLER_BLOCK.get(), method_45975());
        method_45988(MIBlocks.WOODEN_STORAGE_BOX_BLOCK.get(), method_45975());
        method_45988(MIBlocks.COPPER_STORAGE_BOX_BLOCK.get(), method_45975());
        method_45988(MIBlocks.IRON_STORAGE_BOX_BLOCK.get(), method_45975());
        method_45988(MIBlocks.STEEL_STORAGE_BOX_BLOCK.get(), method_45975());
        method_45988(MIBlocks.GOLD_STORAGE_BOX_BLOCK.get(), method_45975());
        method_45988(MIBlocks.DIAMOND_STORAGE_BOX_BLOCK.get(), method_45975());
        method_45988(MIBlocks.OBSIDIAN_STORAGE_BOX_BLOCK.get(), method_45975());
        method_45988(MIBlocks.EMERALD_STORAGE_BOX_BLOCK.get(), method_45975());
        method_45988(MIBlocks.ULTIMATE_STORAGE_BOX_BLOCK.get(), method_45975());
        // MILK_BLOCK is read as a plain field on MIFabric, so unlike the MIBlocks entries it takes
        // no .get() call.
        method_45988(MIFabric.MILK_BLOCK, method_45975());
    }

    // Mature crop drops item1 (otherwise item2); a second pool gives a 25% chance of an extra item2 when mature.
    private class_52.class_53 createMineralCropDrops(class_2248 block, class_1792 item1, class_1792 item2, class_5341.class_210 builder) {
        // In the first pool, item1 is guarded by the condition and item2 is chained as its
        // alternative, so exactly one of them is chosen. The second pool attaches the same
        // condition builder and then a 0.25 random chance, and both must pass before item2 is
        // added. For example, a crop at value 7 gives item1 plus item2 on about one break in four,
        // while a lower value gives only item2. method_45977 then wraps the whole table together
        // with the block.
        return method_45977(block, class_52.method_324()
                .method_336(class_55.method_347().method_351(class_77.method_411(item1).method_421(builder).method_417(class_77.method_411(item2))))
                .method_336(class_55.method_347().method_356(builder).method_356(class_219.method_932(0.25f)).method_351(class_77.method_411(item2))));
    }
}
