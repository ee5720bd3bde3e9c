/*
 * Wraps the sink that StreamCodec returns for a codec as a ByteSink. Writes and flushes go through
 * to that sink, and close marks this sink closed and makes two calls on the codec. After close,
 * write throws, while flush and close return without doing anything.
 */
package app.core

/**
 * A [ByteSink] that writes through the sink of a [StreamCodec] and rejects writes once closed.
 */
class SocketSink(val socket: StreamCodec) : ByteSink {
    /**
     * The codec sink's timeout is wrapped once at construction; the same object is returned by
     * timeout() and passed to the codec on close.
     */
    val timeout = DelegatingTimeout((StreamCodec.dispatchStatic(120136, socket) as BufferedByteSink).timeout())

    var closed: Boolean = false

    override fun write(source: Buffer, byteCount: Long) {
        // check throws IllegalStateException when closed; the message lambda, and so the string
        // building inside it, runs only in that case.
        check(!closed) {
            val seed = (MasterSeed.value() xor 0xffff84ae.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted up by three times the seed plus its position.
                codes[index] = codec.fromValue(seed + seed + seed + index + codec.toValue(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        // Util receives the value read from the buffer, zero and byteCount before anything reaches
        // the codec's sink.
        Util.dispatchStatic(30058, source.dispatch(131421) as Long, 0L, byteCount)
        (StreamCodec.dispatchStatic(120136, socket) as BufferedByteSink).write(source, byteCount)
    }

    override fun flush() {
        if (closed) return
        (StreamCodec.dispatchStatic(120136, socket) as BufferedByteSink).flush()
    }

    override fun timeout(): Timeout = timeout

    override fun close() {
        if (closed) return
        // Set before the codec calls, so a repeated close returns at once even if one of those
        // calls threw.
        closed = true
        StreamCodec.dispatchStatic(161428, socket, timeout)
        StreamCodec.dispatchStatic(82601, socket, 3)
    }

    // Routes a numbered call to the matching member.
    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0xcf39c92e.toInt() xor MasterSeed.value())) {
            779 -> {
                close()
                null
            }
            1046 -> {
                flush()
                null
            }
            3120 -> timeout
            3294 -> {
                write(args[0] as Buffer, args[1] as Long)
                null
            }
            else -> null
        }
}
