package net.solrilix.moreitems.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.loader.impl.FabricHost;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.solrilix.moreitems.blockentities.Machines.AutoCrusherBlockEntity;
import net.solrilix.moreitems.blockentities.Machines.ColorAssemblerBlockEntity;
import net.solrilix.moreitems.init.MIBlocks;
import net.solrilix.moreitems.init.MIItems;
import org.junit.jupiter.api.Test;

/** The lines Jade shows, through the mod's Jade plugin, when looking at a working crusher and a colour assembler. */
class JadeTest {
    @Test
    void jadeShowsAWorkingCrushersProgressAndTheAssemblersColour() {
        FabricHost host = Compat.host();
        AutoCrusherBlockEntity crusher = Compat.place(MIBlocks.AUTO_CRUSHER_BLOCK.get(), new class_2338(11, 64, 40));
        crusher.getInventory().setStackInSlot(0, new class_1799(class_1802.field_8861));
        crusher.getInventory().setStackInSlot(1, new class_1799(MIItems.CRUSHER.get()));
        crusher.receiveEnergy(5000, false, null);
        host.tick(50);
        assertEquals(List.of("Progress: 25.0%"), lines(host, crusher));

        ColorAssemblerBlockEntity assembler = Compat.place(MIBlocks.COLOR_ASSEMBLER_BLOCK.get(), new class_2338(11, 64, 41));
        // An idle assembler: no progress yet, crafting its first colour, red dye (by the game's name for it).
        assertEquals(List.of("Progress: 0.0%", "Crafting: " + new class_1799(class_1802.field_8264).method_7964().getString()),
                lines(host, assembler));
    }

    private static List<String> lines(FabricHost host, class_2586 machine) {
        return host.jade().tooltip(machine.method_11010().method_26204(), machine).stream().map(class_2561::getString).toList();
    }
}
