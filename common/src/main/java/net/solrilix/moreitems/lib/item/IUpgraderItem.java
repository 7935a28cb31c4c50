package net.solrilix.moreitems.lib.item;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

/**
 * Copies NBT from an existing stack onto its upgraded replacement.
 */
public interface IUpgraderItem {
    /*
    From = stack that has the NBT already on it
    To = stack that needs to have NBT added
     */
    void transferOnUpgrade(class_1799 from, class_1799 to, class_2487 originalTag);
}
