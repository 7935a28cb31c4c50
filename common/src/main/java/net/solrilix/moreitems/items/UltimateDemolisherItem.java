/*
 * A single-stack multi-tool whose right-click on a block picks one of three actions: the path and
 * campfire action, the strip, scrape or unwax action, or tilling. Each action looks the clicked
 * block up in a vanilla conversion map and plays a sound. It then writes the new state with flags
 * 11, emits a game event and damages the stack by 1. When nothing applies, it returns the pass
 * result class_1269.field_5811. The hit and mine callbacks return true without calling the
 * superclass, and every block counts as correct for this tool.
 */
package net.solrilix.moreitems.items;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1743;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3922;
import net.minecraft.class_5712;
import net.minecraft.class_5953;
import net.minecraft.class_5955;
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.tooltips.ColorfulTooltips;
import net.solrilix.moreitems.utils.MITags;

public class UltimateDemolisherItem extends class_1766 {
	public UltimateDemolisherItem(class_1832 material, float attackDamage, float attackSpeed) {
		super(attackDamage, attackSpeed, material, MITags.Blocks.ULTIMATE_DEMOLISHER_MINABLE, (new class_1792.class_1793()).method_7889(1).arch$tab(MICreativeTab.CREATIVE_TAB_KEY));
	}

	/**
	 * The order of the checks matters. Sneaking is tested first, so a sneaking click on a
	 * strippable log tries the path action, finds no path form and passes instead of stripping.
	 */
	public class_1269 method_7884(class_1838 context) {
		class_1657 player = context.method_8036();
		class_1937 level = context.method_8045();
		class_2338 blockPos = context.method_8037();
		class_2680 blockState = level.method_8320(blockPos);
		// Blocks in class_3481.field_33713, and copper that can be scraped or unwaxed, go to the
		// strip branch. Every other block falls through to the till branch.
		if (player.method_18276())
			return useOnShovel(context, player, level, blockPos, blockState);
		else if (blockState.method_26164(class_3481.field_33713)
				|| class_5955.method_34735(blockState).isPresent()
				|| class_5953.field_29561.get().containsKey(blockState.method_26204()))
			return useOnAxe(context, player, level, blockPos, blockState);
		else
			return useOnHoe(context, player, level, blockPos, blockState);
	}

	/**
	 * The tooltip adds a styled header line, the infinite-usage line and two italic hints, all
	 * before the inherited tooltip lines.
	 */
	public void method_7851(class_1799 pStack, class_1937 pLevel, List<class_2561> pTooltipComponents, class_1836 pFlag) {
		// Tooltips
		pTooltipComponents.add(class_2561.method_43470("Sword/Pickaxe/Axe/Shovel/Hoe").method_27696(class_2583.field_24360.method_10977(class_124.field_1060).method_10982(true)));
		ColorfulTooltips.addUltimateInfiniteTooltip("Usage", pLevel, pTooltipComponents);
		pTooltipComponents.add(class_2561.method_43470("Shift + Click for path").method_27696(class_2583.field_24360.method_10977(class_124.field_1080).method_10978(true)));
		pTooltipComponents.add(class_2561.method_43470("Click for strip or till").method_27696(class_2583.field_24360.method_10977(class_124.field_1080).method_10978(true)));
		super.method_7851(pStack, pLevel, pTooltipComponents, pFlag);
	}

	/**
	 * Returning true without calling the superclass skips the damage the base class would apply on
	 * a hit.
	 */
	public boolean method_7873(class_1799 pStack, class_1309 pTarget, class_1309 pAttacker) {
		// No durability loss
		return true;
	}

	public boolean method_7879(class_1799 pStack, class_1937 pLevel, class_2680 pState, class_2338 pPos, class_1309 pEntityLiving) {
		// No durability loss
		return true;
	}

	public boolean method_7856(class_2680 block) {
		// Correct tool for every block
		return true;
	}

	public boolean method_7886(class_1799 pStack) {
		// Glow effect
		return true;
	}

