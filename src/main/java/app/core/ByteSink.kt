package app.core

import java.io.Closeable
import java.io.Flushable

/** Where bytes go (okio's Sink): it takes bytes from the head of a buffer. */
interface ByteSink : Closeable, Flushable {
    fun write(source: Buffer2, byteCount: Long)

    override fun flush()

    override fun close()

    fun timeout(): Timeout

    fun dispatch(i: Int, vararg args: Any?): Any?
}

/** The sink under the name some copies use. */
typealias Sink = ByteSink
