package net.solrilix.moreitems.items;

import java.util.List;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.solrilix.moreitems.fabric.FabricStart;

/** The Fabric start's player acting on items as the game drives them, put back as it joined before each test. */
final class Play {
    private Play() {
    }

    static FabricHost host() {
        return FabricStart.host();
    }

    static class_3222 player() {
        return host().player();
    }

    static class_3218 level() {
        return host().serverLevel();
    }

    static void reset() {
        class_3222 p = player();
        p.method_31548().method_5448();
        p.method_7346();
        p.messages().clear();
        for (class_1293 effect : List.copyOf(p.method_6026())) p.method_6016(effect.method_5579());
        p.method_5814(0, 0, 0);
        p.method_5660(false);
        p.method_5855(p.method_5748());
        p.method_6033(p.method_6063());
        p.method_7344().method_7580(20);
        host().tick(1);
    }

    /** The stack's tooltip as the player reads it. */
    static List<String> tooltip(class_1799 stack) {
        return stack.method_7950(player(), class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    /** The player right-clicks the face of the block at pos with the stack in the main hand. */
    static class_1269 useOn(class_1799 stack, class_2338 pos, class_2350 face) {
        class_3222 p = player();
        p.method_6122(class_1268.field_5808, stack);
        class_3965 hit = new class_3965(class_243.method_24953(pos), face, pos, false);
        return p.field_13974.method_14262(p, level(), stack, class_1268.field_5808, hit);
    }

    /** The player right-clicks the air with the stack in the main hand. */
    static class_1269 use(class_1799 stack) {
        class_3222 p = player();
        p.method_6122(class_1268.field_5808, stack);
        return p.field_13974.method_14256(p, level(), stack, class_1268.field_5808);
    }

    /** Breaks the block at pos as the game does (its drops spawned, the block gone); the stacks dropped. */
    static List<class_1799> breakBlock(class_2338 pos) {
        List<class_1297> entities = level().entities();
        int before = entities.size();
        class_2248.method_9610(level().method_8320(pos), level(), pos, level().method_8321(pos));
        level().method_8501(pos, class_2246.field_10124.method_9564());
        return entities.subList(before, entities.size()).stream().map(e -> ((class_1542) e).method_6983()).toList();
    }

    /** The texts the player was shown, oldest first. */
    static List<String> messages() {
        return player().messages().stream().map(m -> m.text().getString()).toList();
    }
}