	/**
	 * A click on the class_2350.field_11033 face passes at once. Otherwise, a block with an entry
	 * in class_1821.field_8912 turns into that state. Failing that, a class_3922 block whose
	 * field_17352 is true gets level event 1009 (server only) and the class_3922.method_29288
	 * helper, and is then stored with that property set to false.
	 */
	public class_1269 useOnShovel(class_1838 context, class_1657 player, class_1937 level, class_2338 blockPos, class_2680 blockState) {
		if(context.method_8038() == class_2350.field_11033)
			return class_1269.field_5811;
		class_2680 blockState2 = class_1821.field_8912.get(blockState.method_26204());
		class_2680 blockState3 = null;
		// The path form applies only when the block above is air. With something on top, a
		// path-capable block drops to the class_3922 branch, fails to match there, and the click
		// passes.
		if(blockState2 != null && level.method_8320(blockPos.method_10084()).method_26215()) {
			level.method_8396(player, blockPos, class_3417.field_14616, class_3419.field_15245, 1.0F, 1.0F);
			blockState3 = blockState2;
		} else if(blockState.method_26204() instanceof class_3922 && blockState.method_11654(class_3922.field_17352)) {
			if(!level.method_8608())
				level.method_8444(null, 1009, blockPos, 0);
			class_3922.method_29288(context.method_8036(), level, blockPos, blockState);
			blockState3 = blockState.method_11657(class_3922.field_17352, false);
		}
		if(blockState3 != null) {
			// The block write, game event and damage run only on the server, while both sides
			// return success. Flags 11 are 1 | 2 | 8.
			if(!level.field_9236) {
				level.method_8652(blockPos, blockState3, 11);
				level.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(player, blockState3));
				if(player != null)
					context.method_8041().method_7956(1, player, ((playerx) -> playerx.method_20236(context.method_20287())));
			}

			// method_29236 picks the client or server success variant from level.field_9236.
			return class_1269.method_29236(level.field_9236);
		} else
			return class_1269.field_5811;
	}

	/**
	 * Maps the clicked block through class_1743.field_7898. When an entry exists, it takes the
	 * target block's default state and copies class_2465.field_11459 from the clicked state into
	 * it. When there is no entry, it returns an empty Optional.
	 */
	private Optional<class_2680> getStripped(class_2680 unstrippedState) {
		return Optional.ofNullable(class_1743.field_7898.get(unstrippedState.method_26204())).map((block) -> block.method_9564().method_11657(class_2465.field_11459, unstrippedState.method_11654(class_2465.field_11459)));
	}

	/**
	 * The priority is strip, then scrape, then unwax. A block that qualifies for more than one
	 * gets only the first, with that branch's own sound. Scrape also fires level event 3005 and
	 * unwax fires 3004. In this action, the state write, the event and the damage run on both
	 * sides. A class_3222 player triggers the class_174.field_24478 criterion before the write.
	 */
	public class_1269 useOnAxe(class_1838 context, class_1657 player, class_1937 level, class_2338 blockPos, class_2680 blockState) {
		Optional<class_2680> optional = this.getStripped(blockState);
		Optional<class_2680> optional2 = class_5955.method_34735(blockState);
		// The map comes from a supplier on each call. method_34725 builds the target state from
		// the clicked one.
		Optional<class_2680> optional3 = Optional.ofNullable(class_5953.field_29561.get().get(blockState.method_26204())).map((block) -> block.method_34725(blockState));
		class_1799 itemStack = context.method_8041();
		Optional<class_2680> optional4 = Optional.empty();
		if(optional.isPresent()) {
			level.method_8396(player, blockPos, class_3417.field_14675, class_3419.field_15245, 1.0F, 1.0F);
			optional4 = optional;
		} else if(optional2.isPresent()) {
			level.method_8396(player, blockPos, class_3417.field_29541, class_3419.field_15245, 1.0F, 1.0F);
			level.method_8444(player, 3005, blockPos, 0);
			optional4 = optional2;
		} else if(optional3.isPresent()) {
			level.method_8396(player, blockPos, class_3417.field_29542, class_3419.field_15245, 1.0F, 1.0F);
			level.method_8444(player, 3004, blockPos, 0);
			optional4 = optional3;
		}
		if(optional4.isPresent()) {
			if(player instanceof class_3222)
				class_174.field_24478.method_23889((class_3222)player,blockPos, itemStack);
			level.method_8652(blockPos, optional4.get(), 11);
			level.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(player, optional4.get()));
			if(player != null)
				itemStack.method_7956(1, player, ((playerx) -> playerx.method_20236(context.method_20287())));
			return class_1269.method_29236(level.field_9236);
		}
		return class_1269.field_5811;
	}

	/**
	 * class_1794.field_8023 pairs each tillable block with a condition and the consumer that
	 * converts it. A missing entry or a failed condition passes. Otherwise the sound plays on both
	 * sides, and the consumer and the 1-point damage run only on the server.
	 */
	public class_1269 useOnHoe(class_1838 context, class_1657 player, class_1937 level, class_2338 blockPos, class_2680 blockState) {
		Pair<Predicate<class_1838>, Consumer<class_1838>> pair = class_1794.field_8023.get(level.method_8320(blockPos).method_26204());
		if(pair == null)
			return class_1269.field_5811;
		else {
			Predicate<class_1838> predicate = pair.getFirst();
			Consumer<class_1838> consumer = pair.getSecond();
			if(predicate.test(context)) {
				level.method_8396(player, blockPos, class_3417.field_14846, class_3419.field_15245, 1.0F, 1.0F);
				if(!level.field_9236) {
					consumer.accept(context);
					if(player != null)
						context.method_8041().method_7956(1, player, ((playerx) -> playerx.method_20236(context.method_20287())));
				}
				return class_1269.method_29236(level.field_9236);
			} else
				return class_1269.field_5811;
		}
	}
}
