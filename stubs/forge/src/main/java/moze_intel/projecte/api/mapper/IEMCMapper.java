// Stand-in for ProjectE's IEMCMapper: adds conversions or values to ProjectE's EMC mapping.
package moze_intel.projecte.api.mapper;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import moze_intel.projecte.api.mapper.collector.IMappingCollector;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.packs.resources.ResourceManager;

public interface IEMCMapper<K, V extends Comparable<V>> {
    String getName();

    String getDescription();

    void addMappings(IMappingCollector<K, V> mapper, CommentedFileConfig config, ReloadableServerResources serverResources, RegistryAccess registryAccess, ResourceManager resourceManager);
}
