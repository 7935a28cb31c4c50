// Stand-in for Netty's Unpooled: buffer() hands out a new, empty buffer handle.
package io.netty.buffer;

public final class Unpooled {
    private Unpooled() {}

    public static ByteBuf buffer() {
        return new ByteBuf() {};
    }
}
