/*
 * Wraps a source and stops reading from it after it reports end of data. Reads and closes go
 * through integer operation codes: dispatch handles two codes itself and hands every other code to
 * the base. The closed flag is the only state here; it is set the first time the base read returns
 * -1 and is never cleared, so later reads return -1 at once.
 */
package app.core

/**
 * A forwarding source that remembers when the underlying source has reached its end.
 */
class BoundedReader(private val source: StreamCodec) : ForwardingSourceBase(source) {
    /**
     * Once true, read returns -1 without calling the base, and closeSource skips its
     * dispatch(37542) step.
     */
    private var closed: Boolean = false

    // Routes an encoded operation code to the matching member, falling back to the base class.
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // The incoming code is reduced modulo a key built from a constant and DispatchKey. Codes
        // other than 779 and 3209 go to the base in reduced form, not as received.
        val code = i % (0xcf39c92e.toInt() xor DispatchKey.get())
        return when (code) {
            779 -> {
                closeSource()
                null
            }
            3209 -> read(args[0] as Buffer2, args[1] as Long)
            else -> super.dispatch(code, *args)
        }
    }

    override fun read(sink: Buffer2, count: Long): Long {
        // A negative count is rejected before anything is read; the exception message ends with
        // the count.
        if (count < 0L) {
            val key = (StringKey.get() xor 0xffffa99b.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                val decoded = codec.decode(c)
                val keys = KeyTable.KEYS
                codes[n] = codec.encode((keys[n % keys.size].toInt() xor (key + key + n)) + decoded)
                n++
            }
            throw IllegalArgumentException(StringBuilder().append(String(codes, 0, n)).append(count).toString())
        }
        // When this check returns true, read throws IllegalStateException instead of reading.
        if (dispatch(101359) as Boolean) {
            val first = (StringSeed.get() xor 0x3907).toShort()
            val second = (StringSeed.get() xor 0x63b3).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                codes[n] = codec.encode(first + n + codec.decode(c) + second)
                n++
            }
            throw IllegalStateException(String(codes, 0, n))
        }
        // Stays -1 when the source has already ended or the base read reports end of data.
        var result = -1L
        if (!closed) {
            val read = super.dispatch(25733, sink, count) as Long
            if (read == -1L) {
                closed = true
                // Runs only on the read that first sees -1, because closed blocks every later base
                // read.
                dispatch(307830)
            } else {
                result = read
            }
        }
        return result
    }

    /**
     * Returns early when dispatch(67573) is true. Otherwise it dispatches 37542 only if the end
     * has not been reached, then always dispatches 247767 with true.
     */
    private fun closeSource() {
        if (dispatch(67573) as Boolean) return
        if (!closed) {
            dispatch(37542)
        }
        dispatch(247767, true)
    }

    override fun close() {
        dispatch(27057)
    }
}
