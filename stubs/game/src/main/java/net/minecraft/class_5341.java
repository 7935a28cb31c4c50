// Stand-in for the game's LootItemCondition (LootCondition, intermediary class_5341): a loot condition, kept as its JSON.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_5341 {
    /** The condition as written in a loot table file. */
    JsonObject toJson();

    /** LootItemCondition.Builder. */
    interface class_210 {
        class_5341 method_840();
    }
}
