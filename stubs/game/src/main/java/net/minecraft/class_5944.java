// Stand-in for the game's ShaderInstance (ShaderProgram, intermediary class_5944): a named placeholder, nothing compiles.
package net.minecraft;

public class class_5944 {
    private final String name;

    public class_5944(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
