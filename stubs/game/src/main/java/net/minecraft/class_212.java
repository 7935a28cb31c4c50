// Stand-in for the game's LootItemBlockStatePropertyCondition (BlockStatePropertyLootCondition, intermediary class_212): matches the broken block's state.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * This only builds and writes JSON, whereas the game's condition also tests a loot context's block
 * state.
 */
public class class_212 implements class_5341 {
    private final class_2248 block;
    private final class_4559 properties;

    private class_212(class_2248 block, class_4559 properties) {
        this.block = block;
        this.properties = properties;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", class_7923.field_41175.method_10221(block).toString());
        if (properties != null) json.add("properties", properties.toJson());
        return json;
    }

    public static class_213 method_900(class_2248 block) { return new class_213(block); }

    /** The condition's builder. */
    public static class class_213 implements class_5341.class_210 {
        private final class_2248 block;
        private class_4559 properties;

        class_213(class_2248 block) { this.block = block; }

        public class_213 method_22584(class_4559.class_4560 properties) {
            this.properties = properties.build();
            return this;
        }

        @Override
        public class_5341 method_840() { return new class_212(block, properties); }
    }
}
