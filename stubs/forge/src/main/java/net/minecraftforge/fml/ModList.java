// Stand-in for Forge's ModList: the ids of the loaded mods (set by the host).
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> mods = new LinkedHashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return mods.contains(modId);
    }

    /** Host hook: the mods of this start. */
    public void setLoaded(List<String> modIds) {
        mods.clear();
        mods.addAll(modIds);
    }
}
