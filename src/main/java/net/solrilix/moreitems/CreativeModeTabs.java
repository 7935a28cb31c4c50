/*
 * Builds and registers one creative inventory tab in the "moreitems" namespace. The static block
 * creates a DeferredRegister and queues the tab's factory on it when the class loads. The factory
 * runs only after register has attached the register to a Forge event bus and the creative-tab
 * registry event fires. The tab's item callback, which runs later still when the tab's contents
 * are built, reads every entry out of ModItems and ModBlocks through get() and adds them in a
 * fixed order, so those registries must already be filled by then. MORE_ITEMS_TAB is the handle
 * through which other code reaches the finished tab.
 */
package net.solrilix.moreitems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.solrilix.moreitems.block.ModBlocks;
import net.solrilix.moreitems.item.ModItems;
import net.solrilix.moreitems.item.custom.AirTankItem;
import net.solrilix.moreitems.item.custom.UltimateArmor;

/**
 * Holds only static state and is never instantiated. The JVM runs the static block on first access
 * to either field, so both fields are set before anyone can read them.
 */
public class CreativeModeTabs {
    /**
     * Collects creative tabs under the "moreitems" namespace. Entries added to it are only queued
     * until register(IEventBus) hands it to the bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS;

    /**
     * Handle to the built tab. Calling get() on it before the creative-tab registry has been
     * filled fails, because the supplier queued below has not run yet.
     */
    public static final RegistryObject<CreativeModeTab> MORE_ITEMS_TAB;

    static {
        // The register has to exist before the next statement queues the tab on it; swapping the
        // two statements would call register on a null field. The registry key passed in must have
        // the CreativeModeTab type for this to compile against the field's type parameter.
        CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "moreitems");

