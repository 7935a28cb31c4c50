// Stand-in for the game's BlockStateGenerator (BlockStateSupplier, intermediary class_4917): a block's block-state file as JSON.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.function.Supplier;

public interface class_4917 extends Supplier<JsonElement> {
    /** The block this definition is for. */
    class_2248 method_25743();
}
