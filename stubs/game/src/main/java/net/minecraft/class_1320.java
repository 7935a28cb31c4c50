// Stand-in for the game's Attribute (EntityAttribute, intermediary class_1320): a named value with a default.
package net.minecraft;

public class class_1320 {
    private final String descriptionId;
    private final double defaultValue;

    public class_1320(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double method_6169() { return defaultValue; }

    @Override public String toString() { return descriptionId; }
}
