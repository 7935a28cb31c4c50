// Stand-in for Jade's plugin registrar: runs a plugin, records its providers and builds a block's tooltip through them.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.config.IPluginConfig;

public class WailaRegistrar implements IWailaCommonRegistration, IWailaClientRegistration {
    public final List<DataProviderEntry> blockDataProviders = new ArrayList<>();
    public final List<ComponentEntry> blockComponents = new ArrayList<>();
    /** Handed to every component; holds no options. */
    public final IPluginConfig config = new IPluginConfig() {
    };

    public record DataProviderEntry(IServerDataProvider<BlockAccessor> provider, Class<? extends class_2586> blockEntityClass) {
    }

    public record ComponentEntry(IBlockComponentProvider provider, Class<? extends class_2248> blockClass) {
    }

    /** Runs the plugin's common then client registration. */
    public void run(IWailaPlugin plugin) {
        plugin.register(this);
        plugin.registerClient(this);
    }

    @Override
    public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> dataProvider, Class<? extends class_2586> blockEntityClass) {
        blockDataProviders.add(new DataProviderEntry(dataProvider, blockEntityClass));
    }

    @Override
    public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends class_2248> blockClass) {
        blockComponents.add(new ComponentEntry(provider, blockClass));
    }

    /**
     * The tooltip Jade shows for a looked-at block: the data providers matching the block entity fill the server data,
     * then the components matching the block add their lines.
     */
    public List<class_2561> tooltip(class_2248 block, class_2586 blockEntity) {
        // Unlike Jade, where the server runs the data providers and sends the result to the
        // client, this stub fills the server data in this same call and on the same side, just
        // before the components read it.
        Accessor accessor = new Accessor(blockEntity, new class_2487());
        if (blockEntity != null) {
            for (DataProviderEntry entry : blockDataProviders) {
                if (entry.blockEntityClass().isInstance(blockEntity)) {
                    entry.provider().appendServerData(accessor.getServerData(), accessor);
                }
            }
        }
        Tooltip tooltip = new Tooltip();
        for (ComponentEntry entry : blockComponents) {
            if (entry.blockClass().isInstance(block)) {
                entry.provider().appendTooltip(tooltip, accessor, config);
            }
        }
        return tooltip.lines;
    }

    public static final class Accessor implements BlockAccessor {
        private final class_2586 blockEntity;
        private final class_2487 serverData;

        public Accessor(class_2586 blockEntity, class_2487 serverData) {
            this.blockEntity = blockEntity;
            this.serverData = serverData;
        }

        @Override
        public class_2586 getBlockEntity() {
            return blockEntity;
        }

        @Override
        public class_2487 getServerData() {
            return serverData;
        }
    }

    public static final class Tooltip implements ITooltip {
        public final List<class_2561> lines = new ArrayList<>();

        @Override
        public void add(class_2561 component) {
            lines.add(component);
        }
    }
}
