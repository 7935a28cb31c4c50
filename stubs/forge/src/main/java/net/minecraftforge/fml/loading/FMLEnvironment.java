// Stand-in for Forge's FMLEnvironment: the start is a client (single-player, server in the same process).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
