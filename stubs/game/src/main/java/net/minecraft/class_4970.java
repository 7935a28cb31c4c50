// Stand-in for the game's BlockBehaviour (AbstractBlock, intermediary class_4970): block settings and the overridable block hooks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    protected class_4970(class_2251 properties) {
        this.field_23155 = properties;
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) { return class_259.method_1077(); }

    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    /** getDrops: the block's loaded loot table blocks/<path> rolled, or nothing without one; the list is mutable for overrides. */
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_2960 id = class_7923.field_41175.method_10221((class_2248) this);
        class_52 table = class_52.loaded(new class_2960(id.method_12836(), "blocks/" + id.method_12832()));
        return table == null ? new ArrayList<>() : table.roll(builder);
    }

    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) { return true; }

    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {}

    /** BlockBehaviour.Properties (AbstractBlock.Settings); only random ticking changes behaviour here. */
    public static class class_2251 {
        public boolean isRandomlyTicking;

        public class_2251() {}

        public static class_2251 method_9637() { return new class_2251(); }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.isRandomlyTicking = block.field_23155.isRandomlyTicking;
            return copy;
        }

        public class_2251 method_9640() { isRandomlyTicking = true; return this; }
    }
}
