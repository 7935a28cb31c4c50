// Stand-in for the game's CraftingContainer (RecipeInputInventory, intermediary class_8566): the grid a crafting recipe reads.
package net.minecraft;

import java.util.List;

public interface class_8566 extends class_1263 {
    int method_17398();

    int method_17397();

    List<class_1799> method_51305();
}
