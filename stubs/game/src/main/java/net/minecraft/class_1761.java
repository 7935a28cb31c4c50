// Stand-in for the game's CreativeModeTab (ItemGroup, intermediary class_1761): a title and an icon.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 title;
    private final Supplier<class_1799> icon;

    public class_1761(class_2561 title, Supplier<class_1799> icon) {
        this.title = title;
        this.icon = icon;
    }

    public class_2561 method_7737() { return title; }

    public class_1799 method_7747() { return icon.get(); }
}
