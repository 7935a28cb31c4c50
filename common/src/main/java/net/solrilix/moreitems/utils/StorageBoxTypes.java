/*
 * Describes each storage box tier: its name, its GUI layout and a config entry that is scaled into
 * a maximum stack size. Layout data lives in the nested texture enum, which several tiers share,
 * and the tier getters read through to it. Layout values are fixed when the class loads, while
 * getMaxStackSize reads the config on every call.
 */
package net.solrilix.moreitems.utils;

import net.minecraft.class_2960;
import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.MICommon;

public enum StorageBoxTypes {
    /**
     * Enum initialization reads each MIConfig.STORAGE_BOXES field, so that object must exist
     * before this enum is first used. WOODEN to IRON use the 3x9 layout and STEEL to EMERALD use
     * the 6x9 one.
     */
    WOODEN("wooden", EStorageBoxTypeTextures.SINGE, MIConfig.STORAGE_BOXES.woodenStorageAmount),
    COPPER("copper", EStorageBoxTypeTextures.SINGE, MIConfig.STORAGE_BOXES.copperStorageAmount),
    IRON("iron", EStorageBoxTypeTextures.SINGE, MIConfig.STORAGE_BOXES.ironStorageAmount),
    STEEL("steel", EStorageBoxTypeTextures.DOUBLE, MIConfig.STORAGE_BOXES.steelStorageAmount),
    GOLD("gold", EStorageBoxTypeTextures.DOUBLE, MIConfig.STORAGE_BOXES.goldStorageAmount),
    DIAMOND("diamond", EStorageBoxTypeTextures.DOUBLE, MIConfig.STORAGE_BOXES.diamondStorageAmount),
    OBSIDIAN("obsidian", EStorageBoxTypeTextures.DOUBLE, MIConfig.STORAGE_BOXES.obsidianStorageAmount),
    EMERALD("emerald", EStorageBoxTypeTextures.DOUBLE, MIConfig.STORAGE_BOXES.emeraldStorageAmount),
    ULTIMATE("ultimate", EStorageBoxTypeTextures.ULTIMATE, MIConfig.STORAGE_BOXES.ultimateStorageAmount);

    public enum EStorageBoxTypeTextures {
        SINGE("single", 3, 9, 176, 166),
        DOUBLE("double", 6, 9, 176, 222),
        /**
         * ULTIMATE has 8 rows of 15, so totalSlots is 120. SINGE gives 27 and DOUBLE gives 54.
         */
        ULTIMATE("ultimate", 8, 15, 287, 256);
        public final class_2960 texture;
        public final int numRows, numCols, totalSlots, imageWidth, imageHeight;

        EStorageBoxTypeTextures(String texture, int numRows, int numCols, int imageWidth, int imageHeight) {

            // For SINGE the id path becomes textures/gui/storage_box_single.png.
            this.texture = MICommon.createID("textures/gui/storage_box_" + texture + ".png");
            this.numRows = numRows;
            this.numCols = numCols;
            totalSlots = numCols * numRows;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
        }
    }

    private final String name;
    private final EStorageBoxTypeTextures texture;
    private final ForgeConfigSpec.IntValue maxStackSize;

    StorageBoxTypes(String name, EStorageBoxTypeTextures texture, ForgeConfigSpec.IntValue maxStackSize) {
        this.name = name;
        this.maxStackSize = maxStackSize;
        this.texture = texture;
    }

    public class_2960 getTexture() {
        return this.texture.texture;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The config value counts stacks of 64, so 4 gives 256. It is read on every call, so config
     * changes apply without a restart. Values above Integer.MAX_VALUE / 64 are held at Integer.MAX_VALUE.
     */
    public int getMaxStackSize() {
        return (int) Math.min((long) this.maxStackSize.get() * 64, Integer.MAX_VALUE);
    }

    public int getNumRows() {
        return this.texture.numRows;
    }

    public int getNumCols() {
        return this.texture.numCols;
    }

    public int getTotalSlots() {
        return this.texture.totalSlots;
    }

    public int getImageWidth() {
        return this.texture.imageWidth;
    }

    public int getImageHeight() {
        return this.texture.imageHeight;
    }

    /**
     * For ULTIMATE this gives 18 * (15 - 9) / 2 = 54. The other layouts have 9 columns, where the
     * same formula would also yield 0.
     */
    public int getPlayerInvOffsetX() {
        if (this.texture == EStorageBoxTypeTextures.ULTIMATE) {
            return 18 * (this.getNumCols() - 9) / 2;
        } else {
            return 0;
        }
    }

    public int getPlayerInvOffsetY() {
        if (this.texture == EStorageBoxTypeTextures.ULTIMATE) {
            return 91;
        } else if (this.texture == EStorageBoxTypeTextures.DOUBLE) {
            return 56;
        } else {
            return 0;
        }
    }
}
