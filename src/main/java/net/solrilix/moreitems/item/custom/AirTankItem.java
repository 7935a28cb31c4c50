package net.solrilix.moreitems.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.solrilix.moreitems.tooltip.ColorfulTooltips;

/**
 * Tank air is kept in the stack's tag in ticks, not seconds. Only the tick and tooltip logic of
 * non-ultimate tanks reads or changes it.
 */
public class AirTankItem extends Item {
    private static final int TICK_PER_SEC = 20;
    private ForgeConfigSpec.IntValue addAirPerTick; // How much air must be added every tick
    private int MaxAirHeldSec; // Max Air Capacity in seconds
    private static final String AIR_NBT = "air";
    private static final String MAX_AIR_NBT = "max_air";

    private boolean isUltimate = false;

    /**
     * The ultimate tank leaves addAirPerTick null and MaxAirHeldSec at 0. The ultimate branches of
     * the tick and tooltip never read either one.
     */
    public AirTankItem() { // Default AirTankItem is Ultimate!
        super(new Properties().m_41487_(1));
        isUltimate = true;
    }

    public AirTankItem(int pMaxAirTimeSec, ForgeConfigSpec.IntValue pAddAirPerTick) {
        super(new Properties().m_41487_(1));
        this.addAirPerTick = pAddAirPerTick;
        this.MaxAirHeldSec = pMaxAirTimeSec;
    }

    // Bar width based on the air left inside the tank
    @Override
    public int m_142158_(ItemStack pStack) {
        final int maxAir = getMaxAir(pStack);
        // Width runs from 0 (empty) to 13 (full). For example, 300 of 600 ticks gives 13 - 300 *
        // 13 / 600 = 6.5, which rounds to 7.
        return Math.round(13.0F - ((maxAir - getAir(pStack)) * 13.0F / maxAir));
    }

    // If ItemStack NBT Data is null this method will create and grant specific values to the NBT fields.
    private void passOrCreateNBT(ItemStack pStack) {
        // A tag is only created when the stack has none. An existing tag is left exactly as it is.
        if (pStack.m_41783_() != null) return;

        CompoundTag tag = pStack.m_41784_();
        tag.m_128405_(AIR_NBT, 0); // Air left in the tank - 0 for initial
        // Capacity is stored per stack in ticks. For example, 30 seconds is stored as 600.
        tag.m_128405_(MAX_AIR_NBT, MaxAirHeldSec * TICK_PER_SEC); // Max Air we can store inside the tank

        // Set the changes to the ItemStack
        pStack.m_41751_(tag);
    }

    // Increases Air Level in the tank
    private void increaseAir(ItemStack pStack, int air) {
        final int current_air = getAir(pStack);
        final int max_air = getMaxAir(pStack);

        // The result is clamped to capacity, so a refill larger than the free space just fills the
        // tank.
        if (current_air+air > max_air)
            pStack.m_41783_().m_128405_(AIR_NBT, max_air); // Sets Air to MaxAir
        else
            pStack.m_41783_().m_128405_(AIR_NBT, current_air+air);
    }

    // Decreases Air Level in the tank
    private void decreaseAir(ItemStack pStack, int air) {
        final int current_air = getAir(pStack);

        // The result is clamped at zero, so the stored air never goes negative.
        if (current_air-air < 0) pStack.m_41783_().m_128405_(AIR_NBT, 0); // Sets Air to Zero
        else pStack.m_41783_().m_128405_(AIR_NBT, current_air-air);
    }

    private int getAir(ItemStack pStack) {
        // The tag is ensured first, so a fresh stack reads its defaults (0 air, full capacity)
        // instead of a missing tag.
        passOrCreateNBT(pStack);
        return pStack.m_41783_().m_128451_(AIR_NBT);
    }

    private int getMaxAir(ItemStack pStack) {
        passOrCreateNBT(pStack);
        return pStack.m_41783_().m_128451_(MAX_AIR_NBT);
    }

    // Calculates the percentage of air left in the tank
    private int getPercentAirLeft(ItemStack pStack) {
        // Multiplying before dividing keeps integer precision. The percentage still truncates: 299
        // of 600 gives 49.
        return (getAir(pStack) * 100) / getMaxAir(pStack);
    }

