// Stand-in for the game's LootItemRandomChanceCondition (RandomChanceLootCondition, intermediary class_219): passes with a fixed chance.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_219 implements class_5341 {
    private final float chance;

    private class_219(float chance) { this.chance = chance; }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:random_chance");
        json.addProperty("chance", chance);
        return json;
    }

    public static class_5341.class_210 method_932(float chance) { return () -> new class_219(chance); }
}
