// Stand-in for the game's AttributeModifier (EntityAttributeModifier, intermediary class_1322): an id'd change to an attribute.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final UUID id;
    private final String name;
    private final double amount;
    private final class_1323 operation;

    public class_1322(UUID id, String name, double amount, class_1323 operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID method_6189() { return id; }

    public double method_6186() { return amount; }

    /** AttributeModifier.Operation. */
    public enum class_1323 {
        field_6328,
        field_6330,
        field_6331
    }
}
