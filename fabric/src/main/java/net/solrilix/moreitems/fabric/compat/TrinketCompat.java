/*
 * Links IBaubleItem items to the Trinkets API. onInit registers the one shared WRAPPER for a given
 * item, and the Trinkets API then calls the wrapper's tick, which forwards to the item's own
 * baubleTick.
 */
package net.solrilix.moreitems.fabric.compat;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;
import dev.emi.trinkets.api.TrinketsApi;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.solrilix.moreitems.lib.item.IBaubleItem;

public class TrinketCompat
{
    public static final TrinketCompat INSTANCE = new TrinketCompat();

    public static final Trinket WRAPPER = new Trinket()
    {
        private IBaubleItem getItem(class_1799 stack){
            // Precondition: only items implementing IBaubleItem may be registered through onInit,
            // or this cast throws ClassCastException.
            return ((IBaubleItem) stack.method_7909());
        }

        @Override
        public void tick(class_1799 stack, SlotReference slot, class_1309 entity) {
            if (stack.method_7960()) return;
            getItem(stack).baubleTick(stack, entity);
        }
    };

    public void onInit(class_1792 item)
    {
        TrinketsApi.registerTrinket(item, WRAPPER);
    }
}
