// Stand-in for Architectury's CreativeTabRegistry: builds tabs and keeps the callbacks that add stacks to a tab.
package dev.architectury.registry;

import dev.architectury.registry.registries.RegistrySupplier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7699;

public final class CreativeTabRegistry {
    private static final Map<class_2960, List<ModifyTabCallback>> MODIFICATIONS = new ConcurrentHashMap<>();

    private CreativeTabRegistry() {}

    public static class_1761 create(class_2561 title, Supplier<class_1799> icon) {
        return new class_1761(title, icon);
    }

    public static void modify(RegistrySupplier<class_1761> tab, ModifyTabCallback callback) {
        MODIFICATIONS.computeIfAbsent(tab.getId(), id -> new ArrayList<>()).add(callback);
    }

    /** Item.Properties.arch$tab: the item made with them is added to the tab when it is built. */
    public static void appendItem(class_2960 tabId, class_1792 item) {
        MODIFICATIONS.computeIfAbsent(tabId, id -> new ArrayList<>()).add((flags, output, op) -> output.method_45421(item));
    }

    /** Host hook: runs the callbacks added for a tab, in order, and returns the stacks they gave, each item and tag once (the first). */
    public static List<class_1799> buildContents(class_2960 tabId) {
        CreativeTabOutput output = new CreativeTabOutput();
        for (ModifyTabCallback callback : new ArrayList<>(MODIFICATIONS.getOrDefault(tabId, List.of()))) {
            callback.accept(new class_7699(), output, false);
        }
        List<class_1799> shown = new ArrayList<>();
        for (class_1799 stack : output.getStacks()) {
            if (shown.stream().noneMatch(s -> class_1799.method_31577(s, stack))) shown.add(stack);
        }
        return shown;
    }

    public interface ModifyTabCallback {
        void accept(class_7699 flags, CreativeTabOutput output, boolean canUseGameMasterBlocks);
    }
}
