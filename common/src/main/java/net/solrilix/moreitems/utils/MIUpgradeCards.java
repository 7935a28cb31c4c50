/*
 * Lists every upgrade card as an enum constant with a readable label, and getItemStack turns a
 * constant into an item instance. The constants form groups: machine cards, general cards, and
 * storage-box size, capacity and infinite cards. getItemStack has one branch per constant, in the
 * same grouping. The item is fetched from MIItems on each call rather than stored in the constant.
 * The file also holds the shared tag key string for the card list.
 */
package net.solrilix.moreitems.utils;

import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.solrilix.moreitems.init.MIItems;

/**
 * getItemStack compares constants by identity, one branch each. A new constant without a matching
 * branch there makes getItemStack return class_1799.field_8037 for it.
 */
public enum MIUpgradeCards {
    // region Machine upgrade card values
    MACHINE_UPGRADE_CARD_SPEED_1("Machine Upgrade Card Speed 1"),
    /**
     * ordinal() and values() follow this declaration order, so reordering constants changes both.
     */
    MACHINE_UPGRADE_CARD_SPEED_2("Machine Upgrade Card Speed 2"),
    MACHINE_UPGRADE_CARD_SPEED_3("Machine Upgrade Card Speed 3"),
    MACHINE_UPGRADE_CARD_SPEED_CREATIVE("Machine Upgrade Card Speed Creative"),
    MACHINE_UPGRADE_CARD_ENERGY_CAPACITY("Machine Upgrade Card Energy Capacity"),
    MACHINE_UPGRADE_CARD_INFINITE_MILK("Machine Upgrade Card Infinite Milk"),
    MACHINE_UPGRADE_CARD_INFINITE_WATER("Machine Upgrade Card Infinite Water"),
    MACHINE_UPGRADE_CARD_INFINITE_LAVA("Machine Upgrade Card Infinite Lava"),
    // endregion

    UPGRADE_CARD_SPEED("Speed"),
    UPGRADE_CARD_VISION("Night Vision"),
    UPGRADE_CARD_FLIGHT("Flight"),
    UPGRADE_CARD_PURIFICATION("Purification"),
    UPGRADE_CARD_AIR_TANK("Air Tank"),
    UPGRADE_CARD_STEP_ASSIST("Step Assist"),
    UPGRADE_CARD_FIREPROOF("Fireproof"),
    UPGRADE_CARD_AUTO_EAT("Auto Eat"),
    UPGRADE_CARD_ULTIMATE_ELYTRA("Ultimate Elytra"),
    // Size upgrades for Storage boxes
    UPGRADE_CARD_SIZE_WOODEN("Size Wooden"),
    UPGRADE_CARD_SIZE_COPPER("Size Copper"),
    UPGRADE_CARD_SIZE_IRON("Size Iron"),
    UPGRADE_CARD_SIZE_GOLD("Size Gold"),
    UPGRADE_CARD_SIZE_STEEL("Size Steel"),
    UPGRADE_CARD_SIZE_DIAMOND("Size Diamond"),
    UPGRADE_CARD_SIZE_OBSIDIAN("Size Obsidian"),
    UPGRADE_CARD_SIZE_EMERALD("Size Emerald"),
    UPGRADE_CARD_SIZE_ULTIMATE("Size Ultimate"),
    // Capacity upgrades for Storage boxes
    UPGRADE_CARD_CAPACITY_IRON("Capacity Iron"),
    UPGRADE_CARD_CAPACITY_STEEL("Capacity Steel"),
    UPGRADE_CARD_CAPACITY_GOLD("Capacity Gold"),
    UPGRADE_CARD_CAPACITY_DIAMOND("Capacity Diamond"),
    UPGRADE_CARD_CAPACITY_OBSIDIAN("Capacity Obsidian"),
    UPGRADE_CARD_CAPACITY_EMERALD("Capacity Emerald"),
    UPGRADE_CARD_CAPACITY_ULTIMATE("Capacity Ultimate"),
    // Infinite upgrade for storage boxes
    UPGRADE_CARD_INFINITE("Infinite");
    
    /**
     * Single definition of the "UpgradeCards" key. Any code that stores or reads the card list
     * under this key must use this exact spelling.
     */
    public static final String UPGRADE_CARDS_NBT_TAG = "UpgradeCards";

