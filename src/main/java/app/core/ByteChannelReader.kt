package app.core

import java.nio.channels.ReadableByteChannel

/**
 * Combines a readable NIO channel with timed closing and adds reads of a single byte, short and
 * int.
 */
interface ByteChannelReader : TimedCloseable, ReadableByteChannel {
    override fun dispatch(i: Int, vararg args: Any?): Any?
    fun readByte(): Byte
    fun readShort(): Short
    fun readInt(): Int
}
