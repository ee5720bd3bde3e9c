package app.core

import java.io.IOException

/** A source whose reads and close run under [timeout] (okio's AsyncTimeout.source). */
class TimeoutSource(@JvmField val timeout: AsyncTimeout, @JvmField val source: TimedCloseable) : TimedCloseable {
    private inline fun <T> withTimeout(block: () -> T): T {
        timeout.dispatch(10)
        var throwOnTimeout = false
        try {
            val result = block()
            throwOnTimeout = true
            return result
        } catch (e: IOException) {
            throw if (timeout.dispatch(11) as Boolean) timeout.dispatch(9, e) as IOException else e
        } finally {
            val timedOut = timeout.dispatch(11) as Boolean
            if (timedOut && throwOnTimeout) throw timeout.dispatch(9, null) as IOException
        }
    }

    override fun read(sink: Buffer2, byteCount: Long): Long = withTimeout { source.read(sink, byteCount) }

    override fun close() = withTimeout { source.close() }

    override fun timeout(): Timeout = timeout

    override fun dispatch(i: Int, vararg p: Any?): Any? =
        if (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 3209) read(p[0] as Buffer2, p[1] as Long) else source.dispatch(i, *p)

    override fun toString(): String = "AsyncTimeout.source($source)"
}
