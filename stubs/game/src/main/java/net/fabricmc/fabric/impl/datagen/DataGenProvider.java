// Stand-in helper (no Fabric API counterpart): what every Fabric datagen provider base here implements, so the pack can run it.
package net.fabricmc.fabric.impl.datagen;

public interface DataGenProvider {
    String getName();

    /** Builds this provider's files into its FabricDataOutput. */
    void generate();
}
