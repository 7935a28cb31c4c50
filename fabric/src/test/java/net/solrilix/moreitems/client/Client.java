package net.solrilix.moreitems.client;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.solrilix.moreitems.fabric.FabricStart;

/** The player's side of the Fabric start: blocks placed on the server, screens opened by right-click and drawn. */
final class Client {
    private Client() {
    }

    static FabricHost host() {
        return FabricStart.host();
    }

    /** Places the block in the server level (the client level follows) and returns the server's block entity. */
    @SuppressWarnings("unchecked")
    static <T extends class_2586> T place(Supplier<? extends class_2248> block, class_2338 pos) {
        host().serverLevel().method_8501(pos, block.get().method_9564());
        return (T) host().serverLevel().method_8321(pos);
    }

    @SuppressWarnings("unchecked")
    static <T extends class_2586> T onClient(class_2338 pos) {
        return (T) host().clientLevel().method_8321(pos);
    }

    /** Right-clicks the block with an empty hand as the server player standing on it; returns the screen the client opened. */
    @SuppressWarnings("unchecked")
    static <S extends class_465<?>> S open(class_2338 pos) {
        FabricHost host = host();
        class_310.method_1551().field_1755 = null;
        host.player().method_5814(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
        host.player().field_13974.method_14262(host.player(), host.serverLevel(), class_1799.field_8037, class_1268.field_5808,
                new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
        return (S) class_310.method_1551().field_1755;
    }

    /** The cursor stack of the open menu on both sides, as after picking the stack up. */
    static void carry(class_1799 stack) {
        host().player().field_7512.method_34254(stack.method_7972());
        host().clientPlayer().field_7512.method_34254(stack.method_7972());
    }

    static List<class_332.DrawCall> render(class_437 screen, int mouseX, int mouseY) {
        class_332 graphics = new class_332();
        screen.method_25394(graphics, mouseX, mouseY, 0f);
        return graphics.calls;
    }

    static List<class_332.DrawCall> blits(List<class_332.DrawCall> calls, String texture) {
        return calls.stream().filter(c -> c.texture() != null && c.texture().toString().equals(texture)).toList();
    }

    static List<String> tooltip(List<class_332.DrawCall> calls) {
        return calls.stream().filter(c -> c.kind().equals("tooltip")).reduce((a, b) -> b)
                .map(c -> c.lines().stream().map(l -> l.getString()).toList()).orElse(List.of());
    }
}
