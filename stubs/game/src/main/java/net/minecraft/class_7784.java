// Stand-in for the game's PackOutput (DataOutput, intermediary class_7784): the folder datagen writes into.
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path outputFolder;

    public class_7784(Path outputFolder) { this.outputFolder = outputFolder; }

    public Path method_45971() { return outputFolder; }
}
