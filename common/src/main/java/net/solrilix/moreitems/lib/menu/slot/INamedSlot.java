/*
 * Lets a slot supply tooltip lines and choose when they show through DisplayType. By default the
 * tooltip is placed below the item name.
 */
package net.solrilix.moreitems.lib.menu.slot;

import java.util.List;

import net.minecraft.class_2561;

public interface INamedSlot {

    List<class_2561> getTooltip();
    DisplayType getDisplayType();

    default boolean belowItemName(){
        return true;
    }

    enum DisplayType {
        OCCUPIED_ONLY,
        EMPTY_ONLY,
        BOTH,
        ONLY
    }

}
