/*
 * Registers this mod's machines with JEI, the recipe viewer, through the hooks JEI calls on a
 * class marked as a plugin. The categories come first. The RECIPE_TYPE constants on each category
 * class then key everything else: which block acts as each category's catalyst, which recipes are
 * listed, which screen regions open a category when clicked, and how JEI moves ingredients into
 * machine menus. Recipes come from the client level's recipe manager or from the mod's own
 * singleton managers. Each RECIPE_TYPE used below must belong to a category registered in
 * registerCategories.
 */
package net.solrilix.moreitems.compat.jei;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.compat.jei.categories.AutoCrusherCategory;
import net.solrilix.moreitems.compat.jei.categories.AutoFreezerCategory;
import net.solrilix.moreitems.compat.jei.categories.AutoGrowerCategory;
import net.solrilix.moreitems.compat.jei.categories.AutoHammerCategory;
import net.solrilix.moreitems.compat.jei.categories.ColorAssemblerCategory;
import net.solrilix.moreitems.compat.jei.categories.DataEncoderCategory;
import net.solrilix.moreitems.compat.jei.categories.FluidBucketerExtractCategory;
import net.solrilix.moreitems.compat.jei.categories.FluidBucketerInsertCategory;
import net.solrilix.moreitems.compat.jei.categories.UpgraderCategory;
import net.solrilix.moreitems.compat.jei.categories.WitherKillerCategory;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.menus.Machines.AutoCrusherMenu;
import net.solrilix.moreitems.menus.Machines.AutoFreezerMenu;
import net.solrilix.moreitems.menus.Machines.AutoGrowerMenu;
import net.solrilix.moreitems.menus.Machines.AutoHammerMenu;
import net.solrilix.moreitems.menus.Machines.FluidBucketerMenu;
import net.solrilix.moreitems.menus.Machines.UpgraderMenu;
import net.solrilix.moreitems.menus.Machines.WitherKillerMenu;
import net.solrilix.moreitems.recipes.managers.ColorAssemblerRecipeManager;
import net.solrilix.moreitems.recipes.managers.DataEncoderRecipeManager;
import net.solrilix.moreitems.recipes.managers.FluidBucketerRecipeManager;
import net.solrilix.moreitems.recipes.managers.helpers.GenFluidBucketerRecipe;
import net.solrilix.moreitems.screens.Machines.AutoCrusherScreen;
import net.solrilix.moreitems.screens.Machines.AutoFreezerScreen;
import net.solrilix.moreitems.screens.Machines.AutoGrowerScreen;
import net.solrilix.moreitems.screens.Machines.AutoHammerScreen;
import net.solrilix.moreitems.screens.Machines.ColorAssemblerScreen;
import net.solrilix.moreitems.screens.Machines.FluidBucketerScreen;
import net.solrilix.moreitems.screens.Machines.UpgraderScreen;
import net.solrilix.moreitems.screens.Machines.WitherKillerScreen;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

@JeiPlugin
public class JEIPlugin implements IModPlugin {
    /**
     * Holds the player inventory size that follows each machine's slots in a menu: 27 main slots
     * plus 9 hotbar slots gives 36.
     */
    private final int VANILLA_SLOT_COUNT = 36;

    public JEIPlugin() {
    }

