// Stand-in for JEI's tooltip builder implementation: keeps the added lines.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.ITooltipBuilder;
import net.minecraft.class_2561;

public class RecordingTooltip implements ITooltipBuilder {
    public final List<class_2561> lines = new ArrayList<>();

    @Override
    public void add(class_2561 line) {
        lines.add(line);
    }
}
