// Stand-in for the game's BlockEntity (BlockEntity, intermediary class_2586): data kept at a block position, saved to NBT.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean field_11865;
    private class_2680 blockState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos.method_10062();
        this.blockState = state;
    }

    public class_1937 method_10997() { return field_11863; }

    public void method_31662(class_1937 level) { this.field_11863 = level; }

    public class_2338 method_11016() { return field_11867; }

    public class_2680 method_11010() { return blockState; }

    public void method_31664(class_2680 state) { this.blockState = state; }

    public class_2591<?> method_11017() { return type; }

    private net.minecraftforge.common.capabilities.CapabilityDispatcher capabilities;

    /** Forge's patch: the capabilities attached to this block entity (gathered when first asked), by side. */
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, class_2350 side) {
        if (capabilities == null) capabilities = net.minecraftforge.common.capabilities.CapabilityDispatcher.gather(class_2586.class, this);
        return capabilities.getCapability(cap, side);
    }

    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap) {
        return getCapability(cap, null);
    }

    public void method_11014(class_2487 tag) {}

    protected void method_11007(class_2487 tag) {}

    public class_2487 method_16887() { return new class_2487(); }

    public class_2596<?> method_38235() { return null; }

    public void method_5431() {
        if (field_11863 != null) method_31663(field_11863, field_11867, blockState);
    }

    /** Marks the chunk dirty in the game; the stand-in level has nothing to save, so it only records the change. */
    protected static void method_31663(class_1937 level, class_2338 pos, class_2680 state) {
        level.markChanged(pos);
    }

    public boolean method_11015() { return field_11865; }

    /** Forge's patch: a removed block entity invalidates its capabilities. */
    public void method_11012() {
        field_11865 = true;
        if (capabilities != null) capabilities.invalidate();
    }

    public void method_10996() { field_11865 = false; }
}
