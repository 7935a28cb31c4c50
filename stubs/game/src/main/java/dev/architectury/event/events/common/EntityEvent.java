// Stand-in for Architectury's EntityEvent: living-death listeners; the first interrupting result wins.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

public interface EntityEvent {
    /** Called by the host when a living entity dies; an interrupting result cancels the death. */
    Event<LivingDeath> LIVING_DEATH = new Event<>(listeners -> (entity, source) -> {
        for (LivingDeath listener : listeners) {
            EventResult result = listener.die(entity, source);
            if (result.interruptsFurtherEvaluation()) return result;
        }
        return EventResult.pass();
    });

    interface LivingDeath {
        EventResult die(class_1309 entity, class_1282 source);
    }
}
