/*
 * Keeps an air count in each stack's tag under "air" and moves it between the tank and the entity
 * holding it. baubleTick, called from method_7888, has three cases: while method_5869 holds, a
 * normal tank passes one unit per call to an entity below its method_5748 value, and an ultimate
 * tank sets the entity straight to that value; otherwise a normal tank refills by the configured
 * amount. getAir seeds missing keys before each read, so later writes through method_7969 find the
 * tag. The bar, tooltip and status message all compare that count with MaxAirHeldSec.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3532;
import net.minecraft.class_5250;
import net.minecraft.class_7417;
import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.lib.item.IBaubleItem;
import net.solrilix.moreitems.lib.item.ICreativableItem;
import net.solrilix.moreitems.lib.item.IUpgraderItem;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;

public class AirTankItem extends MIItem implements ICreativableItem,
        IBaubleItem, IUpgraderItem {
    private static final int TICK_PER_SEC = 20;
    /**
     * Read on each refill call, so a changed config value applies at once; left null for the
     * ultimate tank, which never reaches the refill case.
     */
    private ForgeConfigSpec.IntValue addAirPerTick;
    /**
     * Holds ticks despite its name: 30 seconds becomes 30 * 20 = 600, and every air count in this
     * class uses the same units. Stays 0 for the ultimate tank.
     */
    private int MaxAirHeldSec;
    private static final String AIR_NBT = "air";
    private static final String MAX_AIR_NBT = "max_air";
    public boolean isUltimate = false;

    //Ultimate Air Tank
    public AirTankItem() {
        super(1);
        this.isUltimate = true;
    }

    public AirTankItem(int pMaxAirTimeSec,
                       ForgeConfigSpec.IntValue pAddAirPerTick) {
        super(1);
        this.addAirPerTick = pAddAirPerTick;
        this.MaxAirHeldSec = pMaxAirTimeSec * TICK_PER_SEC;
    }

    @Override
    public int method_31569(class_1799 pStack) {
        // With MaxAirHeldSec 600 and 300 stored, 13 - 300 * 13 / 600 = 6.5, which rounds to 7 of
        // 13.
        return Math.round(13.0F - (this.MaxAirHeldSec - (this.getAir(pStack)))
                * 13.0F / this.MaxAirHeldSec);
    }

    private void passOrCreateNBT(class_1799 pStack) {
        class_2487 tag = pStack.method_7948();

        // Defaults are written only when method_10545 reports the key missing, so stored values
        // survive the repeated calls that come from getAir.
        if (!tag.method_10545(AIR_NBT)) {
            tag.method_10569(AIR_NBT, 0);
        }

        if (!tag.method_10545(MAX_AIR_NBT)) {
            tag.method_10569(MAX_AIR_NBT, MaxAirHeldSec);
        }

        pStack.method_7980(tag);
    }

    private void increaseAir(class_1799 pStack, int air) {
        int current_air = this.getAir(pStack);
        if (current_air == this.MaxAirHeldSec)
            return;
        // Math.min caps the result, so 590 + 20 with a cap of 600 stores 600.
        int new_air = Math.min(current_air + air, this.MaxAirHeldSec);
        //set an NBT value
        pStack.method_7969().method_10569(AIR_NBT, new_air);
    }

    private void decreaseAir(class_1799 pStack, int air) {
        int current_air = this.getAir(pStack);
        // If it is already empty
        if (current_air == 0)
            return;
        // Math.max floors the result, so taking 5 from 3 stores 0.
        int new_air = Math.max(current_air - air, 0);
        //set an NBT value
        pStack.method_7969().method_10569(AIR_NBT, new_air);
    }

    private int getAir(class_1799 pStack) {
        // Every read seeds the keys, which is why increaseAir and decreaseAir can write through
        // method_7969 right after calling this.
        this.passOrCreateNBT(pStack);
        return pStack.method_7969().method_10550(AIR_NBT);
    }

    private int getPercentAirLeft(class_1799 pStack) {
        if (this.MaxAirHeldSec == 0 || this.getAir(pStack) == 0)
            return 0;
        // Integer division, so 299 of 600 gives 29900 / 600 = 49; the zero check above keeps the
        // ultimate tank from dividing by 0.
        return (this.getAir(pStack) * 100 / this.MaxAirHeldSec);
    }

    @Override
    public void baubleTick(class_1799 stack, class_1297 entity) {
        // Human
        if (entity.method_5869() && !isUltimate) {
            int max_air = entity.method_5748();
            int current_air = entity.method_5669();
            // If human air is not max
            if (current_air < max_air) {
                int tank_air = this.getAir(stack); // 0 -> MaxAirHeldSec
                // Is there air?
                if (tank_air > 0 && tank_air <= MaxAirHeldSec) {
                    // Replanish air to human
                    entity.method_5855(current_air + 1);
                    // Remove air from the tank
                    this.decreaseAir(stack, 1);
                    // Builds the item's method_7848 text, a colon and the percentage styled with
                    // method_31571, and shows it only to a class_1657.
                    class_5250 component = class_5250.method_43477(
                            class_7417.field_39004);
                    component.method_10852(this.method_7848());
                    component.method_27693(": ");
                    component.method_10852(
                            class_2561.method_43470(this.getPercentAirLeft(stack) + "%")
                                    .method_10862(class_2583.field_24360
                                            .method_36139(this.method_31571(stack))));
                    // Show the remaining air
                    if (entity instanceof class_1657) {
                        ((class_1657) entity).method_7353(component, true);
                    }
                }
            }
            // Slime-Man
        } else if (entity.method_5869() && isUltimate) {
            int max_air = entity.method_5748();
            // Replanish air to slime man
            entity.method_5855(max_air);
            // Air is not consumed in this tank
        }
        // Recharging on Ground
        else if (!entity.method_5869() && !isUltimate && (this
                .getAir(stack) < this.MaxAirHeldSec)) {
            // The getAir check in the condition skips this once the tank is full; increaseAir
            // clamps any overshoot.
            this.increaseAir(stack, this.addAirPerTick.get());
        }
    }

    /**
     * overridden only to call the baubleTick (more can be added)
     */
    public void method_7888(class_1799 pStack, class_1937 pLevel,
                            class_1297 pEntity, int pSlotId, boolean pIsSelected) {
        this.baubleTick(pStack, pEntity);
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel,
                            List<class_2561> pTooltipComponents,
                            class_1836 pIsAdvanced) {
        if (isUltimate) {
            ColorfulTooltips.addUltimateInfiniteTooltip("Air", pLevel, pTooltipComponents);
            ColorfulTooltips.addUltimateInfiniteTooltip("Seconds",
                    pLevel, pTooltipComponents);
        } else {
            pTooltipComponents.add(class_2561.method_43470("Air Saved on Upgrade")
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1077)));
            // Both operands are int, so the division truncates before widening to float: 299 ticks
            // shows 14.0, not 14.95.
            float sec_left = this.getAir(pStack) / (TICK_PER_SEC);
            pTooltipComponents.add(class_2561
                    .method_43470("Air: " + this.getPercentAirLeft(pStack) + "%").
                    method_10862(class_2583.field_24360.method_10977(class_124.field_1078)));
            pTooltipComponents.add(class_2561
                    .method_43470("Seconds: " + sec_left).
                    method_10862(class_2583.field_24360.method_10977(class_124.field_1078)));
        }
        super.method_7851(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean method_31567(class_1799 pStack) {
        return !isUltimate;
    }

    @Override
    public int method_31571(class_1799 pStack) {
        // f is the empty fraction; the first argument runs from 1/3 for a full tank to 0 for an
        // empty one, e.g. 300 of 600 gives 1/6.
        float f = Math.max(0.0F, ((float) this.MaxAirHeldSec - this.getAir(pStack)) / this.MaxAirHeldSec);
        return class_3532.method_15369(
                (1.0F - f) / 3.0F, 1.0F, 1.0F);
    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        return isUltimate;
    }

    @Override
    public class_1799 getUpgradedCreativeItemStack(class_1792 item) {
        // Uses the passed item's MaxAirHeldSec, not this one's; a non-AirTankItem argument fails
        // the cast, and an ultimate item's cap of 0 makes increaseAir return without writing.
        AirTankItem airTankItem = (AirTankItem) item;
        class_1799 res = new class_1799(item);
        airTankItem.passOrCreateNBT(res);
        airTankItem.increaseAir(res, airTankItem.MaxAirHeldSec);
        return res;
    }

    @Override
    public void transferOnUpgrade(class_1799 stack, class_1799 upgradedStack, class_2487 tag) {
        // Copies this stack's count into the target tag only for a non-ultimate AirTankItem
        // target; otherwise the tag is left as given.
        if (upgradedStack.method_7909() instanceof AirTankItem airTankItem) {
            if (!airTankItem.isUltimate) {
                tag.method_10569(AIR_NBT, getAir(stack));
            }
        }
    }
}
