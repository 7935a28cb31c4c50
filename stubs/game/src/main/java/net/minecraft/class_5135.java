// Stand-in for the game's DefaultAttributes (DefaultAttributeRegistry, intermediary class_5135): base attributes per entity type.
package net.minecraft;

import java.util.Map;

public final class class_5135 {
    private static final class_5132 PLAYER = new class_5132(Map.of(class_5134.field_23716, 20.0, class_5134.field_23721, 1.0, class_5134.field_23719, 0.1));
    private static final class_5132 WITHER = new class_5132(Map.of(class_5134.field_23716, 300.0, class_5134.field_23719, 0.6));
    private static final class_5132 OTHER = new class_5132(Map.of());

    /**
     * Unlisted entity types get an empty supplier in this stub, while the game returns null.
     */
    public static class_5132 method_26873(class_1299<?> type) {
        if (type == class_1299.field_6097) return PLAYER;
        if (type == class_1299.field_6119) return WITHER;
        return OTHER;
    }

    private class_5135() {}
}
