/*
 * Checks what the mod registers for client drawing by running the registered renderers into fresh
 * recording buffers and inspecting the captured layers and vertices. The data encoder test places
 * a block through Client, renders the client-level copy at two partial-tick values, and works out
 * the floating item's centre and turn from its single quad. The elytra test draws living entities
 * through the host's renderer for a given entity type, using the local render helper. The other
 * tests read the render-type registry and a tooltip with animation switched off, setting the
 * global config flag back in a finally block.
 */
package net.solrilix.moreitems.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.client.rendering.RenderTypeRegistry;
import java.util.List;
import java.util.Map;
import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_287;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_922;
import net.solrilix.moreitems.blockentities.Machines.DataEncoderBlockEntity;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import net.solrilix.moreitems.utils.EncodableItemHelper;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MIUpgradeCards;
import org.junit.jupiter.api.Test;

/** J: what MICommonClient and MIFabricClient registered for the client, drawn into recording buffers. */
class ClientRenderingTest {
    @Test
    void dataEncoderFloatsAndSpinsTheItemInItsFirstSlot() {
        // The coordinates differ from those of every other test in this package, so blocks placed
        // by different tests never share a position.
        class_2338 pos = new class_2338(9012, 64, 0);
        // place returns the server-side entity and onClient the client-level copy; the test
        // changes the first and renders the second.
        DataEncoderBlockEntity encoder = Client.place(MIBlocks.DATA_ENCODER_BLOCK, pos);
        DataEncoderBlockEntity shown = Client.onClient(pos);
        var renderer = BlockEntityRendererRegistry.get(MIBlockEntities.DATA_ENCODER_BE.get()).method_32144(new class_5614.class_5615());
        class_4597.class_4598 buffers = new class_4597.class_4598();
        // With the first slot still empty, nothing is drawn into any layer.
        renderer.method_3569(shown, 0f, new class_4587(), buffers, 0, 0);
        assertTrue(buffers.buffers.isEmpty());

        // The stack goes into the server entity while the render reads the client copy, so the
        // item appears only if the change reaches the client.
        encoder.getInventory().setStackInSlot(0, new class_1799(MIItems.ULTIMATE_CHESTPLATE.get()));
        renderer.method_3569(shown, 0f, new class_4587(), buffers, 0, 0);
        List<class_287.Vertex> quad = itemQuad(buffers, "moreitems:ultimate_chestplate");
        // Centres are rounded to three decimals by avg. The height 1.25 is the middle of the bob:
        // a quarter period later it reaches 1.5, an amplitude of 0.25.
        assertEquals(List.of(0.5f, 1.25f, 0.5f), centre(quad));
        // A quarter of the bob later (4π ticks) it is at the top, turned 4° a tick.
        float ticks = (float) (4 * Math.PI);
        // The buffers are fresh because the same layer key would otherwise add this quad's four
        // vertices to the previous four, and itemQuad would read all eight.
        buffers = new class_4597.class_4598();
        renderer.method_3569(shown, ticks, new class_4587(), buffers, 0, 0);
        quad = itemQuad(buffers, "moreitems:ultimate_chestplate");
        assertEquals(List.of(0.5f, 1.5f, 0.5f), centre(quad));
        // This is the angle of the quad's first edge in the x-z plane. With ticks ≈ 12.566, the
        // expected turn is 4 × 12.566 ≈ 50.27 degrees, within 0.01.
        double turned = Math.toDegrees(Math.atan2(-(quad.get(1).z() - quad.get(0).z()), quad.get(1).x() - quad.get(0).x()));
        assertEquals(4 * ticks, turned, 0.01);
    }

    @Test
    void cropsAreCutOut() {
        // The result is discarded; the call only makes FabricStart.host() run before the registry
        // is read.
        Client.host();
        for (var crop : List.of(MIBlocks.BLUEBERRY_CROP, MIBlocks.LEMON_CROP, MIBlocks.TOMATO_CROP, MIBlocks.COLOR_CROP, MIBlocks.MINERAL_CROP)) {
            // assertSame demands the very instance method_23581 returns, not merely an equal one.
            assertSame(class_1921.method_23581(), RenderTypeRegistry.get(crop.get()));
        }
        // A block registered with no render type gives null.
        assertNull(RenderTypeRegistry.get(MIBlocks.AUTO_CRUSHER_BLOCK.get()));
    }

