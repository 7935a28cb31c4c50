// Stand-in for the game's VertexFormat (intermediary class_293): a named format with its draw modes.
package net.minecraft;

public class class_293 {
    private final String name;

    class_293(String name) { this.name = name; }

    @Override public String toString() { return name; }

    /** VertexFormat.Mode (DrawMode). */
    public enum class_5596 {
        field_27382
    }
}
