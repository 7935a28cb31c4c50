// Stand-in for the game's AttributeSupplier (DefaultAttributeContainer, intermediary class_5132): base values per attribute.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_1320, Double> baseValues;

    public class_5132(Map<class_1320, Double> baseValues) { this.baseValues = new HashMap<>(baseValues); }

    public double method_26864(class_1320 attribute) {
        Double v = baseValues.get(attribute);
        return v != null ? v : attribute.method_6169();
    }
}
