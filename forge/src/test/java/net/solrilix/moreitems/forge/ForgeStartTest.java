package net.solrilix.moreitems.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import mcjty.theoneprobe.TheOneProbe;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraftforge.fml.loading.ForgeHost;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.forge.compat.theoneprobe.TOPPlugin;
import net.solrilix.moreitems.forge.env.MIForgeEnv;
import net.solrilix.moreitems.layers.UltimateElytraLayer;

import org.junit.jupiter.api.Test;

/**
 * The host builds MIForge, whose listeners take the mod-bus events: the TOP plugin goes out
 * by IMC and the elytra layer is added to the player skins and the armour stand.
 */
class ForgeStartTest {
    @Test
    void modIsConstructedAndItsListenersRun() {
        ForgeHost host = ForgeStart.host();
        assertInstanceOf(MIForge.class, host.mod());
        assertInstanceOf(MIForgeEnv.class, MICommonEnv.INSTANCE);
        assertEquals(1, TheOneProbe.theOneProbeImp.getProviders().size());
        assertInstanceOf(TOPPlugin.class, TheOneProbe.theOneProbeImp.getProviders().get(0));
        assertEquals(3, host.renderers().size());
        for (LivingEntityRenderer<?, ?> renderer : host.renderers()) {
            List<?> layers = ForgeHost.layers(renderer);
            assertEquals(1, layers.size());
            assertInstanceOf(UltimateElytraLayer.class, layers.get(0));
        }
    }
}