    /**
     * Walks the branches in declaration order and returns a new class_1799 built from the matching
     * MIItems entry. For example, UPGRADE_CARD_FLIGHT fails the first ten checks and is built from
     * MIItems.UPGRADE_CARD_FLIGHT.get(). A null card matches no branch, because == with null is
     * simply false, so it gets the fallback value instead of throwing.
     */
    public static class_1799 getItemStack(MIUpgradeCards card) {
        // Each branch casts the MIItems entry's value to class_1935 so that the class_1799
        // constructor taking that type is chosen.
        if (card == MIUpgradeCards.MACHINE_UPGRADE_CARD_SPEED_1)
            return new class_1799((class_1935) MIItems.MACHINE_UPGRADE_CARD_SPEED_1.get());
        if (card == MIUpgradeCards.MACHINE_UPGRADE_CARD_SPEED_2)
            return new class_1799((class_1935) MIItems.MACHINE_UPGRADE_CARD_SPEED_2.get());
        if (card == MIUpgradeCards.MACHINE_UPGRADE_CARD_SPEED_3)
            return new class_1799((class_1935) MIItems.MACHINE_UPGRADE_CARD_SPEED_3.get());
        if (card == MIUpgradeCards.MACHINE_UPGRADE_CARD_SPEED_CREATIVE)
            return new class_1799((class_1935) MIItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get());
        if (card == MIUpgradeCards.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY)
            return new class_1799((class_1935) MIItems.MACHINE_UPGRADE_CARD_ENERGY_CAPACITY.get());
        if (card == MIUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_MILK)
            return new class_1799((class_1935) MIItems.MACHINE_UPGRADE_CARD_INFINITE_MILK.get());
        if (card == MIUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_WATER)
            return new class_1799((class_1935) MIItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get());
        if (card == MIUpgradeCards.MACHINE_UPGRADE_CARD_INFINITE_LAVA)
            return new class_1799((class_1935) MIItems.MACHINE_UPGRADE_CARD_INFINITE_LAVA.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_SPEED)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_SPEED.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_VISION)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_VISION.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_FLIGHT)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_FLIGHT.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_PURIFICATION)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_PURIFICATION.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_AIR_TANK)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_AIR_TANK.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_STEP_ASSIST)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_STEP_ASSIST.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_FIREPROOF)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_FIREPROOF.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_AUTO_EAT)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_AUTO_EAT.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_ULTIMATE_ELYTRA)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_ULTIMATE_ELYTRA.get());
        // Size upgrades for Storage boxes
        if (card == MIUpgradeCards.UPGRADE_CARD_SIZE_WOODEN)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_SIZE_WOODEN.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_SIZE_COPPER)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_SIZE_COPPER.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_SIZE_IRON)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_SIZE_IRON.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_SIZE_GOLD)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_SIZE_GOLD.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_SIZE_STEEL)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_SIZE_STEEL.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_SIZE_DIAMOND)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_SIZE_DIAMOND.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_SIZE_OBSIDIAN)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_SIZE_OBSIDIAN.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_SIZE_EMERALD)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_SIZE_EMERALD.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_SIZE_ULTIMATE)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_SIZE_ULTIMATE.get());
        // Capacity upgrades for Storage boxes
        if (card == MIUpgradeCards.UPGRADE_CARD_CAPACITY_IRON)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_CAPACITY_IRON.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_CAPACITY_STEEL)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_CAPACITY_STEEL.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_CAPACITY_GOLD)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_CAPACITY_GOLD.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_CAPACITY_DIAMOND)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_CAPACITY_DIAMOND.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_CAPACITY_OBSIDIAN)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_CAPACITY_OBSIDIAN.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_CAPACITY_EMERALD)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_CAPACITY_EMERALD.get());
        if (card == MIUpgradeCards.UPGRADE_CARD_CAPACITY_ULTIMATE)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_CAPACITY_ULTIMATE.get());
        // Infinite upgrade for storage boxes
        if (card == MIUpgradeCards.UPGRADE_CARD_INFINITE)
            return new class_1799((class_1935) MIItems.UPGRADE_CARD_INFINITE.get());
        // Reached only when card is null, since every constant above has its own branch. It
        // returns the static class_1799.field_8037 reference rather than a new instance.
        return class_1799.field_8037;
    }

    /**
     * Label set by the constructor. The machine constants hold full phrases that include the card
     * wording, while the rest hold only a short name such as "Size Iron".
     */
    public String despription;

    private MIUpgradeCards(String despription)
    {
        this.despription = despription;
    }
}
