// Stand-in for the game's ArmorItem (ArmorItem, intermediary class_1738): an armour piece of a material and a type.
package net.minecraft;

public class class_1738 extends class_1792 {
    protected final class_1741 field_7881;
    protected final class_8051 field_41933;

    /**
     * Unlike the game's armour item, this stub adds no armour, toughness or knockback modifiers
     * for its slot and no dispenser behaviour.
     */
    public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_48402(type)));
        this.field_7881 = material;
        this.field_41933 = type;
    }

    public class_8051 method_48398() { return field_41933; }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 repair) {
        return field_7881.method_7695().method_8093(repair) || super.method_7878(stack, repair);
    }

    /** ArmorItem.Type. */
    public enum class_8051 {
        field_41934(class_1304.field_6169, "helmet"),
        field_41935(class_1304.field_6174, "chestplate"),
        field_41936(class_1304.field_6172, "leggings"),
        field_41937(class_1304.field_6166, "boots");

        private final class_1304 slot;
        private final String name;

        class_8051(class_1304 slot, String name) {
            this.slot = slot;
            this.name = name;
        }

        public class_1304 method_48399() { return slot; }
    }
}