        // The tab's id becomes moreitems:moreitems_tab. Nothing inside this lambda runs now,
        // including every get() on ModItems and ModBlocks; it runs when the registry calls the
        // supplier. The icon is itself a supplier, so a new ULTIMATE_INGOT stack is made only when
        // the icon is asked for. The title is the key "creativetab.moreitems" passed to
        // Component.m_237115_, and the background texture is looked up in the moreitems namespace
        // at textures/gui/creative_tab.png.
        MORE_ITEMS_TAB = CREATIVE_MODE_TABS.register("moreitems_tab",
                () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.ULTIMATE_INGOT.get()))
                        .m_257941_(Component.m_237115_("creativetab.moreitems"))
                        .withBackgroundLocation(new ResourceLocation("moreitems", "textures/gui/creative_tab.png"))
                        .m_257501_((parameters, output) -> {
                            // The callback ignores parameters and adds every entry
                            // unconditionally, so the order of these calls is the order of the
                            // slots in the tab. The run opens with the 16 colour blocks, numbered
                            // 0 through 15. Each one is passed to m_246326_ as the registered
                            // block itself, not as a stack.
                            output.m_246326_(ModBlocks.COLOR_BLOCK_0.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_1.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_2.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_3.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_4.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_5.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_6.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_7.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_8.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_9.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_10.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_11.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_12.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_13.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_14.get());
                            output.m_246326_(ModBlocks.COLOR_BLOCK_15.get());
                            // The coal nugget comes first, then the four numbered coal blocks,
                            // keeping each material's pieces together.
                            output.m_246326_(ModItems.COAL_NUGGET.get());
                            output.m_246326_(ModBlocks.COAL_BLOCK_1.get());
                            output.m_246326_(ModBlocks.COAL_BLOCK_2.get());
                            output.m_246326_(ModBlocks.COAL_BLOCK_3.get());
                            output.m_246326_(ModBlocks.COAL_BLOCK_4.get());
                            // From here through the ultimate plating, each material's nuggets,
                            // dust, plating and storage blocks are listed side by side. Items and
                            // blocks are mixed freely, because m_246326_ accepts either kind of
                            // object.
                            output.m_246326_(ModItems.LEATHER_PLATING.get());
                            output.m_246326_(ModItems.IRON_DUST.get());
                            output.m_246326_(ModItems.IRON_PLATING.get());
                            output.m_246326_(ModBlocks.STEEL_BLOCK.get());
                            output.m_246326_(ModItems.UNFIRED_STEEL_INGOT.get());
                            output.m_246326_(ModItems.STEEL_INGOT.get());
                            output.m_246326_(ModItems.STEEL_NUGGET.get());
                            output.m_246326_(ModItems.STEEL_DUST.get());
                            output.m_246326_(ModItems.STEEL_PLATING.get());
                            output.m_246326_(ModItems.GOLD_DUST.get());
                            output.m_246326_(ModItems.GOLD_PLATING.get());
                            output.m_246326_(ModItems.DIAMOND_NUGGET.get());
                            output.m_246326_(ModItems.DIAMOND_DUST.get());
                            output.m_246326_(ModItems.DIAMOND_PLATING.get());
                            output.m_246326_(ModItems.OBSIDIAN_DUST.get());
                            output.m_246326_(ModItems.OBSIDIAN_PLATING.get());
                            output.m_246326_(ModItems.EMERALD_NUGGET.get());
                            output.m_246326_(ModItems.EMERALD_DUST.get());
                            output.m_246326_(ModItems.EMERALD_PLATING.get());
                            // The ultimate block is listed ahead of the ultimate ingot that also
                            // serves as the tab's icon.
                            output.m_246326_(ModBlocks.ULTIMATE_BLOCK.get());
                            output.m_246326_(ModItems.ULTIMATE_INGOT.get());
                            output.m_246326_(ModItems.ULTIMATE_NUGGET.get());
                            output.m_246326_(ModItems.ULTIMATE_DUST.get());
                            output.m_246326_(ModItems.ULTIMATE_PLATING.get());
                            // Armour runs in four tiers (steel, obsidian, emerald, ultimate), each
                            // in helmet, chestplate, leggings, boots order: 16 plain pieces in
                            // all.
                            output.m_246326_(ModItems.STEEL_HELMET.get());
                            output.m_246326_(ModItems.STEEL_CHESTPLATE.get());
                            output.m_246326_(ModItems.STEEL_LEGGINGS.get());
                            output.m_246326_(ModItems.STEEL_BOOTS.get());
                            output.m_246326_(ModItems.OBSIDIAN_HELMET.get());
                            output.m_246326_(ModItems.OBSIDIAN_CHESTPLATE.get());
                            output.m_246326_(ModItems.OBSIDIAN_LEGGINGS.get());
                            output.m_246326_(ModItems.OBSIDIAN_BOOTS.get());
                            output.m_246326_(ModItems.EMERALD_HELMET.get());
                            output.m_246326_(ModItems.EMERALD_CHESTPLATE.get());
                            output.m_246326_(ModItems.EMERALD_LEGGINGS.get());
                            output.m_246326_(ModItems.EMERALD_BOOTS.get());
                            output.m_246326_(ModItems.ULTIMATE_HELMET.get());
                            output.m_246326_(ModItems.ULTIMATE_CHESTPLATE.get());
                            output.m_246326_(ModItems.ULTIMATE_LEGGINGS.get());
                            output.m_246326_(ModItems.ULTIMATE_BOOTS.get());
                            // These four go through m_246342_ with the value from
                            // UltimateArmor.getFullyupgradedItemStack, instead of through
                            // m_246326_ with the bare item. As a result, each ultimate piece is
                            // listed twice: plain in the block above, and again as whatever that
                            // method returns for it. Creative players taking from these four slots
                            // get that prepared value, not a fresh item.
                            output.m_246342_(UltimateArmor.getFullyupgradedItemStack(ModItems.ULTIMATE_HELMET.get()));
                            output.m_246342_(UltimateArmor.getFullyupgradedItemStack(ModItems.ULTIMATE_CHESTPLATE.get()));
                            output.m_246342_(UltimateArmor.getFullyupgradedItemStack(ModItems.ULTIMATE_LEGGINGS.get()));
                            output.m_246342_(UltimateArmor.getFullyupgradedItemStack(ModItems.ULTIMATE_BOOTS.get()));
                            // Tools follow the same four tiers as the armour, each in sword,
                            // shovel, pickaxe, axe, hoe order: 20 entries.
                            output.m_246326_(ModItems.STEEL_SWORD.get());
                            output.m_246326_(ModItems.STEEL_SHOVEL.get());
                            output.m_246326_(ModItems.STEEL_PICKAXE.get());
                            output.m_246326_(ModItems.STEEL_AXE.get());
                            output.m_246326_(ModItems.STEEL_HOE.get());
                            output.m_246326_(ModItems.OBSIDIAN_SWORD.get());
                            output.m_246326_(ModItems.OBSIDIAN_SHOVEL.get());
                            output.m_246326_(ModItems.OBSIDIAN_PICKAXE.get());
                            output.m_246326_(ModItems.OBSIDIAN_AXE.get());
                            output.m_246326_(ModItems.OBSIDIAN_HOE.get());
                            output.m_246326_(ModItems.EMERALD_SWORD.get());
                            output.m_246326_(ModItems.EMERALD_SHOVEL.get());
                            output.m_246326_(ModItems.EMERALD_PICKAXE.get());
                            output.m_246326_(ModItems.EMERALD_AXE.get());
                            output.m_246326_(ModItems.EMERALD_HOE.get());
                            output.m_246326_(ModItems.ULTIMATE_SWORD.get());
                            output.m_246326_(ModItems.ULTIMATE_SHOVEL.get());
                            output.m_246326_(ModItems.ULTIMATE_PICKAXE.get());
                            output.m_246326_(ModItems.ULTIMATE_AXE.get());
                            output.m_246326_(ModItems.ULTIMATE_HOE.get());
                            // Single gadgets and processing items follow. A plain variant sits
                            // directly before its ultimate counterpart, as with the blender, ore
                            // detector, hammer, freezer and crusher.
                            output.m_246326_(ModItems.ULTIMATE_DEMOLOSHER.get());
                            output.m_246326_(ModItems.POCKET_ENDER_CHEST.get());
                            output.m_246326_(ModItems.ULTIMATE_ELYTRA.get());
                            output.m_246326_(ModItems.ULTIMATE_ENDER_PEARL.get());
                            output.m_246326_(ModItems.ULTIMATE_COAL.get());
                            output.m_246326_(ModItems.BLENDER.get());
                            output.m_246326_(ModItems.ULTIMATE_BLENDER.get());
                            output.m_246326_(ModItems.ORE_DETECTOR.get());
                            output.m_246326_(ModItems.ULTIMATE_ORE_DETECTOR.get());
                            output.m_246326_(ModItems.HAMMER.get());
                            output.m_246326_(ModItems.ULTIMATE_HAMMER.get());
                            output.m_246326_(ModItems.FREEZER.get());
                            output.m_246326_(ModItems.ULTIMATE_FREEZER.get());
                            output.m_246326_(ModItems.CRUSHER_BLADE.get());
                            output.m_246326_(ModItems.CRUSHER.get());
                            output.m_246326_(ModItems.ULTIMATE_CRUSHER.get());
                            // Each of the six tanks from iron through emerald appears plain and is
                            // then followed by AirTankItem.getFullyupgradedItemStack for that same
                            // item. That gives 12 entries for those six tanks; the ultimate tank
                            // that closes the run is added only once, plain.
                            output.m_246326_(ModItems.IRON_AIR_TANK.get());
                            output.m_246342_(AirTankItem.getFullyupgradedItemStack(ModItems.IRON_AIR_TANK.get()));
                            output.m_246326_(ModItems.STEEL_AIR_TANK.get());
                            output.m_246342_(AirTankItem.getFullyupgradedItemStack(ModItems.STEEL_AIR_TANK.get()));
                            output.m_246326_(ModItems.GOLD_AIR_TANK.get());
                            output.m_246342_(AirTankItem.getFullyupgradedItemStack(ModItems.GOLD_AIR_TANK.get()));
                            output.m_246326_(ModItems.DIAMOND_AIR_TANK.get());
                            output.m_246342_(AirTankItem.getFullyupgradedItemStack(ModItems.DIAMOND_AIR_TANK.get()));
                            output.m_246326_(ModItems.OBSIDIAN_AIR_TANK.get());
                            output.m_246342_(AirTankItem.getFullyupgradedItemStack(ModItems.OBSIDIAN_AIR_TANK.get()));
                            output.m_246326_(ModItems.EMERALD_AIR_TANK.get());
                            output.m_246342_(AirTankItem.getFullyupgradedItemStack(ModItems.EMERALD_AIR_TANK.get()));
                            output.m_246326_(ModItems.ULTIMATE_AIR_TANK.get());
                            // Six shear tiers, steel through ultimate.
                            output.m_246326_(ModItems.STEEL_SHEARS.get());
                            output.m_246326_(ModItems.GOLD_SHEARS.get());
                            output.m_246326_(ModItems.DIAMOND_SHEARS.get());
                            output.m_246326_(ModItems.OBSIDIAN_SHEARS.get());
                            output.m_246326_(ModItems.EMERALD_SHEARS.get());
                            output.m_246326_(ModItems.ULTIMATE_SHEARS.get());
                            // The five seed items come before the food chain that their crops and
                            // the freezer feed into.
                            output.m_246326_(ModItems.BLUEBERRY_SEEDS.get());
                            output.m_246326_(ModItems.LEMON_SEEDS.get());
                            output.m_246326_(ModItems.TOMATO_SEEDS.get());
                            output.m_246326_(ModItems.COLOR_SEEDS.get());
                            output.m_246326_(ModItems.MINERAL_SEEDS.get());
                            // Food runs from raw ingredients (ice cubes, flour, dough) to fruit
                            // and then to finished ice creams, lemonades and pizzas.
                            output.m_246326_(ModItems.ICE_CUBES.get());
                            output.m_246326_(ModItems.FLOUR.get());
                            output.m_246326_(ModItems.FLOUR_BALL.get());
                            output.m_246326_(ModItems.DOUGH.get());
                            output.m_246326_(ModItems.FLAT_DOUGH.get());
                            output.m_246326_(ModItems.BLUEBERRY.get());
                            output.m_246326_(ModItems.LEMON.get());
                            output.m_246326_(ModItems.TOMATO.get());
                            output.m_246326_(ModItems.BLUEBERRY_ICE_CREAM.get());
                            output.m_246326_(ModItems.LEMON_ICE_CREAM.get());
                            output.m_246326_(ModItems.VANILLA_ICE_CREAM.get());
                            output.m_246326_(ModItems.CHOCOLATE_ICE_CREAM.get());
                            output.m_246326_(ModItems.WATERMELON_ICE_CREAM.get());
                            output.m_246326_(ModItems.CAKE_BATTER_ICE_CREAM.get());
                            output.m_246326_(ModItems.COOKIE_DOUGH_ICE_CREAM.get());
                            output.m_246326_(ModItems.LEMONADE.get());
                            output.m_246326_(ModItems.BLUEBERRY_LEMONADE.get());
                            output.m_246326_(ModItems.WATERMELON_LEMONADE.get());
                            output.m_246326_(ModItems.PIZZA.get());
                            output.m_246326_(ModItems.PEPPERONI_PIZZA.get());
                            output.m_246326_(ModItems.BACON_PIZZA.get());
                            output.m_246326_(ModItems.TOMATO_PIZZA.get());
                            // The plain UPGRADE_CARD comes first, then the machine cards (speed
                            // tiers 1 to 3, creative speed, and the three infinite-fluid cards).
                            // The player cards follow.
                            output.m_246326_(ModItems.UPGRADE_CARD.get());
                            output.m_246326_(ModItems.MACHINE_UPGRADE_CARD_SPEED_1.get());
                            output.m_246326_(ModItems.MACHINE_UPGRADE_CARD_SPEED_2.get());
                            output.m_246326_(ModItems.MACHINE_UPGRADE_CARD_SPEED_3.get());
                            output.m_246326_(ModItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get());
                            output.m_246326_(ModItems.MACHINE_UPGRADE_CARD_INFINITE_MILK.get());
                            output.m_246326_(ModItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get());
                            output.m_246326_(ModItems.MACHINE_UPGRADE_CARD_INFINITE_LAVA.get());
                            // Player upgrade cards follow, with the size cards running from the
                            // base card up through the iron-to-ultimate tiers, ending with the
                            // infinite card.
                            output.m_246326_(ModItems.UPGRADE_CARD_SPEED.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_VISION.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_FLIGHT.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_FIREPROOF.get());
                            output.m_246326_(ModItems.UPGRADE_AUTO_EAT.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_SIZE.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_SIZE_IRON.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_SIZE_GOLD.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_SIZE_STEEL.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_SIZE_DIAMOND.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_SIZE_OBSIDIAN.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_SIZE_EMERALD.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_SIZE_ULTIMATE.get());
                            output.m_246326_(ModItems.UPGRADE_CARD_INFINITE.get());
                            // MACHINE_BASE is an item and comes right before the nine machine
                            // blocks, which are passed as blocks.
                            output.m_246326_(ModItems.MACHINE_BASE.get());
                            output.m_246326_(ModBlocks.AUTO_CRUSHER.get());
                            output.m_246326_(ModBlocks.AUTO_FREEZER.get());
                            output.m_246326_(ModBlocks.AUTO_GROWER.get());
                            output.m_246326_(ModBlocks.AUTO_HAMMER.get());
                            output.m_246326_(ModBlocks.COLOR_ASSEMBLER.get());
                            output.m_246326_(ModBlocks.FLUID_BUCKETER.get());
                            output.m_246326_(ModBlocks.DATA_ENCODER.get());
                            output.m_246326_(ModBlocks.UPGRADER.get());
                            output.m_246326_(ModBlocks.WITHER_KILLER.get());
                            // Eight storage box tiers, wooden through ultimate. This is the last
                            // group in the tab.
                            output.m_246326_(ModBlocks.WOODEN_STORAGE_BOX.get());
                            output.m_246326_(ModBlocks.IRON_STORAGE_BOX.get());
                            output.m_246326_(ModBlocks.GOLD_STORAGE_BOX.get());
                            output.m_246326_(ModBlocks.STEEL_STORAGE_BOX.get());
                            output.m_246326_(ModBlocks.OBSIDIAN_STORAGE_BOX.get());
                            output.m_246326_(ModBlocks.DIAMOND_STORAGE_BOX.get());
                            output.m_246326_(ModBlocks.EMERALD_STORAGE_BOX.get());
                            // The callback has now supplied 187 entries, 10 of them through
                            // m_246342_. withSearchBar gives the tab a search field. m_257652_
                            // ends the builder chain, and its result is the CreativeModeTab that
                            // the register's supplier returns.
                            output.m_246326_(ModBlocks.ULTIMATE_STORAGE_BOX.get());
                        }).withSearchBar().m_257652_());
    }

    /**
     * Must be called with the mod event bus while the mod is being constructed, before registry
     * events fire. If it is never called, the tab is never built and MORE_ITEMS_TAB never gets a
     * value.
     */
    public static void register(IEventBus eventBus) {
        // Reading CREATIVE_MODE_TABS here is what loads this class, so the static block has
        // already queued the tab before the register starts listening on the bus.
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
