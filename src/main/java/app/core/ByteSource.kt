/*
 * Wraps a ByteChannelReader as a readable source whose payload comes in headed frames: a header
 * step fills length, remaining, flags and streamId from the channel, and a read step copies at
 * most the bytes left in the current frame into a Buffer. All work runs through route, which picks
 * a case from the call id; dispatch, close and timeout are thin entries into it. When a frame is
 * used up and flag bit 4 is clear, the read step re-enters route, so the shared fields must stay
 * consistent between calls.
 */
package app.core

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

class ByteSource(val source: ByteChannelReader) : TimedCloseable {
    var length = 0
    var flags = 0
    var remaining = 0
    var pendingPadding = 0
    var streamId = 0

    private fun route(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // The divisor is computed at run time from DispatchSeed, so a caller's id selects a case
        // only through its remainder; an unmatched remainder returns null and leaves every field
        // unchanged.
        when (id % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> streamId = args[0] as Int
            2 -> result = remaining
            3 -> flags = args[0] as Int
            4 -> remaining = args[0] as Int
            5 -> length = args[0] as Int
            6 -> pendingPadding = args[0] as Int
            8 -> {
                // Reads the next frame header; a frame of type 9 must keep the previous stream id.
                val previousStreamId = streamId
                // remaining and length both start at the decoded frame size; later reads decrement
                // only remaining, so length keeps the size of the whole frame.
                remaining = ByteMath.decodeValue(352881, source) as Int
                length = remaining
                val type = ByteMath.decodeValue(60084, source.readByte(), 255) as Int
                flags = ByteMath.decodeValue(60084, source.readByte(), 255) as Int
                val logFactory = LogRegistry.logFactory
                if ((logFactory.dispatch(135145) as Logger).isLoggable(Level.FINE)) {
                    val logger = logFactory.dispatch(266535) as Logger
                    val formatter = LogMessageFormatter.formatter
                    logger.fine(formatter.dispatch(108868, true, streamId, length, type, flags) as String)
                }
                // Masking with 0x7fffffff drops the top bit of the read int, so 0x80000005 gives
                // stream id 5.
                streamId = source.readInt() and 0x7fffffff
                // Only a type-9 header with an unchanged stream id returns normally; any other
                // type ends in an IOException whose message starts with the type number.
                if (type == 9) {
                    if (streamId != previousStreamId) {
                        val message = TextDecoder.decode(
                            "",
                            (SecondarySeed.value() xor 0xffff8534.toInt()).toShort(),
                            (SecondarySeed.value() xor 0xffffd1e4.toInt()).toShort()
                        )
                        throw IOException(message)
                    }
                } else {
                    val builder = StringBuilder().append(type)
                    val key = (TertiarySeed.value() xor 0x6c1).toShort()
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var count = 0
                    while (stream.hasNext()) {
                        val codePoint = stream.nextCodePoint()
                        val strategy = CodeStrategy.forCode(codePoint)
                        val offset = strategy.offset(codePoint)
                        val table = KeyTable.values
                        codes[count] = strategy.shift((table[count % table.size].toInt() xor (key + key + count)) + offset)
                        count++
                    }
                    throw IOException(builder.append(String(codes, 0, count)).toString())
                }
            }
            779 -> {
            }
            3120 -> result = source.timeout()
            3209 -> {
                // Reads into the sink, skipping padding and following headers until data remains or flag 4 is set.
                val sink = args[0] as Buffer
                val byteCount = args[1] as Long
                var read = -1L
                while (true) {
                    val left = remaining
                    read = -1L
                    // With bytes left, at most min(byteCount, remaining) are requested; for
                    // example, remaining 10 and byteCount 4096 reads up to 10. A -1 from the
                    // source is passed back, and remaining is then left as it was.
                    if (left != 0) {
                        val count = source.dispatch(265989, sink, minOf(byteCount, left.toLong())) as Long
                        if (count != -1L) {
                            remaining -= count.toInt()
                            read = count
                        }
                        break
                    }
                    // Once the frame's data is used up, its pending padding is skipped and then
                    // zeroed so the same padding is never skipped twice.
                    source.dispatch(114669, pendingPadding.toLong())
                    pendingPadding = 0
                    // With flag bit 4 set, no further frame is read and the call returns -1.
                    if ((flags and 4) != 0) {
                        break
                    }
                    // Otherwise route is re-entered with a fixed id before the loop checks
                    // remaining again.
                    route(176446)
                }
                result = read
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    override fun close() {
        route(368671)
    }

    override fun timeout(): Timeout {
        // A null result from route would make this cast throw, so the id has to reach a case that
        // returns a Timeout.
        return route(3120) as Timeout
    }
}
