package net.solrilix.moreitems.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;
import dev.emi.trinkets.api.TrinketsApi;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.solrilix.moreitems.init.MIItems;
import org.junit.jupiter.api.Test;

/** An air tank worn in the Trinkets chest/airtank slot ticks through the trinket the mod registered for it. */
class TrinketsTest {
    @Test
    void anAirTankWornInTheTrinketsSlotTicks() {
        class_3218 level = Compat.host().serverLevel();
        class_3222 diver = new class_3222(level);
        diver.method_5814(11.5, 90, 11.5);
        class_2338 eyes = new class_2338(11, 91, 11);
        class_1799 tank = new class_1799(MIItems.COPPER_AIR_TANK.get());
        // The slot data lets the tank into chest/airtank; Trinkets then ticks the item's registered trinket.
        assertTrue(tank.method_31573(class_6862.method_40092(class_7924.field_41197, new class_2960("trinkets", "chest/airtank"))));
        Trinket worn = TrinketsApi.getTrinket(tank.method_7909());
        SlotReference slot = new SlotReference("chest/airtank", 0);

        // On dry land the tank fills by CopperAirTankRegen (2) each tick.
        worn.tick(tank, slot, diver);
        worn.tick(tank, slot, diver);
        assertEquals(4, tank.method_7969().method_10550("air"));

        // Under water it hands its wearer one air a tick.
        level.method_8501(eyes, class_2246.field_10382.method_9564());
        try {
            diver.method_5855(100);
            worn.tick(tank, slot, diver);
            assertEquals(101, diver.method_5669());
            assertEquals(3, tank.method_7969().method_10550("air"));
        } finally {
            level.method_8501(eyes, class_2246.field_10124.method_9564());
        }

        // An emptied slot is passed over.
        worn.tick(class_1799.field_8037, slot, diver);
    }
}
