// Stand-in for the game's AttributeMap (AttributeContainer, intermediary class_5131): an entity's attribute values.
package net.minecraft;

public class class_5131 {
    private final class_5132 supplier;

    public class_5131(class_5132 supplier) { this.supplier = supplier; }

    public double method_26852(class_1320 attribute) { return supplier.method_26864(attribute); }
}
