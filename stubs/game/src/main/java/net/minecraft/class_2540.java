// Stand-in for the game's FriendlyByteBuf (PacketByteBuf, intermediary class_2540): the game's read/write helpers over a Netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.nio.charset.StandardCharsets;

/**
 * The game's class extends Netty's ByteBuf and delegates to the wrapped buffer; this stub only
 * wraps it, so it cannot be passed where a ByteBuf is expected.
 */
public class class_2540 {
    private final ByteBuf source;

    public class_2540() { this(Unpooled.buffer()); }

    public class_2540(ByteBuf source) { this.source = source; }

    /** A buffer whose readable bytes are a copy of the given ones. */
    public class_2540(byte[] bytes) { this(Unpooled.copiedBuffer(bytes)); }

    public int readableBytes() { return source.readableBytes(); }

    /** The readable bytes, not consumed. */
    public byte[] array() {
        byte[] out = new byte[readableBytes()];
        source.getBytes(source.readerIndex(), out);
        return out;
    }

    public class_2540 writeByte(int value) { source.writeByte(value); return this; }

    public byte readByte() { return source.readByte(); }

    public class_2540 writeBoolean(boolean value) { source.writeBoolean(value); return this; }

    public boolean readBoolean() { return source.readBoolean(); }

    public class_2540 writeShort(int value) { source.writeShort(value); return this; }

    public short readShort() { return source.readShort(); }

    public class_2540 writeInt(int value) { source.writeInt(value); return this; }

    public int readInt() { return source.readInt(); }

    public class_2540 writeLong(long value) { source.writeLong(value); return this; }

    public long readLong() { return source.readLong(); }

    public class_2540 writeFloat(float value) { source.writeFloat(value); return this; }

    public float readFloat() { return source.readFloat(); }

    public class_2540 writeDouble(double value) { source.writeDouble(value); return this; }

    public double readDouble() { return source.readDouble(); }

    public class_2540 writeBytes(byte[] bytes) { source.writeBytes(bytes); return this; }

    public byte[] readBytes(int length) {
        byte[] out = new byte[length];
        source.readBytes(out);
        return out;
    }

    /** writeVarInt. */
    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    /** readVarInt. */
    public int method_10816() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new IllegalStateException("VarInt too big");
        } while ((b & 0x80) != 0);
        return value;
    }

    /** writeUtf. */
    public class_2540 method_10814(String text) {
        // The game rejects strings over its length limit on write and read; this stub writes and
        // reads any length.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        return writeBytes(bytes);
    }

    /** readUtf. */
    public String method_19772() { return new String(readBytes(method_10816()), StandardCharsets.UTF_8); }

    /** writeResourceLocation. */
    public class_2540 method_10812(class_2960 id) { return method_10814(id.toString()); }

    /** readResourceLocation. */
    public class_2960 method_10810() { return new class_2960(method_19772()); }

    /** writeBlockPos. */
    public class_2540 method_10807(class_2338 pos) {
        // The game packs a position into one long; this stub writes three ints, twelve bytes.
        return writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260());
    }

    /** readBlockPos. */
    public class_2338 method_10811() { return new class_2338(readInt(), readInt(), readInt()); }

    /** writeNbt: a compound or nothing. */
    public class_2540 method_10794(class_2487 tag) {
        if (tag == null) return writeByte(0);
        writeByte(10);
        writeTag(tag);
        return this;
    }

    /** readNbt. */
    public class_2487 method_10798() {
        byte type = readByte();
        return type == 0 ? null : (class_2487) readTag(type);
    }

    /** writeItem: present flag, item id, count, tag. */
    public class_2540 method_10793(class_1799 stack) {
        if (stack.method_7960()) return writeBoolean(false);
        writeBoolean(true);
        // The game writes the item's numeric registry id as a VarInt, not its identifier string,
        // and sends the tag only for items that sync it.
        method_10812(class_7923.field_41178.method_10221(stack.method_7909()));
        writeByte(stack.method_7947());
        return method_10794(stack.method_7969());
    }

    /** readItem. */
    public class_1799 method_10819() {
        if (!readBoolean()) return class_1799.field_8037;
        class_1792 item = class_7923.field_41178.method_10223(method_10810());
        class_1799 stack = new class_1799(item, readByte());
        stack.method_7980(method_10798());
        return stack;
    }

    /**
     * The game's NBT encoding differs: compound entries are type byte, then name, then payload,
     * ended by a zero byte rather than a count prefix; names use a two-byte length; lists hold one
     * element type and an int count; reads are size-limited.
     */
    private void writeTag(class_2520 tag) {
        if (tag instanceof class_2487 compound) {
            method_10804(compound.method_10541().size());
            for (String key : compound.method_10541()) {
                class_2520 child = compound.method_10580(key);
                method_10814(key);
                writeByte(child.method_10711());
                writeTag(child);
            }
        } else if (tag instanceof class_2499 list) {
            method_10804(list.size());
            for (class_2520 child : list) {
                writeByte(child.method_10711());
                writeTag(child);
            }
        } else if (tag instanceof class_2487.Value value) {
            switch (value.type()) {
                case 1 -> writeByte(((Number) value.value()).byteValue());
                case 2 -> writeShort(((Number) value.value()).shortValue());
                case 3 -> writeInt(((Number) value.value()).intValue());
                case 4 -> writeLong(((Number) value.value()).longValue());
                case 5 -> writeFloat(((Number) value.value()).floatValue());
                case 6 -> writeDouble(((Number) value.value()).doubleValue());
                case 8 -> method_10814((String) value.value());
                case 11 -> {
                    int[] ints = (int[]) value.value();
                    method_10804(ints.length);
                    for (int i : ints) writeInt(i);
                }
                default -> throw new IllegalArgumentException("Unknown tag type " + value.type());
            }
        } else {
            throw new IllegalArgumentException("Unknown tag " + tag);
        }
    }

    private class_2520 readTag(byte type) {
        switch (type) {
            case 10 -> {
                class_2487 compound = new class_2487();
                int size = method_10816();
                for (int i = 0; i < size; i++) {
                    String key = method_19772();
                    compound.method_10566(key, readTag(readByte()));
                }
                return compound;
            }
            case 9 -> {
                class_2499 list = new class_2499();
                int size = method_10816();
                for (int i = 0; i < size; i++) list.add(readTag(readByte()));
                return list;
            }
            case 1 -> { return new class_2487.Value(type, readByte()); }
            case 2 -> { return new class_2487.Value(type, readShort()); }
            case 3 -> { return new class_2487.Value(type, readInt()); }
            case 4 -> { return new class_2487.Value(type, readLong()); }
            case 5 -> { return new class_2487.Value(type, readFloat()); }
            case 6 -> { return new class_2487.Value(type, readDouble()); }
            case 8 -> { return new class_2487.Value(type, method_19772()); }
            case 11 -> {
                int[] ints = new int[method_10816()];
                for (int i = 0; i < ints.length; i++) ints[i] = readInt();
                return new class_2487.Value(type, ints);
            }
            default -> throw new IllegalArgumentException("Unknown tag type " + type);
        }
    }
}
