/*
 * Buffers writes in a Buffer2 and passes bytes on to the wrapped ByteSink. Each write path rejects
 * a closed sink, appends through a Buffer2 operation, then calls emitCompleteSegments, which asks
 * the buffer for a byte count and writes that many bytes to the sink. flush writes whatever is
 * still pending and flushes the sink. close does the same write, then closes the sink once and
 * sets closed, so later writes and flushes throw IllegalStateException. Each operation can be
 * called directly or reached through dispatch with an integer id.
 */
package app.core

import java.nio.ByteBuffer

/**
 * sink receives every byte handed over from buffer, supplies the timeout and is closed by close.
 */
class BufferedSink(
    @JvmField
    val sink: ByteSink,
) : FlushableByteChannel {
    /**
     * Within this class only close sets this, and it does so even when the final write or
     * sink.close() throws; once it is true, write paths and flush throw and close returns at once.
     */
    @JvmField
    var closed: Boolean = false

    /**
     * dispatch case 432 returns this same instance rather than a copy.
     */
    @JvmField
    val buffer: Buffer2 = Buffer2()

    // Routes an operation id to the matching sink operation.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo a divisor built from a fixed constant and
        // SeedProvider.getIntKey(), so the case labels are remainders, not raw ids; a remainder
        // that matches no label returns null.
        when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // Emitting on its own still throws if the sink is closed.
            1 -> return emitCompleteSegments()
            191 -> {
                // When open this takes the usual write path; when closed it builds an exception
                // message in the code-point loop below and throws IllegalStateException instead.
                val content = args[0] as ByteContent
                if (!closed) {
                    buffer.dispatch(172721, content)
                    return emitCompleteSegments()
                }
                val shift = (ReQ.FQ() xor 0xffffa8f7.toInt()).toShort()
                val step = (ReQ.FQ() xor 0xffffb8da.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val mapper = CharCodec.of(point)
                    // Each message character is the source code point minus (count * step) xor
                    // shift, mapped back through the same CharCodec.
                    codes[count] = mapper.fromValue(mapper.toValue(point) - ((count * step) xor shift.toInt()))
                    count++
                }
                throw IllegalStateException(String(codes, 0, count))
            }
            // The Long, String range, byte range, String, ByteArray and Int cases share one shape:
            // cast args, throw if closed, forward to a Buffer2 operation, then emit.
            204 -> {
                val value = args[0] as Long
                if (closed) throw IllegalStateException(
                    frC.oQ("", (xqQ.FQ() xor 0x7e55).toShort(), (xqQ.FQ() xor 0x35c3).toShort()).toString()
                )
                buffer.dispatch(319094, value)
                return emitCompleteSegments()
            }
            326 -> {
                val text = args[0] as String
                // start and end go to the buffer unchanged; this method does not check them.
                val start = args[1] as Int
                val end = args[2] as Int
                if (closed) throw IllegalStateException(
                    XrC.tQ("", (JjQ.FQ() xor 0xffffc18e.toInt()).toShort()).toString()
                )
                buffer.dispatch(120141, text, start, end)
                return emitCompleteSegments()
            }
            345 -> {
                val bytes = args[0] as ByteArray
                val offset = args[1] as Int
                val length = args[2] as Int
                if (closed) throw IllegalStateException(
                    XrC.KQ("", (jVQ.FQ() xor 0xc7b).toShort(), (jVQ.FQ() xor 0x7ebf).toShort()).toString()
                )
                buffer.dispatch(255311, bytes, offset, length)
                return emitCompleteSegments()
            }
            381 -> {
                val text = args[0] as String
                if (closed) throw IllegalStateException(
                    orC.cQ(
                        "",
                        (ReQ.FQ() xor 0xffff8e98.toInt()).toShort(),
                        (ReQ.FQ() xor 0xfffffb34.toInt()).toShort(),
                    ).toString()
                )
                buffer.dispatch(97615, text)
                return emitCompleteSegments()
            }
            432 -> return buffer
            675 -> {
                val bytes = args[0] as ByteArray
                if (closed) throw IllegalStateException(
                    GrC.xQ("", (CjQ.FQ() xor 0x1e4).toShort()).toString()
                )
                buffer.dispatch(352914, bytes)
                return emitCompleteSegments()
            }
            // close, flush and the Buffer2 write return Unit, so these cases fall through to the
            // final return null.
            779 -> close()
            1046 -> flush()
            1983 -> return isOpen()
            2544 -> {
                val value = args[0] as Int
                if (closed) throw IllegalStateException(
                    GrC.jQ("", (kz.FQ() xor 0x6ce9).toShort()).toString()
                )
                buffer.dispatch(120135, value)
                return emitCompleteSegments()
            }
            2649 -> {
                val value = args[0] as Int
                if (closed) throw IllegalStateException(
                    XrC.tQ("", (xqQ.FQ() xor 0x563a).toShort()).toString()
                )
                buffer.dispatch(172692, value)
                return emitCompleteSegments()
            }
            3120 -> return timeout()
            3138 -> return toString()
            3208 -> {
                val value = args[0] as Int
                if (closed) throw IllegalStateException(
                    orC.cQ("", (CjQ.FQ() xor 0x6b27).toShort(), (CjQ.FQ() xor 0x4b78).toShort()).toString()
                )
                buffer.dispatch(71329, value)
                return emitCompleteSegments()
            }
            // Returns the byte count reported by write(ByteBuffer).
            3288 -> return write(args[0] as ByteBuffer)
            3294 -> write(args[0] as Buffer2, args[1] as Long)
            // Same closed handling as case 191, but each code point is shifted using
            // ShortTable.TABLE, indexed by count modulo its size.
            3329 -> {
                val value = args[0] as Long
                if (!closed) {
                    buffer.dispatch(341620, value)
                    return emitCompleteSegments()
                }
                val key = (JjQ.FQ() xor 0xffffef8f.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val mapper = CharCodec.of(point)
                    val code = mapper.toValue(point)
                    val table = ShortTable.TABLE
                    codes[count] = mapper.fromValue(code - (table[count % table.size].toInt() xor (key + count)))
                    count++
                }
                throw IllegalStateException(String(codes, 0, count))
            }
            else -> return null
        }
        return null
    }

    // Hands the buffered bytes of all full segments to the underlying sink.
    private fun emitCompleteSegments(): FlushableByteChannel {
        // Checking closed first means a closed sink is neither queried nor written.
        if (closed) throw IllegalStateException(
            kTC.uQ("", (jVQ.FQ() xor 0x79c6).toShort()).toString()
        )
        // Operation 108895 gives the number of buffered bytes to hand over; zero or less skips the
        // sink write, and this is returned for chaining either way.
        val byteCount = buffer.dispatch(108895) as Long
        if (byteCount > 0L) {
            sink.write(buffer, byteCount)
        }
        return this
    }

    /**
     * The buffered layer has no timeout of its own.
     */
    override fun timeout(): Timeout = sink.timeout()

    override fun write(source: ByteBuffer): Int {
        if (closed) throw IllegalStateException(
            nrC.wQ(
                "",
                (ReQ.FQ() xor 0xffffbd7a.toInt()).toShort(),
                (ReQ.FQ() xor 0xffffdc20.toInt()).toShort(),
            ).toString()
        )
        // The count is captured before emitCompleteSegments runs inside also, so an exception from
        // emitting replaces that return value.
        return buffer.write(source).also { _: Int -> emitCompleteSegments() }
    }

    override fun write(
        source: Buffer2,
        byteCount: Long,
    ) {
        if (!closed) {
            // Bytes move from source into this buffer rather than straight to sink.
            buffer.write(source, byteCount)
            emitCompleteSegments()
            return
        }
        val key = (SeedProvider.getIntKey() xor 0xffffc05e.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val mapper = CharCodec.of(point)
            codes[count] = mapper.fromValue(mapper.toValue(point) - (key.toInt() xor count))
            count++
        }
        throw IllegalStateException(String(codes, 0, count))
    }

    override fun flush() {
        if (!closed) {
            // Once operation 11293 reports a positive count, the amount from 123913 is written;
            // sink.flush() runs even when nothing was written.
            if ((buffer.dispatch(11293) as Long) > 0L) {
                sink.write(buffer, buffer.dispatch(123913) as Long)
            }
            sink.flush()
            return
        }
        val shift = (SeedProvider.getIntKey() xor 0xffffd937.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val mapper = CharCodec.of(point)
            codes[count] = mapper.fromValue(mapper.toValue(point) - (shift + shift + count))
            count++
        }
        throw IllegalStateException(String(codes, 0, count))
    }

    override fun close() {
        if (closed) return
        // The first failure is kept so sink.close() still runs after a failed final write; a close
        // failure is kept only if the write succeeded.
        var thrown: Throwable? = null
        try {
            if ((buffer.dispatch(165207) as Long) > 0L) {
                sink.write(buffer, buffer.dispatch(123913) as Long)
            }
        } catch (t: Throwable) {
            thrown = t
        }
        try {
            sink.close()
        } catch (t: Throwable) {
            if (thrown == null) thrown = t
        }
        // Set before rethrowing, so a second close after a failure returns without retrying.
        closed = true
        if (thrown != null) throw thrown
    }

    override fun isOpen(): Boolean = !closed

    override fun toString(): String {
        val builder = StringBuilder()
        val shift = (ReQ.FQ() xor 0xffff8cd6.toInt()).toShort()
        val step = (ReQ.FQ() xor 0xffffb7fc.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val mapper = CharCodec.of(point)
            val code = mapper.toValue(point)
            val table = ShortTable.TABLE
            codes[count] = mapper.fromValue(code - (table[count % table.size].toInt() xor (count * step + shift)))
            count++
        }
        // A prefix from the code-point loop is followed by the wrapped sink's string and a closing
        // parenthesis.
        return builder.append(String(codes, 0, count)).append(sink).append(')').toString()
    }
}