    // Ticks the item, if the entity is underwater
    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        // There are three cases: a normal tank underwater feeds the entity, an ultimate tank
        // underwater tops it up, and a normal tank out of water refills. An ultimate tank out of
        // water does nothing.
        if (pEntity.m_5842_() && !isUltimate) {
            final int max_air = pEntity.m_6062_();
            final int current_air = pEntity.m_20146_();

            // The tank is drawn on only while the entity's air is below its maximum, at one point
            // per tick. A full 600-tick tank therefore lasts 600 ticks, or 30 seconds.
            if (current_air < max_air) {
                int tank_air = getAir(pStack);

                // The upper bound skips a tank whose stored air is larger than its stored
                // capacity.
                if (tank_air > 0 && tank_air <= getMaxAir(pStack)) { // Tank still holds air
                    pEntity.m_20301_(current_air + 1); // Adding one air-point to the entity's air bar
                    decreaseAir(pStack, 1); // Decreasing one air-point from the tank.

                    // Status Bar Message
                    MutableComponent component = MutableComponent.m_237204_(ComponentContents.f_237124_);
                    component.m_7220_(m_41466_());
                    component.m_130946_(": ");
                    // The percentage is read after the decrease, so it shows what remains after
                    // this tick. Its colour is the same value m_142159_ returns for the bar.
                    component.m_7220_(Component.m_237113_(getPercentAirLeft(pStack) + "%").m_6270_(Style.f_131099_.m_178520_(m_142159_(pStack))));

                    // Only players get the status message
                    if (pEntity instanceof Player player)
                        player.m_5661_(component, true);
                }
            }
        }else if (pEntity.m_5842_() && isUltimate) {
            // The entity's air is set to the same value the normal branch reads as max_air.
            pEntity.m_20301_(pEntity.m_6062_());
        } else if (!pEntity.m_5842_() && !isUltimate) {
            if (getAir(pStack) < getMaxAir(pStack)) { // If the entity is not underwater and the tank is not full we increment the air level in the tank.
                // The config value is read on every tick, so changes take effect on existing
                // tanks. Any overshoot is clamped by increaseAir.
                increaseAir(pStack, this.addAirPerTick.get()); // Increase the air level according to the configurations.
            }
        }
    }

    // Stats to ToolTip
    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if (isUltimate) {
            ColorfulTooltips.setUltimateTooltip("Air: \u221E",pLevel, pTooltipComponents);
            ColorfulTooltips.setUltimateTooltip("Seconds: \u221E",pLevel, pTooltipComponents);
        } else {
            // getAir(pStack)/20 is integer division, so only whole seconds show. For example, 599
            // ticks shows 29.0.
            float sec_left = getAir(pStack)/20;
            pTooltipComponents.add(Component.m_237113_("Air: " + getPercentAirLeft(pStack) + "%").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.BLUE)));
            pTooltipComponents.add(Component.m_237113_("Seconds: " + sec_left).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.BLUE)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean m_142522_(ItemStack pStack) {
        if (isUltimate)
            return false;
        return true;
    }

    @Override
    public int m_142159_(ItemStack pStack) {
        // dura is the fraction of air used. The Math.max guard keeps it non-negative when stored
        // air exceeds capacity.
        float maxDura = getMaxAir(pStack);
        float dura = Math.max(0, (maxDura-getAir(pStack))/maxDura);
        // The first argument runs from 1/3 for a full tank down to 0 for an empty one. Half full
        // gives 1/6.
        return Mth.m_14169_((1f-dura)/3, 1f, 1f);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        if (isUltimate)
            return true;
        return false;
    }

    // Creates an AirTank stack filled with air
    public static ItemStack getFullyupgradedItemStack(Item item) {
        // Any item that is not an air tank returns ItemStack.f_41583_ rather than a new stack.
        if (!(item instanceof AirTankItem airTankItem))
            return ItemStack.f_41583_;

        ItemStack res = new ItemStack(item);

        // Make sure the NBT data exists before filling the tank.

        airTankItem.passOrCreateNBT(res);
        // Adding the full capacity to an empty tank fills it exactly, because increaseAir clamps
        // at the maximum.
        airTankItem.increaseAir(res, airTankItem.getMaxAir(res));
        return res;
    }
}
