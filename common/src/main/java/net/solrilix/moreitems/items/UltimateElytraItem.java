/*
 * A single-stack elytra that no item can repair. It shows an infinite-flight tooltip, always
 * glints, and reports that it can fly whatever state its stack is in.
 */
package net.solrilix.moreitems.items;

import java.util.List;

import net.minecraft.class_1770;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;

public class UltimateElytraItem extends class_1770 {
	public UltimateElytraItem() {
		super(new class_1792.class_1793().method_7889(1).arch$tab(MICreativeTab.CREATIVE_TAB_KEY));
	}

	/**
	 * Returning false for every pair means no material is accepted as a repair.
	 */
	public boolean method_7878(class_1799 pToRepair, class_1799 pRepair) {
		return false;
	}

	@Override
	public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pFlag) {
		// Tooltips
		ColorfulTooltips.addUltimateInfiniteTooltip("Flight", pLevel, pTooltipComponents);
		super.method_7851(pStack, pLevel, pTooltipComponents, pFlag);
	}

	public boolean method_7886(class_1799 pStack) {
		// Glow effect
		return true;
	}

	/**
	 * Returning true for every stack means stack damage never blocks flight.
	 */
	protected boolean commonCanElytraFly(class_1799 pStack) {
		return true;
	}
}
