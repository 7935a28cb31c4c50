package net.solrilix.moreitems.boxes;

import dev.architectury.event.events.common.InteractionEvent;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_243;
import net.minecraft.class_437;
import net.solrilix.moreitems.fabric.FabricStart;

/** The storage box and wrench tests' player: a started host, and the block actions a player makes. */
final class Boxes {
    private Boxes() {
    }

    /** The started host, its players standing with empty inventories, no menu or screen open and Shift up. */
    static FabricHost host() {
        FabricHost host = FabricStart.host();
        class_3222 player = host.player();
        player.method_7346();
        player.method_31548().method_5448();
        player.method_5660(false);
        host.clientPlayer().method_7346();
        host.clientPlayer().method_31548().method_5448();
        class_310.method_1551().method_1507(null);
        class_437.shiftDown = false;
        return host;
    }

    /** Places the stack's block at pos, as a player's right-click with it on the block below does. */
    static void place(FabricHost host, class_1799 stack, class_2338 pos) {
        stack.method_7909().method_7884(new class_1838(host.serverLevel(), host.player(), class_1268.field_5808, stack,
                pos.method_10074(), class_2350.field_11036));
    }

    /**
     * A player's right-click on the top of a block with the main hand: the right-click-block event first; unless
     * a listener stops it, the block's own use, skipped when the player sneaks with an item in hand.
     */
    static void rightClick(FabricHost host, class_2338 pos) {
        class_3222 player = host.player();
        class_3218 level = host.serverLevel();
        if (InteractionEvent.RIGHT_CLICK_BLOCK.invoker().click(player, class_1268.field_5808, pos, class_2350.field_11036)
                .interruptsFurtherEvaluation()) return;
        if (player.method_21823() && !player.method_5998(class_1268.field_5808).method_7960()) return;
        class_2680 state = level.method_8320(pos);
        state.method_26204().method_9534(state, level, pos, player, class_1268.field_5808,
                new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }

    /** Breaks the block as the game does (its drops spawn, then it turns to air) and returns the stacks dropped. */
    static List<class_1799> breakBlock(FabricHost host, class_2338 pos) {
        class_3218 level = host.serverLevel();
        int before = level.entities().size();
        class_2248.method_9610(level.method_8320(pos), level, pos, level.method_8321(pos));
        level.method_8501(pos, class_2246.field_10124.method_9564());
        List<class_1799> drops = new ArrayList<>();
        for (class_1297 entity : level.entities().subList(before, level.entities().size())) {
            drops.add(((class_1542) entity).method_6983());
        }
        return drops;
    }
}
