/*
 * Wraps a TimedCloseable sink together with an AsyncTimeout delegate. The close and write branches
 * first call the delegate, then run the sink operation, and on an IOException ask the delegate
 * whether to replace it with an exception the delegate builds. After success the delegate is
 * checked again and can still force an IOException. Every public member forwards a key to
 * dispatchImpl, which reduces it modulo a KeySeed-derived value.
 */
package app.core

import java.io.IOException

// Decodes an obfuscated literal code point by code point.
private inline fun decodeGlyphs(encoded: String, shift: (Int, Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val reader = GlyphReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        codePoints[index] = codec.encode(shift(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

class SinkWrapper(
    @JvmField val delegate: AsyncTimeout,
    @JvmField val sink: TimedCloseable,
) : TimedCloseable {
    private fun dispatchImpl(key: Int, vararg args: Any?): Any? {
        return when (key % (0xcf39c92e.toInt() xor KeySeed.value())) {
            1 -> delegate
            // Close branch: the delegate is called before the sink closes, and an IOException from
            // close is swapped for a delegate-built one when the delegate's check is true,
            // otherwise rethrown unchanged.
            779 -> {
                delegate.dispatch(45058)

                try {
                    try {
                        sink.close()
                    } catch (error: IOException) {
                        throw if (delegate.dispatch(138909) as Boolean) {
                            delegate.dispatch(266543, error) as IOException
                        } else {
                            error
                        }
                    }
                } catch (error: Throwable) {
                    delegate.dispatch(63829)
                    throw error
                }
                // Reached only after close succeeded; a true check here still turns success into a
                // delegate-built IOException that is given a null cause.
                if (delegate.dispatch(330363) as Boolean) {
                    throw delegate.dispatch(247773, null) as IOException
                }
                null
            }

            // Re-dispatches with another key and casts the result to AsyncTimeout.
            3120 -> dispatch(300321) as AsyncTimeout
            3138 -> {
                val shift = (KeyDelta.value() xor 0x2243).toShort()
                // Builds a decoded prefix, then the sink's string form, then a closing
                // parenthesis.
                StringBuilder()
                    .append(decodeGlyphs("") { value, index -> value - (shift + index) })
                    .append(sink)
                    .append(')')
                    .toString()
            }

            3209 -> {
                // Passes the buffer and byte count to the sink and returns the Long it reports,
                // following the same pre-call, failure and post-check pattern as the close branch.
                val source = args[0] as Buffer2
                val byteCount = args[1] as Long
                delegate.dispatch(138908)

                val bytesRead = try {
                    try {
                        sink.dispatch(149615, source, byteCount) as Long
                    } catch (error: IOException) {
                        throw if (delegate.dispatch(127647) as Boolean) {
                            delegate.dispatch(45057, error) as IOException
                        } else {
                            error
                        }
                    }
                } catch (error: Throwable) {
                    delegate.dispatch(75091)
                    throw error
                }
                if (delegate.dispatch(281561) as Boolean) {
                    throw delegate.dispatch(78843, null) as IOException
                }
                bytesRead
            }

            else -> null
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = dispatchImpl(key, *args)

    /**
     * Calls dispatchImpl directly; dispatch only forwards, so both reach the same branches.
     */
    override fun close() {
        dispatchImpl(177217)
    }

    override fun timeout(): Timeout = dispatch(288424) as Timeout

    override fun toString(): String = dispatch(303458) as String
}
