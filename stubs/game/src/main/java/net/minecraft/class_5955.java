// Stand-in for the game's WeatheringCopper (Oxidizable, intermediary class_5955): the copper weathering stages.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public interface class_5955 {
    static Optional<class_2680> method_34735(class_2680 state) {
        Map<class_2248, class_2248> previous = Map.of(
                class_2246.field_27118, class_2246.field_27119,
                class_2246.field_27117, class_2246.field_27118,
                class_2246.field_27116, class_2246.field_27117);
        return Optional.ofNullable(previous.get(state.method_26204())).map(block -> block.method_34725(state));
    }
}
