// Stand-in for the game's LootItem (ItemEntry, intermediary class_77): a loot entry that drops one item.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_77 {
    private class_77() {}

    public static class_79.class_80<?> method_411(class_1935 item) { return new Builder(item.method_8389()); }

    static final class Builder extends class_79.class_80<Builder> {
        private final class_1792 item;

        Builder(class_1792 item) { this.item = item; }

        @Override
        void write(JsonObject json) {
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", class_7923.field_41178.method_10221(item).toString());
        }
    }
}
