/*
 * Runs as a ProjectE EMC mapper and, each time ProjectE asks for mappings, reads three config
 * flags and sets a fixed EMC value for each enabled item. Items whose flag is off get no value
 * here. The flags are read at call time, so a config change counts the next time mappings are
 * built.
 */
package net.solrilix.moreitems.compat.projecte.Mappers;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import moze_intel.projecte.api.mapper.EMCMapper;
import moze_intel.projecte.api.mapper.IEMCMapper;
import moze_intel.projecte.api.mapper.collector.IMappingCollector;
import moze_intel.projecte.api.nss.NSSItem;
import moze_intel.projecte.api.nss.NormalizedSimpleStack;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.packs.resources.ResourceManager;
import net.solrilix.moreitems.utils.MIConfig;

/**
 * ProjectE mapper that sets the EMC values the config turns on (Misc: ElytraEMC,
 * TotemOfUndyingEMC, WitherSkeletonSkullEMC).
 */
@EMCMapper
public class ConfigEMCMapper implements IEMCMapper<NormalizedSimpleStack, Long> {
    /**
     * The values are powers of two and each is half the one above it: 32768, 16384 and 8192.
     */
    public static final long ELYTRA_EMC = 32768;
    public static final long TOTEM_OF_UNDYING_EMC = 16384;
    public static final long WITHER_SKELETON_SKULL_EMC = 8192;

    @Override
    public String getName() {
        return "MoreItemsConfigEMCMapper";
    }

    @Override
    public String getDescription() {
        return "Sets the EMC values turned on in the moreitems config.";
    }

    @Override
    public void addMappings(IMappingCollector<NormalizedSimpleStack, Long> mapper, CommentedFileConfig config, ReloadableServerResources serverResources, RegistryAccess registryAccess, ResourceManager resourceManager) {
        // Each item id has no namespace, so it resolves to the minecraft namespace.
        if (MIConfig.MISC.ElytraEMC.get())
            mapper.setValueBefore(NSSItem.createItem(new ResourceLocation("elytra")), ELYTRA_EMC);
        if (MIConfig.MISC.TotemOfUndyingEMC.get())
            mapper.setValueBefore(NSSItem.createItem(new ResourceLocation("totem_of_undying")), TOTEM_OF_UNDYING_EMC);
        if (MIConfig.MISC.WitherSkeletonSkullEMC.get())
            mapper.setValueBefore(NSSItem.createItem(new ResourceLocation("wither_skeleton_skull")), WITHER_SKELETON_SKULL_EMC);
    }
}
