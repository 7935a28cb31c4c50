// Stand-in for the game's InteractionResult (ActionResult, intermediary class_1269).
package net.minecraft;

public enum class_1269 {
    field_5812, // SUCCESS
    field_21466, // CONSUME
    field_5811, // PASS
    field_5814; // FAIL

    /** SUCCESS on the client side, CONSUME on the server side. */
    public static class_1269 method_29236(boolean clientSide) { return clientSide ? field_5812 : field_21466; }
}
