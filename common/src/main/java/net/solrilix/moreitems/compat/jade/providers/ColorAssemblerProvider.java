/*
 * Shows a color assembler's current crafting color in its Jade tooltip. On the server,
 * appendServerData writes the color's title text under the CraftingColor key. On the client,
 * appendTooltip reads that key back and fills the translatable moreitems.jade.crafting_color line
 * with it. The single enum constant lets one object serve both registrations.
 */
package net.solrilix.moreitems.compat.jade.providers;

import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.solrilix.moreitems.MICommon;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

public enum ColorAssemblerProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {
    INSTANCE;

    @Override
    public class_2960 getUid() {
        return MICommon.createID("color_assembler");
    }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        // No line is added when the server data lacks the CraftingColor key.
        if (accessor.getServerData().method_10545("CraftingColor")) {
            tooltip.add(class_2561.method_43469("moreitems.jade.crafting_color", accessor.getServerData().method_10558("CraftingColor")));
        }
    }

    @Override
    public void appendServerData(class_2487 data, BlockAccessor accessor) {
        // The cast holds because the plugin registers this provider only for
        // ColorAssemblerBlockEntity; any other block entity would throw ClassCastException.
        ColorAssemblerBlockEntity colorAssembler = (ColorAssemblerBlockEntity) accessor.getBlockEntity();
        data.method_10582("CraftingColor", colorAssembler.craftingColor.getTitle().getString());
    }
}
