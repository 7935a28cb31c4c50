/*
 * Extends the game's item-stack list with factory methods and a per-stack copy.
 */
package net.solrilix.moreitems.env.transfer.item;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.apache.commons.lang3.Validate;
import org.jetbrains.annotations.Nullable;

public class CommonStacks extends class_2371<class_1799> {
    protected CommonStacks(List<class_1799> delegate, @Nullable class_1799 defaultElement) {
        super(delegate, defaultElement);
    }
    /**
     * Backed by a growable list with a null default element.
     */
    protected CommonStacks() {
        this(Lists.newArrayList(), null);
    }
    public static CommonStacks create() {
        return new CommonStacks();
    }
    /**
     * Arrays.asList gives a fixed-size list, so set works but add and remove throw
     * UnsupportedOperationException.
     */
    public static CommonStacks withSize(int pSize, class_1799 pDefaultElement) {
        Validate.notNull(pDefaultElement);
        class_1799[] objects = new class_1799[pSize];
        Arrays.fill(objects, pDefaultElement);
        return new CommonStacks(Arrays.asList(objects), pDefaultElement);
    }
    /**
     * Also fixed-size, and backed by the given array.
     */
    public static CommonStacks from(class_1799... pElements) {
        return new CommonStacks(Arrays.asList(pElements), class_1799.field_8037);
    }
    public static CommonStacks from(class_2371<class_1799> list) {
        return new CommonStacks(list, class_1799.field_8037);
    }
    /**
     * Always returns a growable list with a null default, whatever the source. Each stack is
     * passed through method_7972 before it is added.
     */
    public CommonStacks copy() {
        CommonStacks inv = create();
        this.forEach(stack -> inv.add(stack.method_7972()));
        return inv;
    }
}
