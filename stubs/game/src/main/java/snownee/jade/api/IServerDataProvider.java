// Stand-in for Jade's IServerDataProvider: writes server-side data that the client components read.
package snownee.jade.api;

import net.minecraft.class_2487;

public interface IServerDataProvider<T> extends IJadeProvider {
    void appendServerData(class_2487 data, T accessor);
}