    @Test
    void ultimateElytraIsDrawnOnPlayersAndArmourStandsWearingIt() {
        var player = Client.host().clientPlayer();
        // Used as a map key, so it must equal the layer the renderer creates for this texture.
        class_1921 elytra = class_1921.method_25448(new class_2960("moreitems", "textures/entity/ultimate_elytra.png"));
        player.method_5673(class_1304.field_6174, new class_1799(MIItems.ULTIMATE_ELYTRA.get()));
        // Both wings, into the elytra texture's layer and (it glints) the glint layer.
        Map<class_1921, class_287> drawn = render(class_1299.field_6097, player);
        // Two layers of eight vertices each: two quads, one per wing, in each layer.
        assertEquals(2, drawn.size());
        assertEquals(8, drawn.get(elytra).vertices.size());
        assertTrue(drawn.values().stream().allMatch(buffer -> buffer.vertices.size() == 8));

        class_1799 chestplate = new class_1799(MIItems.ULTIMATE_CHESTPLATE.get());
        player.method_5673(class_1304.field_6174, chestplate);
        // A plain chestplate draws no wings at all; only the upgrade card added next brings them
        // back.
        assertTrue(render(class_1299.field_6097, player).isEmpty());
        EncodableItemHelper.addUpgradeCard(chestplate, MIUpgradeCards.UPGRADE_CARD_ULTIMATE_ELYTRA);
        assertEquals(8, render(class_1299.field_6097, player).get(elytra).vertices.size());
        // The client player is shared host state, so its chest slot is emptied again.
        player.method_5673(class_1304.field_6174, class_1799.field_8037);

        class_1531 stand = new class_1531(Client.host().clientLevel());
        stand.method_5673(class_1304.field_6174, new class_1799(MIItems.ULTIMATE_ELYTRA.get()));
        assertEquals(8, render(class_1299.field_6131, stand).get(elytra).vertices.size());
        // Drawn through the renderer for another entity type, the same stand produces no buffers
        // at all.
        assertTrue(render(class_1299.field_6119, stand).isEmpty());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Map<class_1921, class_287> render(class_1299<?> type, class_1309 entity) {
        class_4597.class_4598 buffers = new class_4597.class_4598();
        ((class_922) Client.host().livingRenderer(type)).method_4054(entity, 0f, 0f, new class_4587(), buffers, 15728880);
        return buffers.buffers;
    }

    /** The one item quad drawn; its layer is named after the item. */
    private static List<class_287.Vertex> itemQuad(class_4597.class_4598 buffers, String item) {
        // Exactly one layer must exist, and its key's string must name the item; otherwise the
        // method fails before returning vertices.
        assertEquals(1, buffers.buffers.size());
        assertTrue(buffers.buffers.keySet().iterator().next().toString().contains(item));
        return buffers.buffers.values().iterator().next().vertices;
    }

    private static List<Float> centre(List<class_287.Vertex> quad) {
        return List.of(avg(quad, 0), avg(quad, 1), avg(quad, 2));
    }

    private static float avg(List<class_287.Vertex> quad, int axis) {
        double sum = 0;
        for (class_287.Vertex v : quad) sum += axis == 0 ? v.x() : axis == 1 ? v.y() : v.z();
        // Rounding to three decimals makes float noise compare equal in List.equals, for example a
        // sum giving 1.2499999 becomes 1.25.
        return Math.round(sum / quad.size() * 1000) / 1000f;
    }

    @Test
    void toolTooltipsKeepTheirLineInTheLeadColourWhenAnimationIsOff() {
        Client.host();
        // The config flag is global, so the finally block switches it back even when an assertion
        // fails.
        MIConfig.MISC.AnimatedTooltips.set(false);
        try {
            class_2561 line = new class_1799(MIItems.ULTIMATE_CRUSHER.get()).method_7950(Client.host().clientPlayer(), null).get(1);
            assertEquals("Watch your fingers", line.getString());
            // Compares the whole style: an empty style carrying only the field_1063 colour, so any
            // extra formatting would fail the test.
            assertEquals(class_2583.field_24360.method_10977(class_124.field_1063), line.method_10866());
        } finally {
            MIConfig.MISC.AnimatedTooltips.set(true);
        }
    }
}
