package app.core

import java.io.Closeable
import java.io.Flushable
import java.nio.channels.WritableByteChannel

/** Where bytes go (okio's Sink): it takes bytes from the head of a buffer. */
interface ByteSink : Closeable, Flushable {
    fun write(source: Buffer2, byteCount: Long)

    override fun flush()

    override fun close()

    fun timeout(): Timeout

    fun dispatch(i: Int, vararg args: Any?): Any?
}

/** A sink with a buffer of its own (okio's BufferedSink), also a channel. */
interface FlushableByteChannel : ByteSink, WritableByteChannel {
    override fun close()
}

/** The sink under the name some copies use. */
typealias Sink = ByteSink

/** The source (okio's Source) under the name some copies use. */
typealias Source = TimedCloseable
