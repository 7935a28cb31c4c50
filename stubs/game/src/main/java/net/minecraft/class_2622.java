// Stand-in for the game's ClientboundBlockEntityDataPacket (BlockEntityUpdateS2CPacket, intermediary class_2622): a block entity's update tag.
package net.minecraft;

public class class_2622 implements class_2596<Object> {
    private final class_2338 pos;
    private final class_2591<?> type;
    private final class_2487 tag;

    private class_2622(class_2338 pos, class_2591<?> type, class_2487 tag) {
        this.pos = pos;
        this.type = type;
        this.tag = tag;
    }

    public static class_2622 method_38585(class_2586 blockEntity) {
        return new class_2622(blockEntity.method_11016(), blockEntity.method_11017(), blockEntity.method_16887());
    }

    /** The client's handling: the block entity of the same type at the position loads the tag. */
    public void handle(class_1937 clientLevel) {
        class_2586 be = clientLevel.method_8321(pos);
        if (be != null && be.method_11017() == type && tag != null) be.method_11014(tag.method_10553());
    }

    @Override
    public void method_11052(class_2540 buf) {
        buf.method_10807(pos);
        buf.method_10794(tag);
    }
}
