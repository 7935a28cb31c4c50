// Stand-in for the game's ServerLevel (ServerWorld, intermediary class_3218): the server side's level.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }
}
