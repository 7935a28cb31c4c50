// Stand-in for Architectury's InteractionEvent: right-click-block listeners; the first interrupting result wins.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

public interface InteractionEvent {
    /** Called by the host before a block's use action; an interrupting result skips it. */
    Event<RightClickBlock> RIGHT_CLICK_BLOCK = new Event<>(listeners -> (player, hand, pos, face) -> {
        for (RightClickBlock listener : listeners) {
            EventResult result = listener.click(player, hand, pos, face);
            if (result.interruptsFurtherEvaluation()) return result;
        }
        return EventResult.pass();
    });

    interface RightClickBlock {
        EventResult click(class_1657 player, class_1268 hand, class_2338 pos, class_2350 face);
    }
}
