/*
 * Upgrade card kinds, each with a display label, plus a lookup from a kind to a stack of its
 * registered item. UpgradableItemHelper saves the cards on a stack as these constants' ordinals
 * under UPGRADE_CARDS_NBT_TAG, so declaration order is part of the saved format: inserting,
 * removing or reordering constants makes stored ids decode to different cards.
 */
package net.solrilix.moreitems.item;

import net.minecraft.world.item.ItemStack;

public enum EUpgradeCards {
    MACHINE_UPGRADE_CARD_SPEED_1("Speed 1"),
    MACHINE_UPGRADE_CARD_SPEED_2("Speed 2"),
    MACHINE_UPGRADE_CARD_SPEED_3("Speed 3"),
    MACHINE_UPGRADE_CARD_SPEED_CREATIVE("Speed Creative"),
    MACHINE_UPGRADE_CARD_INFINITE_MILK("Infinite Milk"),
    MACHINE_UPGRADE_CARD_INFINITE_WATER("Infinite Water"),
    MACHINE_UPGRADE_CARD_INFINITE_LAVA("Infinite Lava"),
    UPGRADE_CARD_SPEED("Speed"),
    UPGRADE_CARD_VISION("Night Vision"),
    UPGRADE_CARD_FLIGHT("Flight"),
    UPGRADE_CARD_FIREPROOF("Fireproof"),
    UPGRADE_CARD_AUTO_EAT("Auto Eat"),
    UPGRADE_CARD_SIZE("Size Wooden"),
    UPGRADE_CARD_SIZE_IRON("Size Iron"),
    UPGRADE_CARD_SIZE_GOLD("Size Gold"),
    UPGRADE_CARD_SIZE_STEEL("Size Steel"),
    UPGRADE_CARD_SIZE_DIAMOND("Size Diamond"),
    UPGRADE_CARD_SIZE_OBSIDIAN("Size Obsidian"),
    UPGRADE_CARD_SIZE_EMERALD("Size Emerald"),
    UPGRADE_CARD_SIZE_ULTIMATE("Size Ultimate"),
    /**
     * UPGRADE_CARD_INFINITE is the last of 21 constants, ordinal 20, so the helper's decoding
     * accepts ids 0 to 20 only.
     */
    UPGRADE_CARD_INFINITE("Infinite");
    /**
     * Key of the int array of card ordinals on an item stack's tag.
     */
    public static final String UPGRADE_CARDS_NBT_TAG = "UpgradeCards";
    /**
     * Human-readable label passed in by each constant, for example "Night Vision" for
     * UPGRADE_CARD_VISION; it is public and not final.
     */
    public String despription;
    EUpgradeCards(String despription) {
        this.despription = despription;
    }

    /**
     * Tests the constants by identity in declaration order and returns a new ItemStack of the
     * matching registered item, so every call hands out a separate stack. A null card matches no
     * branch and falls through to ItemStack.f_41583_, as would any constant added later without a
     * branch here.
     */
    public static ItemStack getItemStack(EUpgradeCards card) {
        if (card == MACHINE_UPGRADE_CARD_SPEED_1) {
            return new ItemStack(ModItems.MACHINE_UPGRADE_CARD_SPEED_1.get());
        } else if (card == MACHINE_UPGRADE_CARD_SPEED_2) {
            return new ItemStack(ModItems.MACHINE_UPGRADE_CARD_SPEED_2.get());
        } else if (card == MACHINE_UPGRADE_CARD_SPEED_3) {
            return new ItemStack(ModItems.MACHINE_UPGRADE_CARD_SPEED_3.get());
        } else if (card == MACHINE_UPGRADE_CARD_SPEED_CREATIVE) {
            return new ItemStack(ModItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get());
        } else if (card == MACHINE_UPGRADE_CARD_INFINITE_MILK) {
            return new ItemStack(ModItems.MACHINE_UPGRADE_CARD_INFINITE_MILK.get());
        } else if (card == MACHINE_UPGRADE_CARD_INFINITE_WATER) {
            return new ItemStack(ModItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get());
        } else if (card == MACHINE_UPGRADE_CARD_INFINITE_LAVA) {
            return new ItemStack(ModItems.MACHINE_UPGRADE_CARD_INFINITE_LAVA.get());
        } else if (card == UPGRADE_CARD_SPEED) {
            return new ItemStack(ModItems.UPGRADE_CARD_SPEED.get());
        } else if (card == UPGRADE_CARD_VISION) {
            return new ItemStack(ModItems.UPGRADE_CARD_VISION.get());
        } else if (card == UPGRADE_CARD_FLIGHT) {
            return new ItemStack(ModItems.UPGRADE_CARD_FLIGHT.get());
        } else if (card == UPGRADE_CARD_FIREPROOF) {
            return new ItemStack(ModItems.UPGRADE_CARD_FIREPROOF.get());
        } else if (card == UPGRADE_CARD_AUTO_EAT) {
            // The item field for this card is named UPGRADE_AUTO_EAT rather than following the
            // UPGRADE_CARD_ pattern of its neighbours.
            return new ItemStack(ModItems.UPGRADE_AUTO_EAT.get());
        } else if (card == UPGRADE_CARD_SIZE) {
            return new ItemStack(ModItems.UPGRADE_CARD_SIZE.get());
        } else if (card == UPGRADE_CARD_SIZE_IRON) {
            return new ItemStack(ModItems.UPGRADE_CARD_SIZE_IRON.get());
        } else if (card == UPGRADE_CARD_SIZE_GOLD) {
            return new ItemStack(ModItems.UPGRADE_CARD_SIZE_GOLD.get());
        } else if (card == UPGRADE_CARD_SIZE_STEEL) {
            return new ItemStack(ModItems.UPGRADE_CARD_SIZE_STEEL.get());
        } else if (card == UPGRADE_CARD_SIZE_DIAMOND) {
            return new ItemStack(ModItems.UPGRADE_CARD_SIZE_DIAMOND.get());
        } else if (card == UPGRADE_CARD_SIZE_OBSIDIAN) {
            return new ItemStack(ModItems.UPGRADE_CARD_SIZE_OBSIDIAN.get());
        } else if (card == UPGRADE_CARD_SIZE_EMERALD) {
            return new ItemStack(ModItems.UPGRADE_CARD_SIZE_EMERALD.get());
        } else if (card == UPGRADE_CARD_SIZE_ULTIMATE) {
            return new ItemStack(ModItems.UPGRADE_CARD_SIZE_ULTIMATE.get());
        } else if (card == UPGRADE_CARD_INFINITE) {
            return new ItemStack(ModItems.UPGRADE_CARD_INFINITE.get());
        }
        return ItemStack.f_41583_;
    }
}
