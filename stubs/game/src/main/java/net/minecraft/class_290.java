// Stand-in for the game's DefaultVertexFormat (VertexFormats, intermediary class_290): the formats the mod names.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1585 = new class_293("position_tex");
}