    @Override
    public class_2960 getPluginUid() {
        return MICommon.createID("jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // One GUI helper from JEI is shared by all ten categories, which use it to build their
        // drawables.
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();

        registration.addRecipeCategories(
                new AutoCrusherCategory(guiHelper),
                new AutoFreezerCategory(guiHelper),
                new AutoGrowerCategory(guiHelper),
                new AutoHammerCategory(guiHelper),
                new ColorAssemblerCategory(guiHelper),
                new DataEncoderCategory(guiHelper),
                new FluidBucketerExtractCategory(guiHelper),
                new FluidBucketerInsertCategory(guiHelper),
                new UpgraderCategory(guiHelper),
                new WitherKillerCategory(guiHelper)
        );
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Each catalyst stack is a single item made from the registered block, so JEI shows that
        // block as the machine for the paired category.
        registration.addRecipeCatalyst(new class_1799(MIBlocks.AUTO_CRUSHER_BLOCK.get()), AutoCrusherCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new class_1799(MIBlocks.AUTO_FREEZER_BLOCK.get()), AutoFreezerCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new class_1799(MIBlocks.AUTO_GROWER_BLOCK.get()), AutoGrowerCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new class_1799(MIBlocks.AUTO_HAMMER_BLOCK.get()), AutoHammerCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new class_1799(MIBlocks.COLOR_ASSEMBLER_BLOCK.get()), ColorAssemblerCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new class_1799(MIBlocks.DATA_ENCODER_BLOCK.get()), DataEncoderCategory.RECIPE_TYPE);
        // The fluid bucketer block is the catalyst for two categories, extract and insert, so it
        // lists recipes in both.
        registration.addRecipeCatalyst(new class_1799(MIBlocks.FLUID_BUCKETER_BLOCK.get()), FluidBucketerExtractCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new class_1799(MIBlocks.FLUID_BUCKETER_BLOCK.get()), FluidBucketerInsertCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new class_1799(MIBlocks.UPGRADER_BLOCK.get()), UpgraderCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new class_1799(MIBlocks.WITHER_KILLER_BLOCK.get()), WitherKillerCategory.RECIPE_TYPE);
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Needs a loaded client level; if none exists, requireNonNull throws a
        // NullPointerException and no recipes are registered.
        class_310 minecraft = class_310.method_1551();
        class_638 level = minecraft.field_1687;
        class_1863 recipeManager = Objects.requireNonNull(level).method_8433();

        // Fluid bucketer recipes come from the mod's own manager as two separate lists, one per
        // direction, not from the level's recipe manager.
        List<GenFluidBucketerRecipe> fluidBucketerExtractRecipes = FluidBucketerRecipeManager.INSTANCE.getExtractRecipes();
        List<GenFluidBucketerRecipe> fluidBucketerFillRecipes = FluidBucketerRecipeManager.INSTANCE.getFillRecipes();

        // For the four machines here and the upgrader and wither killer below, every recipe of the
        // matching mod recipe type in the current level is listed. Recipes added by data packs
        // therefore show up as long as they are loaded when this runs.
        registration.addRecipes(AutoCrusherCategory.RECIPE_TYPE, recipeManager.method_30027(MIRecipes.AUTO_CRUSHER_TYPE.get()));
        registration.addRecipes(AutoFreezerCategory.RECIPE_TYPE, recipeManager.method_30027(MIRecipes.AUTO_FREEZER_TYPE.get()));
        registration.addRecipes(AutoGrowerCategory.RECIPE_TYPE, recipeManager.method_30027(MIRecipes.AUTO_GROWER_TYPE.get()));
        registration.addRecipes(AutoHammerCategory.RECIPE_TYPE, recipeManager.method_30027(MIRecipes.AUTO_HAMMER_TYPE.get()));
        // Color assembler and data encoder recipes come from their own singleton managers. The
        // data encoder gets a catalyst and recipes but no click area or transfer handler below,
        // and the color assembler gets no transfer handler.
        registration.addRecipes(ColorAssemblerCategory.RECIPE_TYPE, ColorAssemblerRecipeManager.INSTANCE.getRecipes());
        registration.addRecipes(DataEncoderCategory.RECIPE_TYPE, DataEncoderRecipeManager.INSTANCE.getRecipes());
        registration.addRecipes(FluidBucketerExtractCategory.RECIPE_TYPE, fluidBucketerExtractRecipes);
        registration.addRecipes(FluidBucketerInsertCategory.RECIPE_TYPE, fluidBucketerFillRecipes);
        registration.addRecipes(UpgraderCategory.RECIPE_TYPE, recipeManager.method_30027(MIRecipes.UPGRADER_TYPE.get()));
        registration.addRecipes(WitherKillerCategory.RECIPE_TYPE, recipeManager.method_30027(MIRecipes.WITHER_KILLER_TYPE.get()));
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // Each area is given as x, y, width and height relative to the screen's top-left corner.
        // Most machine screens share the same 24 by 17 region at 78, 36, so they must keep that
        // layout for clicks to land.
        registration.addRecipeClickArea(AutoCrusherScreen.class, 78, 36, 24, 17, AutoCrusherCategory.RECIPE_TYPE);
        registration.addRecipeClickArea(AutoFreezerScreen.class, 78, 36, 24, 17, AutoFreezerCategory.RECIPE_TYPE);
        registration.addRecipeClickArea(AutoGrowerScreen.class, 78, 36, 24, 17, AutoGrowerCategory.RECIPE_TYPE);
        registration.addRecipeClickArea(AutoHammerScreen.class, 78, 36, 24, 17, AutoHammerCategory.RECIPE_TYPE);
        registration.addRecipeClickArea(ColorAssemblerScreen.class, 78, 36, 24, 17, ColorAssemblerCategory.RECIPE_TYPE);
        // The fluid bucketer has three click areas, each offering both bucketer categories. This
        // wide left region lists extract first, while the two smaller regions below list insert
        // first.
        registration.addRecipeClickArea(FluidBucketerScreen.class, 7, 27, 36, 16, FluidBucketerExtractCategory.RECIPE_TYPE, FluidBucketerInsertCategory.RECIPE_TYPE);
        // This region and the next are the same 18 by 8 size at y 28, offset 36 pixels apart
        // horizontally.
        registration.addRecipeClickArea(FluidBucketerScreen.class, 61, 28, 18, 8, FluidBucketerInsertCategory.RECIPE_TYPE, FluidBucketerExtractCategory.RECIPE_TYPE);
        registration.addRecipeClickArea(FluidBucketerScreen.class, 97, 28, 18, 8, FluidBucketerInsertCategory.RECIPE_TYPE, FluidBucketerExtractCategory.RECIPE_TYPE);
        registration.addRecipeClickArea(UpgraderScreen.class, 78, 36, 24, 17, UpgraderCategory.RECIPE_TYPE);
        registration.addRecipeClickArea(WitherKillerScreen.class, 78, 36, 24, 17, WitherKillerCategory.RECIPE_TYPE);
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
        // The arguments are: the menu class, the menu type, the category, the first recipe slot,
        // the number of recipe slots, the first inventory slot and the number of inventory slots.
        // Here JEI fills machine slots 0 and 1. The player inventory starts right after the
        // machine's own slots, whose count comes from MISlotScreenInfo, and spans 36 slots. If a
        // menu's slot order changes, these numbers must change with it.
        registration.addRecipeTransferHandler(AutoCrusherMenu.class, MIMenus.AUTO_CRUSHER_MENU.get(), AutoCrusherCategory.RECIPE_TYPE, 0, 2, MISlotScreenInfo.AUTO_CRUSHER.getSlotCount(), VANILLA_SLOT_COUNT);
        registration.addRecipeTransferHandler(AutoFreezerMenu.class, MIMenus.AUTO_FREEZER_MENU.get(), AutoFreezerCategory.RECIPE_TYPE, 0, 2, MISlotScreenInfo.AUTO_FREEZER.getSlotCount(), VANILLA_SLOT_COUNT);
        registration.addRecipeTransferHandler(AutoGrowerMenu.class, MIMenus.AUTO_GROWER_MENU.get(), AutoGrowerCategory.RECIPE_TYPE, 0, 2, MISlotScreenInfo.AUTO_GROWER.getSlotCount(), VANILLA_SLOT_COUNT);
        registration.addRecipeTransferHandler(AutoHammerMenu.class, MIMenus.AUTO_HAMMER_MENU.get(), AutoHammerCategory.RECIPE_TYPE, 0, 2, MISlotScreenInfo.AUTO_HAMMER.getSlotCount(), VANILLA_SLOT_COUNT);
        // For extract recipes, JEI moves the ingredient only into bucketer slot 0.
        registration.addRecipeTransferHandler(FluidBucketerMenu.class, MIMenus.FLUID_BUCKETER_MENU.get(), FluidBucketerExtractCategory.RECIPE_TYPE, 0, 1, MISlotScreenInfo.FLUID_BUCKETER.getSlotCount(), VANILLA_SLOT_COUNT);
        // For insert recipes, JEI moves the ingredient only into slot 1, so the two directions
        // never fill the same slot. Both handlers share one menu and one player inventory range.
        registration.addRecipeTransferHandler(FluidBucketerMenu.class, MIMenus.FLUID_BUCKETER_MENU.get(), FluidBucketerInsertCategory.RECIPE_TYPE, 1, 1, MISlotScreenInfo.FLUID_BUCKETER.getSlotCount(), VANILLA_SLOT_COUNT);
        registration.addRecipeTransferHandler(UpgraderMenu.class, MIMenus.UPGRADER_MENU.get(), UpgraderCategory.RECIPE_TYPE, 0, 2, MISlotScreenInfo.UPGRADER.getSlotCount(), VANILLA_SLOT_COUNT);
        // The wither killer takes ingredients into seven machine slots, 0 through 6, which is more
        // than any other machine here.
        registration.addRecipeTransferHandler(WitherKillerMenu.class, MIMenus.WITHER_KILLER_MENU.get(), WitherKillerCategory.RECIPE_TYPE, 0, 7, MISlotScreenInfo.WITHER_KILLER.getSlotCount(), VANILLA_SLOT_COUNT);
    }
}
