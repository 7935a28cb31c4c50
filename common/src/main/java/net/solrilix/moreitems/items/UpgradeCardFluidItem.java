/*
 * An upgrade card that also acts as an infinite fluid item for one fixed fluid. It keeps its card
 * kind and reports a capacity of 100 buckets in the platform's bucket unit.
 */
package net.solrilix.moreitems.items;

import net.minecraft.class_3611;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.lib.item.IInfiteFluidItem;
import net.solrilix.moreitems.utils.MIUpgradeCards;

public class UpgradeCardFluidItem extends MIItem implements IInfiteFluidItem {
    private final class_3611 fluid;
    /**
     * This field is public and not final, so other code can read or reassign the card kind after
     * construction.
     */
    public MIUpgradeCards upgradeCard;


    public UpgradeCardFluidItem(MIUpgradeCards upgradeCard, class_3611 fluid) {
        super(1);
        this.upgradeCard = upgradeCard;
        this.fluid = fluid;
    }

    @Override
    public class_3611 getFluid() {
        return fluid;
    }

    @Override
    public int getCapacity() {
        // The capacity scales with the platform bucket volume: for example, 1000 units per bucket
        // gives 100000.
        return MICommonEnv.INSTANCE.getBucketVolume() * 100;
    }
}
