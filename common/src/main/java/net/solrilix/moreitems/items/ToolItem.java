/*
 * Crafting tool items of four kinds, each in a durability-limited form and an ultimate form. A
 * limited tool used in a recipe comes back with one more point of damage until it breaks.
 * ToolTypes fixes each kind's durability and ultimate flag, and the constructor turns these into
 * item properties. The tooltip adds flavour text and the remaining uses.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.solrilix.moreitems.lib.item.ICraftRemainingItem;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.MIConfig;

/**
 * Represents a tool item with various types and durability.
 */
public class ToolItem extends MIItem implements ICraftRemainingItem {

    /**
     * Enum representing different types of tools and their properties.
     */
    public enum ToolTypes {
        /**
         * Config values are read once, when the enum is initialized. The config must already be
         * loaded by then, and later changes are not seen.
         */
        BLENDER(MIConfig.TOOLS_ARMOR.blenderDurability.get(), false),
        CRUSHER(MIConfig.TOOLS_ARMOR.crusherDurability.get(), false),
        FREEZER(MIConfig.TOOLS_ARMOR.freezerDurability.get(), false),
        HAMMER(MIConfig.TOOLS_ARMOR.hammerDurability.get(), false),
        /**
         * Ultimate types ignore their durability of 0; the constructor makes them unstackable
         * instead.
         */
        ULTIMATE_BLENDER(0, true),
        ULTIMATE_CRUSHER(0, true),
        ULTIMATE_FREEZER(0, true),
        ULTIMATE_HAMMER(0, true);

        private boolean isUltimate;
        private int durability;

        /**
         * Constructor for ToolTypes enum.
         *
         * @param pDurability The durability of the tool type.
         * @param pIsUltimate Whether the tool type is ultimate.
         */
        ToolTypes(int pDurability, boolean pIsUltimate) {
            durability = pDurability;
            isUltimate = pIsUltimate;
        }

        public int getDurability() {
            return durability;
        }

        public boolean getIsUltimate() {
            return isUltimate;
        }
    }

    private ToolTypes type;

    /**
     * Constructor for ToolItem.
     *
     * @param pType The type of the tool.
     */
    public ToolItem(ToolTypes pType) {
        super(pType.isUltimate ?
                new class_1792.class_1793().method_7889(1) :
                new class_1792.class_1793().method_7898(pType.getDurability()));
        this.type = pType;
    }

    @Override
    public boolean method_7857() {
        // Returns true for every tool type.
        return true;
    }

    @Override
    public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        // Hammer and blender types get no flavour line.
        if (type == ToolTypes.FREEZER || type == ToolTypes.ULTIMATE_FREEZER)
            ColorfulTooltips.addFreezingTooltip("This is FREEZING", pLevel, pTooltipComponents);
        if (type == ToolTypes.CRUSHER || type == ToolTypes.ULTIMATE_CRUSHER)
            ColorfulTooltips.addCrushingTooltip("Watch your fingers", pLevel, pTooltipComponents);
        if (type.getIsUltimate())
            ColorfulTooltips.addUltimateInfiniteTooltip("Usage", pLevel, pTooltipComponents);
        else {
            int usage = pStack.method_7936() - pStack.method_7919();
            pTooltipComponents.add(class_2561.method_43470("Usage: " + usage).method_10862(class_2583.field_24360.method_10977(class_124.field_1060)));
        }
        super.method_7851(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }


    @Override
    public boolean method_7886(class_1799 stack) {
        return type.getIsUltimate();
    }

    @Override
    public class_1799 getRecipeRemainingItem(class_1799 pStack) {
        // Ultimate tools come back as an unchanged copy, so they are never used up by crafting.
        if (type.getIsUltimate())
            return pStack.method_7972();


        // At the last point of durability the tool is used up. With max damage 64, damage 63
        // returns the empty stack, while damage 10 returns a stack with damage 11.
        if (pStack.method_7919() >= pStack.method_7936() - 1)
            return class_1799.field_8037;
        // A fresh stack of this item, so only the damage value carries over from pStack.
        class_1799 damaged = new class_1799(this);
        damaged.method_7974(pStack.method_7919() + 1);
        return damaged;
    }
}
