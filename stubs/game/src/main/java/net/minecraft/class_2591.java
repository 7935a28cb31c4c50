// Stand-in for the game's BlockEntityType (BlockEntityType, intermediary class_2591): makes block entities for its valid blocks.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;
    /**
     * Kept but never read in this stub; the game's BlockEntityType checks a state's block against
     * this set.
     */
    private final Set<class_2248> validBlocks;

    public class_2591(class_5559<? extends T> factory, Set<class_2248> validBlocks, Object dataType) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public T method_11032(class_2338 pos, class_2680 state) { return factory.create(pos, state); }

    @Override public String toString() { return "BlockEntityType{" + class_7923.field_41181.method_10221(this) + "}"; }

    /** BlockEntityType.BlockEntitySupplier (BlockEntityType.BlockEntityFactory). */
    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    /** BlockEntityType.Builder. */
    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;
        private final Set<class_2248> validBlocks;

        private class_2592(class_5559<? extends T> factory, Set<class_2248> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(factory, Set.of(blocks));
        }

        /** The data-fixer type is not used by the stand-in; callers pass null. */
        public class_2591<T> method_11034(Object dataType) { return new class_2591<>(factory, validBlocks, dataType); }
    }
}
