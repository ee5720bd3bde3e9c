package app.core

import java.io.Closeable

interface TimedCloseable : Closeable {
    override fun close()

    fun timeout(): Timeout

    /** Reads up to [byteCount] bytes into [sink] (okio's Source.read, code 3209); -1 at the end. */
    fun read(sink: Buffer2, byteCount: Long): Long = dispatch(3209, sink, byteCount) as Long

    fun dispatch(i: Int, vararg p: Any?): Any? =
        if (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 3209) read(p[0] as Buffer2, p[1] as Long) else null
}
