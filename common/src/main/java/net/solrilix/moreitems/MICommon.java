/*
 * Sets up the shared side of the mod. init loads the config, registers each deferred registry in a
 * fixed order, and sets up tooltips, the platform transfer hooks and networking. It then
 * subscribes the event handlers. Block right-clicks go to AbstractInvBlock's wrench handling.
 * Player tick, dimension change, respawn, join, quit and living-death events all go to
 * UltimateArmorHandler. createID builds identifiers in the mod's namespace.
 */
package net.solrilix.moreitems;

import com.google.common.base.Suppliers;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientRecipeUpdateEvent;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.InteractionEvent;
import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.event.events.common.TickEvent;
import dev.architectury.platform.Platform;
import dev.architectury.registry.registries.RegistrarManager;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.solrilix.moreitems.blocks.Base.AbstractInvBlock;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MICreativeTab;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.init.MINetwork;
import net.solrilix.moreitems.init.MIRecipeManagers;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.init.MITooltips;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.UltimateArmorHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MICommon {
	public static final String MOD_ID = "moreitems";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Memoized, so the registrar manager for MOD_ID is fetched on the first get() and reused after
	 * that, not looked up again on each call.
	 */
	public static final Supplier<RegistrarManager> REGISTRIES = Suppliers.memoize(() -> RegistrarManager.get(MOD_ID));

	public static void init() {
		// Initialize Configs
		MIConfig.init();
		// Initialize Registries
		MICreativeTab.DR.register();
		// The order is creative tab, blocks, block entities, items, menus, then recipe serializers
		// before recipe types; add new registries at a point consistent with what they reference.
		MIBlocks.DR.register();
		MIBlockEntities.DR.register();
		MIItems.DR.register();
		MIMenus.DR.register();
		MIRecipes.DR_SERIALIZER.register();
		MIRecipes.DR_TYPE.register();

		// Initialize other things
		MITooltips.init();
		MICommonEnv.INSTANCE.registerPlatformTransfer();
		MINetwork.register();

		// On Forge the recipe managers are rebuilt each time the client receives a recipe
		// update; on Fabric once the server has started, after its recipes are loaded.
		if (Platform.isForge()) {
			ClientRecipeUpdateEvent.EVENT.register(recipeManager -> MIRecipeManagers.init());
		} else {
			LifecycleEvent.SERVER_STARTED.register(server -> MIRecipeManagers.init());
		}
		// Events
		InteractionEvent.RIGHT_CLICK_BLOCK.register((player, hand, pos, face) -> {
			// Reads the clicked block's state from the player's level; only blocks extending
			// AbstractInvBlock react, and every other block lets the event pass.
			class_2680 state = player.method_37908().method_8320(pos);
			class_2248 blockType = state.method_26204();
			if (blockType instanceof AbstractInvBlock<?, ?> block) {
				// The event gives only a position and a face, so a hit result is built from them
				// and whatever tryWrenchUse returns becomes the event result.
				return block.tryWrenchUse(player.method_37908(), state, new class_3965(class_243.method_24953(pos), face, pos, false), player, hand);
			}
			return EventResult.pass();
		});
		// Registered as a pre-tick hook, so armor abilities are re-evaluated on every player tick.
		TickEvent.PLAYER_PRE.register(player -> UltimateArmorHandler.updateAbilities(player));
        PlayerEvent.CHANGE_DIMENSION.register(UltimateArmorHandler::onPlayerDimensionChange);
        PlayerEvent.PLAYER_RESPAWN.register(UltimateArmorHandler::onPlayerRespawn);
        PlayerEvent.PLAYER_QUIT.register(UltimateArmorHandler::onPlayerLoggedOut);
        PlayerEvent.PLAYER_JOIN.register(UltimateArmorHandler::onPlayerLoggedIn);
        // This listener only observes: it always returns pass, so it never cancels a death.
        EntityEvent.LIVING_DEATH.register((entity, source) -> {
			UltimateArmorHandler.onEntityDeath(entity, source);
			return EventResult.pass();
		});
	}

	/**
	 * Uses the mod namespace with the given path, e.g. createID("data_encoder") gives namespace
	 * moreitems and path data_encoder.
	 */
	public static class_2960 createID(String path) {
		return new class_2960(MOD_ID, path);
	}
}
