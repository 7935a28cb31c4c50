// Stand-in for Netty's ByteBuf: only the handle that the game's FriendlyByteBuf (class_2540) is built on; it holds no bytes.
package io.netty.buffer;

public abstract class ByteBuf {
}
