/*
 * Describes a sword slot whose tooltip reflects the held stack: empty shows a requirement line, a
 * stack with durability compares its remaining durability against
 * WitherKillerBlockEntity.calculateHitsToKill, and any other stack gets an unlimited Kills line
 * from ColorfulTooltips. It also swaps in its own background pair and reports DisplayType.ONLY
 * instead of EMPTY_ONLY.
 */
package net.solrilix.moreitems.menus.Slots;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.solrilix.moreitems.blockentities.Machines.WitherKillerBlockEntity;
import net.solrilix.moreitems.env.transfer.item.CommonInventory;
import net.solrilix.moreitems.env.transfer.item.slot.SlotItemHandler;
import net.solrilix.moreitems.lib.menu.slot.INamedSlot;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class SlotSword extends SlotItemHandler implements INamedSlot {
    public SlotSword(CommonInventory itemHandler, MISlotScreenInfo.SlotInfo slotInfo) {
        super(itemHandler, slotInfo);
    }

    @Override
    public Pair<class_2960, class_2960> method_7679() {
        // A new class_2960 is created on each call for the sprite path item/empty_slot_sword.
        return Pair.of(class_1723.field_21668, new class_2960("item/empty_slot_sword"));
    }

    @Override
    public List<class_2561> getTooltip() {
        List<class_2561> tooltip = new ArrayList<>();
        // The header line always comes first, in every branch.
        tooltip.add(class_2561.method_43470("Slot Info").method_10862(class_2583.field_24360.method_10977(class_124.field_1080).method_30938(true)));
        if (method_7677().method_7960()) {
            tooltip.add(class_2561.method_43470("Item with Attack Damage Required").method_10862(class_2583.field_24360.method_10977(class_124.field_1061)));
        } else {
            class_1799 itemStack = method_7677();
            if(itemStack.method_7963()) {
                int hitsToKill= WitherKillerBlockEntity.calculateHitsToKill(itemStack);
                // Remaining durability is method_7936 minus method_7919; for example 250 and 40
                // give 210.
                int durability= itemStack.method_7936()-itemStack.method_7919();
                tooltip.add(class_2561.method_43470("Durability Available: " + durability).method_27692(class_124.field_1080));
                tooltip.add(class_2561.method_43470("Durability per Kill: " + (hitsToKill)).method_27692(class_124.field_1060));
                // Strictly less: with 210 available and hitsToKill of 210 no error is added, while
                // hitsToKill of 211 adds it.
                if(durability<hitsToKill){
                    tooltip.add(class_2561.method_43470("ERROR Not Enough Durability to Kill").method_27692(class_124.field_1079));
                }
            }
            else {
                // Items without durability are shown as unlimited; the helper appends ": ∞" itself.
                ColorfulTooltips.addUltimateInfiniteTooltip("Kills", class_310.method_1551().field_1687, tooltip);
            }
        }
        // A fresh mutable ArrayList each call, unlike the List.of tooltips of the other slots.
        return tooltip;
    }

    @Override
    public DisplayType getDisplayType() {
        return DisplayType.ONLY;
    }
}
