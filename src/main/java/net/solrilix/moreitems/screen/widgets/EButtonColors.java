/*
 * Defines the sixteen colour choices used by ColorButton and MachineTooltipData, each pairing a
 * styled title with an item stack shown as its icon. Also provides wrap-around stepping by
 * declaration order. Because nextColor, previousColor and fromOrdinal all index values(),
 * reordering or adding constants changes which colour a stored ordinal or a click leads to.
 */
package net.solrilix.moreitems.screen.widgets;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public enum EButtonColors {
    RED(Style.f_131099_.m_131140_(ChatFormatting.RED), new ItemStack(Items.f_42497_)),
    WHITE(Style.f_131099_.m_131140_(ChatFormatting.WHITE), new ItemStack(Items.f_42535_)),
    ORANGE(Style.f_131099_.m_131140_(ChatFormatting.GOLD), new ItemStack(Items.f_42536_)),
    MAGENTA(Style.f_131099_.m_131140_(ChatFormatting.LIGHT_PURPLE), new ItemStack(Items.f_42537_)),
    LIGHT_BLUE(Style.f_131099_.m_178520_(0x55A2FF), new ItemStack(Items.f_42538_)),
    YELLOW(Style.f_131099_.m_131140_(ChatFormatting.YELLOW), new ItemStack(Items.f_42539_)),
    LIME(Style.f_131099_.m_131140_(ChatFormatting.GREEN), new ItemStack(Items.f_42540_)),
    PINK(Style.f_131099_.m_178520_(0xFF99CC), new ItemStack(Items.f_42489_)),
    BLACK(Style.f_131099_.m_131140_(ChatFormatting.WHITE), new ItemStack(Items.f_42498_)),
    GRAY(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY), new ItemStack(Items.f_42490_)),
    LIGHT_GRAY(Style.f_131099_.m_131140_(ChatFormatting.GRAY), new ItemStack(Items.f_42491_)),
    CYAN(Style.f_131099_.m_178520_(0x00AAC3), new ItemStack(Items.f_42492_)),
    PURPLE(Style.f_131099_.m_131140_(ChatFormatting.DARK_PURPLE), new ItemStack(Items.f_42493_)),
    BLUE(Style.f_131099_.m_131140_(ChatFormatting.BLUE), new ItemStack(Items.f_42494_)),
    BROWN(Style.f_131099_.m_178520_(0xA06929), new ItemStack(Items.f_42495_)),
    GREEN(Style.f_131099_.m_131140_(ChatFormatting.DARK_GREEN), new ItemStack(Items.f_42496_)),
    ;


    private final Component title;
    private final ItemStack icon;

    private EButtonColors(Style pStyle, ItemStack pIcon) {
        // The title is built once from the icon's m_41778_ value with pStyle applied, so each
        // constant's title is fixed when the enum loads.
        this.title = Component.m_237115_(pIcon.m_41778_()).m_6270_(pStyle);
        this.icon = pIcon;
    }

    public Component getTitle() {
        return this.title;
    }

    /**
     * Returns the same stack instance on every call, so a caller that modifies it changes the icon
     * for every user.
     */
    public ItemStack getIcon() {
        return this.icon;
    }

    public static EButtonColors nextColor(EButtonColors pColor)
    {
        // Example with 16 constants: GREEN (ordinal 15) gives (15 + 1) % 16 = 0, which is RED.
        return values()[(pColor.ordinal() + 1) % values().length];
    }

    public static EButtonColors previousColor(EButtonColors pColor)
    {
        // Adding values().length before the modulo keeps the index non-negative: RED (0) gives (0
        // - 1 + 16) % 16 = 15, which is GREEN.
        return values()[(pColor.ordinal() - 1 + values().length) % values().length];
    }

    public static EButtonColors fromOrdinal(int pOrdinal)
    {
        // Ordinals past the end wrap, e.g. 17 % 16 = 1 gives WHITE. A negative argument leaves a
        // negative index, and the array access throws ArrayIndexOutOfBoundsException.
        return values()[pOrdinal % values().length];
    }
}
