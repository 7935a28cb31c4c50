/*
 * Lists every storage box tier with its display name, the GUI layout it uses and the config entry
 * that sets its capacity. Each tier answers layout questions (rows, columns, slot count, image
 * size, texture) by reading its EStorageBoxTypeTextures constant, while maxStackSize reads the
 * config value at call time and scales it to items.
 */
package net.solrilix.moreitems.block.custom.StorageBox;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.config.Config;

public enum EStorageBoxTypes {
    /**
     * WOODEN and IRON share the three-row layout, the five tiers after them share the six-row one,
     * and ULTIMATE has its own.
     */
    WOODEN("wooden", EStorageBoxTypeTextures.SINGE, Config.STORAGE_BOXES.woodenStorageAmount),
    IRON("iron", EStorageBoxTypeTextures.SINGE, Config.STORAGE_BOXES.ironStorageAmount),
    
    STEEL("steel", EStorageBoxTypeTextures.DOUBLE, Config.STORAGE_BOXES.steelStorageAmount),
    GOLD("gold", EStorageBoxTypeTextures.DOUBLE, Config.STORAGE_BOXES.goldStorageAmount),
    DIAMOND("diamond", EStorageBoxTypeTextures.DOUBLE, Config.STORAGE_BOXES.diamondStorageAmount),
    OBSIDIAN("obsidian", EStorageBoxTypeTextures.DOUBLE, Config.STORAGE_BOXES.obsidianStorageAmount),
    EMERALD("emerald", EStorageBoxTypeTextures.DOUBLE, Config.STORAGE_BOXES.emeraldStorageAmount),
    
    ULTIMATE("ultimate", EStorageBoxTypeTextures.ULTIMATE, Config.STORAGE_BOXES.ultimateStorageAmount);

    private final String name;
    /**
     * Holds the config entry itself rather than its number, so each maxStackSize call sees the
     * value currently loaded.
     */
    private final ForgeConfigSpec.IntValue maxStackSize;
    private final EStorageBoxTypeTextures texture;

    EStorageBoxTypes(String name, EStorageBoxTypeTextures texture, ForgeConfigSpec.IntValue maxStackSize) {
        this.name = name;
        this.maxStackSize = maxStackSize;
        this.texture = texture;
    }

    public ResourceLocation texture() {
        return texture.texture;
    }


    public String Name () {
        return name;
    }

    public int maxStackSize() {
        // Config values are stored as counts of stacks; convert to item count (Minecraft max stack size = 64)
        return maxStackSize.get() * 64;
    }

    public int numRows() {
        return texture.numRows;
    }

    public int numCols() {
        return texture.numCols;
    }

    public int totalSlots() {
        return texture.totalSlots;
    }

    public int imageWidth() {
        return texture.imageWidth;
    }

    public int imageHeight() {
        return texture.imageHeight;
    }

    // GUI texture layouts with their slot grid and image size
    public enum EStorageBoxTypeTextures {
        /**
         * Slot counts follow rows times columns: 3 * 9 = 27, 6 * 9 = 54 and 8 * 15 = 120.
         */
        SINGE("single", 3, 9, 176, 166),
        DOUBLE("double", 6, 9, 176, 222),
        ULTIMATE("ultimate", 8, 15, 287, 256);
        
        public final ResourceLocation texture;
        
        public final int numRows;
        public final int numCols;
        public final int totalSlots;

        public final int imageWidth;
        public final int imageHeight;

        EStorageBoxTypeTextures(String texture, int numRows, int numCols, int imageWidth, int imageHeight) {
            // The first constructor argument picks the file, so DOUBLE resolves to
            // moreitems:textures/gui/storage_box_double.png.
            this.texture = new ResourceLocation("moreitems", "textures/gui/storage_box_" + texture + ".png");
            this.numRows = numRows;
            this.numCols = numCols;
            this.totalSlots = numRows * numCols;

            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
        }
    }
}
