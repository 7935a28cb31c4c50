// Stand-in for Jade's IWailaPlugin: a mod's Jade plugin, registering server data providers and client components.
package snownee.jade.api;

public interface IWailaPlugin {
    default void register(IWailaCommonRegistration registration) {
    }

    default void registerClient(IWailaClientRegistration registration) {
    }
}
