/*
 * Limits reads from a wrapped StreamCodec to a fixed count of remaining bytes. Reads and close go
 * through one dispatcher, which picks a branch by the remainder of op against a key-derived
 * divisor and hands any other op to ForwardingSourceBase. A read is capped at min(remaining,
 * byteCount) and subtracts what it got from remaining. When remaining reaches zero, a further op
 * runs. A source that ends early throws ProtocolException after notifying its connection handle.
 */
package app.core

import java.util.concurrent.TimeUnit
import java.net.ProtocolException

class FixedLengthSource(
    val source: StreamCodec,
    var remaining: Long
) : ForwardingSourceBase(source) {

    private fun dispatchRead(op: Int, vararg os: Any?): Any? {
        val code = op % (0xCF39C92E.toInt() xor DispatchKey.value())
        when (code) {
            779 -> {
                if (dispatch(30033) as Boolean) {
                    return null
                }
                // Unread bytes exist only while remaining is nonzero. StreamUtil then gets this
                // source with a 100 ms limit, and a false result makes the connection handle and
                // this source run further ops.
                if (remaining != 0L &&
                    !(StreamUtil.dispatchStatic(33, this, 100, TimeUnit.MILLISECONDS) as Boolean)
                    ) {
                        (source.dispatch(96491) as ConnectionHandle)
                            .dispatch(75103)
                        dispatch(138900)
                    }
                // Every close that passes the first check ends with this op, called with true.
                dispatch(165179, true)
                return null
            }
            3209 -> {
                val sink = os[0] as Buffer2
                val byteCount = os[1] as Long
                // A negative byteCount throws IllegalArgumentException; the message is built only
                // on failure, from a key-shifted code-point string followed by the count.
                require(byteCount >= 0L) {
                    val key = (SaltKey.value() xor 0x6b70).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[count] = codec.charOf(key + count + codec.codeOf(codePoint))
                        count++
                    }
                    String(codes, 0, count) + byteCount
                }
                // check throws IllegalStateException when the dispatcher returns true.
                check(!(dispatch(285305) as Boolean)) {
                    RotDecoder.decode(
                        "CKMPA?",
                        (SeedKey.value() xor 0xffffda75.toInt()).toShort(),
                        (SeedKey.value() xor 0xffffff93.toInt()).toShort()
                    )
                }

                // When remaining is already zero, -1 stays the result, so the read reports end of
                // stream without touching the source.
                var read = -1L
                if (remaining != 0L) {
                    // The cap keeps the read inside the fixed length: with 10 remaining and a
                    // byteCount of 8192, at most 10 bytes are requested.
                    read = super.dispatch(18225, sink, minOf(remaining, byteCount)) as Long
                    // End of stream before remaining reaches zero means the source held fewer
                    // bytes than its stated length.
                    if (read == -1L) {
                        (source.dispatch(164063) as ConnectionHandle)
                            .dispatch(3777)
                        throw ProtocolException(
                            StepDecoder.decode(
                                "",
                                (ShiftKey.value() xor 0x6bf).toShort(),
                                (ShiftKey.value() xor 0x36cf).toShort()
                            )
                        ).also {
                            // also runs this op before the exception leaves the method.
                            dispatch(330354)
                        }
                    }

                    remaining -= read
                    // Exactly zero triggers the op once, right after the read that took the last
                    // byte.
                    if (remaining == 0L) {
                        dispatch(296568)
                    }
                }

                return read
            }
            else -> return super.dispatch(code, *os)
        }
    }

    override fun dispatch(op: Int, vararg os: Any?): Any? = dispatchRead(op, *os)

    init {
        // A zero-length source runs this op at construction, and every read then returns -1
        // through the zero check in the read branch.
        if (remaining == 0L) {
            dispatch(311584)
        }
    }

    override fun close() { dispatchRead(72105) }
}
