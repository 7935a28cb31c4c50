// Stand-in for the game's ServerPlayer (ServerPlayerEntity, intermediary class_3222): the server's player.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225();

    public class_3222(class_3218 level) { super(level); }
}
