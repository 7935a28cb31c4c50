/*
 * Lets a slot supply an icon texture id.
 */
package net.solrilix.moreitems.lib.menu.slot;

import net.minecraft.class_2960;

public interface IIconSlot {

    class_2960 getIcon();
}
