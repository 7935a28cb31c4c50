/*
 * Hooks the two Jade providers into Jade, which finds this class through the @WailaPlugin
 * annotation. The common hook registers each provider as a server data source for a block entity
 * class. The client hook registers the same singleton as a tooltip component for the matching
 * block class, so the data written on the server is what the tooltip later reads.
 */
package net.solrilix.moreitems.compat.jade;

import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.blocks.Base.AbstractTickableMachineBlock;
import net.solrilix.moreitems.blocks.Machines.ColorAssemblerBlock;
import net.solrilix.moreitems.compat.jade.providers.ColorAssemblerProvider;
import net.solrilix.moreitems.compat.jade.providers.TickableMachineProvider;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class JadePlugin implements IWailaPlugin {
    @Override
    public void register(IWailaCommonRegistration registration) {
        // Registered against the abstract base class, so every tickable machine block entity
        // subclass sends its progress without a separate entry.
        registration.registerBlockDataProvider(TickableMachineProvider.INSTANCE, AbstractTickableMachineBlockEntity.class);
        registration.registerBlockDataProvider(ColorAssemblerProvider.INSTANCE, ColorAssemblerBlockEntity.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // The client side keys on block classes, not block entity classes, so each provider needs
        // a second registration here to draw anything.
        registration.registerBlockComponent(TickableMachineProvider.INSTANCE, AbstractTickableMachineBlock.class);
        registration.registerBlockComponent(ColorAssemblerProvider.INSTANCE, ColorAssemblerBlock.class);
    }
}
