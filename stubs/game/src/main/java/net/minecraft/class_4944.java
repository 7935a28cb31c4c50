// Stand-in for the game's TextureMapping (TextureMap, intermediary class_4944): texture slot -> texture location.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4944 {
    private final Map<class_4945, class_2960> slots = new LinkedHashMap<>();

    public class_4944() {}

    public class_4944 method_25868(class_4945 slot, class_2960 texture) {
        slots.put(slot, texture);
        return this;
    }

    /**
     * Only the slot's own entry is looked up in this stub; the game's mapping also tries the
     * slot's parent slots before throwing.
     */
    class_2960 get(class_4945 slot) {
        class_2960 texture = slots.get(slot);
        if (texture == null) throw new IllegalStateException("Missing texture for slot " + slot);
        return texture;
    }

    class_4944 copy() {
        class_4944 copy = new class_4944();
        copy.slots.putAll(slots);
        return copy;
    }

    public static class_4944 method_25889(class_2960 texture) { return new class_4944().method_25868(class_4945.field_22999, texture); }

    static class_4944 cube(class_2248 block) { return new class_4944().method_25868(class_4945.ALL, blockTexture(block, "")); }

    static class_4944 layer0(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        return new class_4944().method_25868(class_4945.field_23006, new class_2960(id.method_12836(), "item/" + id.method_12832()));
    }

    static class_2960 blockTexture(class_2248 block, String suffix) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return new class_2960(id.method_12836(), "block/" + id.method_12832() + suffix);
    }
}
