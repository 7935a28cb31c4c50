// Stand-in for Architectury's CreativeTabOutput: collects the stacks a creative tab shows, in order.
package dev.architectury.registry;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public final class CreativeTabOutput {
    private final List<class_1799> stacks = new ArrayList<>();

    /** Adds one of the item at the end. */
    public void method_45421(class_1935 item) {
        stacks.add(new class_1799(item));
    }

    /** Adds the stack right after the last stack of the given item, or at the end if there is none. */
    public void acceptAfter(class_1935 after, class_1799 stack) {
        class_1792 item = after.method_8389();
        for (int i = stacks.size() - 1; i >= 0; i--) {
            if (stacks.get(i).method_7909() == item) {
                stacks.add(i + 1, stack);
                return;
            }
        }
        stacks.add(stack);
    }

    public List<class_1799> getStacks() {
        return stacks;
    }
}
