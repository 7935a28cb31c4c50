// Stand-in for the game's FriendlyByteBuf (PacketByteBuf, intermediary class_2540): a growable byte buffer with the game's read/write helpers (no Netty).
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
    private byte[] data;
    private int readerIndex;
    private int writerIndex;

    public class_2540() { this.data = new byte[64]; }

    /** Over a new empty buffer (Unpooled.buffer()): the stand-in keeps its own bytes, so this is a fresh buffer. */
    public class_2540(io.netty.buffer.ByteBuf buf) { this(); }

    /** A buffer whose readable bytes are a copy of the given ones. */
    public class_2540(byte[] bytes) {
        this.data = bytes.clone();
        this.writerIndex = bytes.length;
    }

    public int readableBytes() { return writerIndex - readerIndex; }

    /** The readable bytes, not consumed. */
    public byte[] array() { return Arrays.copyOfRange(data, readerIndex, writerIndex); }

    private void ensure(int extra) {
        if (writerIndex + extra > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + extra));
    }

    private void need(int n) {
        if (readableBytes() < n) throw new IndexOutOfBoundsException("Need " + n + " bytes, " + readableBytes() + " left");
    }

    public class_2540 writeByte(int value) {
        ensure(1);
        data[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        need(1);
        return data[readerIndex++];
    }

    public class_2540 writeBoolean(boolean value) { return writeByte(value ? 1 : 0); }

    public boolean readBoolean() { return readByte() != 0; }

    public class_2540 writeShort(int value) { return writeByte(value >> 8).writeByte(value); }

    public short readShort() { return (short) (((readByte() & 0xFF) << 8) | (readByte() & 0xFF)); }

    public class_2540 writeInt(int value) { return writeShort(value >> 16).writeShort(value); }

    public int readInt() { return ((readShort() & 0xFFFF) << 16) | (readShort() & 0xFFFF); }

    public class_2540 writeLong(long value) { return writeInt((int) (value >> 32)).writeInt((int) value); }

    public long readLong() { return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL); }

    public class_2540 writeFloat(float value) { return writeInt(Float.floatToIntBits(value)); }

    public float readFloat() { return Float.intBitsToFloat(readInt()); }

    public class_2540 writeDouble(double value) { return writeLong(Double.doubleToLongBits(value)); }

    public double readDouble() { return Double.longBitsToDouble(readLong()); }

    public class_2540 writeBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, writerIndex, bytes.length);
        writerIndex += bytes.length;
        return this;
    }

    public byte[] readBytes(int length) {
        need(length);
        byte[] out = Arrays.copyOfRange(data, readerIndex, readerIndex + length);
        readerIndex += length;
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
