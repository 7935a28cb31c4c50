// Stand-in for the game's ClientLevel (ClientWorld, intermediary class_638): the client side's level.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() { super(true); }
}
