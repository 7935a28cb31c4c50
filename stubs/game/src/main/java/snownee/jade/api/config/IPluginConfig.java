// Stand-in for Jade's IPluginConfig: the plugin options handed to components (none are read here).
package snownee.jade.api.config;

public interface IPluginConfig {
}
