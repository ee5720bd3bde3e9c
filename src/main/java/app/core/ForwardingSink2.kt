/*
 * Wraps another ByteSink and runs each close, flush and write inside calls on a WatchdogTimeout.
 * Every operation follows the same pattern. A watchdog call comes before the delegate call. On
 * IOException the watchdog decides whether to replace the exception. Any throwable triggers
 * another watchdog call before it is rethrown. After a success the watchdog can still make the
 * operation fail. Writes are split into pieces of about 65536 bytes, and each piece is timed on
 * its own. The public ByteSink members all funnel into route.
 */
package app.core

import java.io.IOException

/**
 * Sink that hands writes, flushes and closes to another sink while a watchdog timeout runs.
 */
class ForwardingSink2(
    private val watchdog: WatchdogTimeout,
    private val sink: ByteSink,
) : ByteSink {
    private fun route(instruction: Int, vararg arguments: Any?): Any? {
        var result: Any? = null
        when (instruction % (0xcf39c92e.toInt() xor SeedProvider.seed())) {
            1 -> result = watchdog
            779 -> {
                watchdog.dispatch(41304)
                try {
                    try {
                        sink.close()
                    } catch (e: IOException) {
                        // On IOException the watchdog answers whether to throw its own IOException
                        // built from the original; if not, the original is rethrown.
                        throw if (watchdog.dispatch(304085) as Boolean) watchdog.dispatch(349131, e) as IOException else e
                    }
                } catch (e: Throwable) {
                    // This outer catch also sees the replacement exception and reports it to the
                    // watchdog. The Boolean answer is discarded and the exception is rethrown
                    // unchanged.
                    watchdog.dispatch(138909) as Boolean
                    throw e
                }
                // Reached only when the delegate succeeded. If the watchdog still reports true, an
                // IOException it creates with no cause is thrown.
                if (watchdog.dispatch(172695) as Boolean) {
                    throw watchdog.dispatch(251527, null) as IOException
                }
            }
            1046 -> {
                watchdog.dispatch(262790)
                try {
                    try {
                        sink.flush()
                    } catch (e: IOException) {
                        throw if (watchdog.dispatch(33797) as Boolean) watchdog.dispatch(345377, e) as IOException else e
                    }
                } catch (e: Throwable) {
                    watchdog.dispatch(18781) as Boolean
                    throw e
                }
                if (watchdog.dispatch(67583) as Boolean) {
                    throw watchdog.dispatch(183955, null) as IOException
                }
            }
            // Re-dispatches with another opcode and casts the answer to WatchdogTimeout.
            3120 -> result = dispatch(289059) as WatchdogTimeout
            3138 -> {
                val builder = StringBuilder()
                // Decoded label text
                val key = (MaskSource.value() xor 0x5c33).toShort()
                // Sized by the string's char count, which is never less than its code point count,
                // so the array cannot overflow.
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + count))
                    count++
                }
                // The result is the decoded label, then the wrapped sink's text, then a closing
                // parenthesis.
                result = builder.append(String(codePoints, 0, count)).append(sink).append(')').toString()
            }
            3294 -> {
                val source = arguments[0] as Buffer2
                var remaining = arguments[1] as Long

                ByteOps.dispatchBytes(322846, source.dispatch(255303) as Long, 0L, remaining)
                while (remaining > 0L) {
                    // Writes in pieces that end on chunk boundaries, stopping once 65536 bytes are reached.
                    var toWrite = 0L
                    // The source must have a head chunk whenever bytes remain.
                    var chunk = source.head!!
                    // With 8192-byte chunks and 100000 bytes remaining, eight chunks reach 65536
                    // and that amount is written. The next pass stops after five chunks (40960 ≥
                    // 34464) and writes 34464. One pass can exceed 65536 by part of a chunk.
                    while (toWrite < 65536L) {
                        toWrite += (chunk.limit - chunk.pos).toLong()
                        if (toWrite >= remaining) {
                            toWrite = remaining
                            break
                        }
                        // The chunks must hold at least the remaining count, otherwise next is
                        // null and the assertion throws.
                        chunk = chunk.next!!
                    }

                    watchdog.dispatch(356640)
                    try {
                        try {
                            sink.write(source, toWrite)
                        } catch (e: IOException) {
                            throw if (watchdog.dispatch(296577) as Boolean) watchdog.dispatch(270297, e) as IOException else e
                        }
                    } catch (e: Throwable) {
                        watchdog.dispatch(60075) as Boolean
                        throw e
                    }
                    if (watchdog.dispatch(307839) as Boolean) {
                        throw watchdog.dispatch(86351, null) as IOException
                    }
                    // Only the written piece is subtracted, so the loop ends when the requested
                    // byteCount has been handed to the delegate.
                    remaining -= toWrite
                }
            }
            else -> return null
        }

        return result
    }

    override fun dispatch(instruction: Int, vararg arguments: Any?): Any? = route(instruction, *arguments)
    override fun close() { route(214757) }
    override fun flush() { route(132436) }
    override fun timeout(): TimeoutPolicy = route(299686) as TimeoutPolicy
    override fun toString(): String = route(40678) as String
    override fun write(source: Buffer2, byteCount: Long) { route(119668, source, byteCount) }
}
