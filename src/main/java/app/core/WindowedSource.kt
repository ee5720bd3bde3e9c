/*
 * Buffers incoming bytes for one stream of a shared connection and serves them to a reader under a
 * flow-control window. The receive branch pulls bytes from a ByteChannelReader into readBuffer
 * outside the lock, then moves them into receiveBuffer while holding the connection monitor. The
 * read branch drains receiveBuffer into a caller's sink, sends window updates to the connection,
 * and waits while the buffer is empty. The close branch discards buffered data. Consumed or
 * discarded byte counts are reported back through handle(262787, count). The fields receiveBuffer,
 * closed and finished are shared between threads and are accessed under the connection monitor.
 */
package app.core

import java.io.EOFException
import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class WindowedSource(
    val connection: StreamSession,
    val maxWindow: Long,
    var finished: Boolean
) : TimedCloseable {
    /**
     * Set only through the branch that stores a Headers2 argument.
     */
    var errorCode: Headers2? = null
    /**
     * Staging buffer, filled by the blocking read outside the lock so the network read never holds
     * the connection monitor; it is then emptied into receiveBuffer under the lock.
     */
    val readBuffer: Buffer2 = Buffer2()
    /**
     * Bytes waiting for the reader. The window check counts them against maxWindow.
     */
    val receiveBuffer: Buffer2 = Buffer2()
    /**
     * Once true, newly received bytes are thrown away, and any read raises IOException.
     */
    var closed: Boolean = false

    override fun dispatch(op: Int, vararg args: Any?): Any? = handle(op, *args)

    @Throws(IOException::class)
    override fun close() {
        handle(207249)
    }

    override fun timeout(): Deadline = handle(179558) as Deadline

    private fun handle(op: Int, vararg args: Any?): Any? {
        return when (op % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> closed
            2 -> finished
            3 -> {
                // This is the receive path: it delivers byteCount bytes from source into this
                // stream.
                val source = args[0] as ByteChannelReader
                var byteCount = args[1] as Long
                // The reads below block on source, so a caller holding the connection monitor
                // would stall every other thread that synchronizes on it; with assertions enabled,
                // this is rejected immediately.
                if (ByteMath.assertionsEnabled && Thread.holdsLock(connection)) {
                    val builder = StringBuilder()
                        .append(MaskedText.decode("", (DispatchKey.value() xor 0xffff9f8d.toInt()).toShort()))
                    val thread = Thread.currentThread()
                    val withName = builder.append(thread.name)
                    val suffixKey = (MaskSeed.value() xor 0xffffbea4.toInt()).toShort()
                    val suffixStep = (MaskSeed.value() xor 0xffffca90.toInt()).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixCount = 0
                    while (suffixReader.hasNext()) {
                        val codePoint = suffixReader.next()
                        val codec = CharCodec.of(codePoint)
                        suffixCodes[suffixCount] = codec.encode(codec.decode(codePoint) - ((suffixCount * suffixStep) xor suffixKey.toInt()))
                        suffixCount++
                    }
                    throw AssertionError(withName.append(String(suffixCodes, 0, suffixCount)).append(connection).toString())
                }

                while (byteCount > 0L) {
                    val finished: Boolean
                    val flowControlError: Boolean
                    // Both flags are sampled under the lock. For example, with maxWindow 16384,
                    // 16000 bytes already buffered and 500 incoming, 16500 > 16384 marks a
                    // flow-control error.
                    synchronized(connection) {
                        finished = this.finished
                        flowControlError = byteCount + receiveBuffer.dispatch(289089) as Long > maxWindow
                    }
                    // On overflow, the pending byteCount is handed to source and the connection is
                    // told FLOW_CONTROL_ERROR; nothing more is buffered.
                    if (flowControlError) {
                        source.dispatch(58359, byteCount)
                        connection.dispatch(356640, ErrorCode.FLOW_CONTROL_ERROR)
                        break
                    }
                    // A finished stream takes no more data; the pending count goes to source and
                    // the loop ends.
                    if (finished) {
                        source.dispatch(152209, byteCount)
                        break
                    }

                    // A -1 result means source ended before byteCount bytes arrived, which
                    // surfaces as EOFException. Otherwise byteCount shrinks by the amount read
                    // until it reaches 0.
                    val read = source.dispatch(374855, readBuffer, byteCount) as Long
                    if (read == -1L) throw EOFException()
                    byteCount -= read

                    // If the stream is closed, the new bytes are cleared and their count is
                    // returned so it can still be reported as consumed. If it is open, the bytes
                    // move into receiveBuffer.
                    val bytesReadInConnectionScope = synchronized(connection) {
                        if (closed) {
                            val size = readBuffer.dispatch(292843) as Long
                            readBuffer.dispatch(255294)
                            size
                        } else {
                            val wasEmpty = receiveBuffer.dispatch(315367) as Long == 0L
                            receiveBuffer.dispatch(202717, readBuffer)
                            // Waiters are woken only on the empty-to-non-empty transition, since
                            // readers wait only while receiveBuffer is empty.
                            if (wasEmpty) (connection as java.lang.Object).notifyAll()
                            0L
                        }
                    }
                    // The discarded count is reported outside the lock.
                    if (bytesReadInConnectionScope > 0L) {
                        handle(262787, bytesReadInConnectionScope)
                    }
                }
                null
            }
            4 -> {
                finished = args[0] as Boolean
                null
            }
            5 -> {
                errorCode = args[0] as Headers2?
                null
            }
            7 -> {
                // Reports a byte count, passed as errorCode, to the connection's ErrorHandler. As
                // in the receive path, the caller must not hold the connection monitor.
                val errorCode = args[0] as Long
                if (ByteMath.assertionsEnabled && Thread.holdsLock(connection)) {
                    val builder = StringBuilder()
                    val prefixKey = (DispatchKey.value() xor 0xffffa1f7.toInt()).toShort()
                    val prefixCodes = IntArray("".length)
                    val prefixReader = CodePointReader("")
                    var prefixCount = 0
                    while (prefixReader.hasNext()) {
                        val codePoint = prefixReader.next()
                        val codec = CharCodec.of(codePoint)
                        prefixCodes[prefixCount] = codec.encode(prefixKey + prefixKey + prefixKey + prefixCount + codec.decode(codePoint))
                        prefixCount++
                    }
                    val withPrefix = builder.append(String(prefixCodes, 0, prefixCount))
                    val thread = Thread.currentThread()
                    val withName = withPrefix.append(thread.name)
                    val suffixKey = (DispatchKey.value() xor 0xffffdc50.toInt()).toShort()
                    val suffixStep = (DispatchKey.value() xor 0xffffa2f3.toInt()).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixCount = 0
                    while (suffixReader.hasNext()) {
                        val codePoint = suffixReader.next()
                        val codec = CharCodec.of(codePoint)
                        suffixCodes[suffixCount] = codec.encode(suffixKey + suffixCount + codec.decode(codePoint) - suffixStep)
                        suffixCount++
                    }
                    throw AssertionError(withName.append(String(suffixCodes, 0, suffixCount)).append(connection).toString())
                }
                (connection.dispatch(11273) as ErrorHandler).dispatch(86357, errorCode)
                null
            }
            779 -> {
                // Under the lock this marks the stream closed, takes and clears whatever is
                // buffered, and wakes waiting readers so they see closed and throw.
                val bytesRead = synchronized(connection) {
                    closed = true
                    val size = receiveBuffer.dispatch(262811) as Long
                    receiveBuffer.dispatch(307850)
                    (connection as java.lang.Object).notifyAll()
                    size
                }
                // Discarded bytes still count as consumed, so the count is reported before the
                // connection is notified of the close.
                if (bytesRead > 0L) {
                    handle(262787, bytesRead)
                }
                connection.dispatch(322851)
                null
            }
            3120 -> connection.dispatch(289075) as StreamDeadline
            // This is the read path: it moves up to byteCount bytes into sink, returning the
            // number moved or -1 at end of stream.
            3209 -> {
                val sink = args[0] as Buffer2
                var byteCount = args[1] as Long
                require(byteCount >= 0L) {
                    ScrambledText.decodePair(
                        "",
                        (SaltSeed.value() xor 0x6747).toShort(),
                        (SaltSeed.value() xor 0x1d1a).toShort()
                    ) + byteCount
                }
                while (true) {
                    var errorToThrow: IOException? = null
                    var bytesReadInConnectionScope = -1L
                    var shouldRetry = false
                    // Each pass holds the connection monitor between the two deadline calls; if an
                    // exception is thrown, a different deadline op runs before it propagates.
                    synchronized(connection) {
                        (connection.dispatch(3771) as StreamDeadline).dispatch(315346)
                        try {
                            if ((connection.dispatch(277808) as ErrorCode?) != null) {
                                errorToThrow = connection.dispatch(244023) as IOException?
                                    ?: HttpStreamException((connection.dispatch(78846) as ErrorCode?)!!)
                            }
                            // A closed stream always throws, even if an error was also recorded.
                            if (closed) {
                                throw IOException(EncodedText.decode("", (MaskSeed.value() xor 0xffffeab2.toInt()).toShort()))
                            }
                            if ((receiveBuffer.dispatch(352907) as Long) > 0L) {
                                // The read takes at most byteCount bytes, capped at what is
                                // buffered. For example, a request for 8192 with 3000 buffered
                                // reads 3000.
                                bytesReadInConnectionScope = receiveBuffer.dispatch(258481, sink, minOf(byteCount, receiveBuffer.dispatch(210255) as Long)) as Long
                                connection.dispatch(131391, connection.dispatch(367908) as Long + bytesReadInConnectionScope)
                                // This difference is the portion of bytes read that has not yet
                                // been acknowledged to the peer.
                                val unacknowledgedBytesRead = connection.dispatch(244026) as Long - connection.dispatch(326613) as Long
                                // A window update is sent once the unacknowledged bytes reach half
                                // the settings value, using integer division. For example, a value
                                // of 65535 gives 32767, so 40000 unacknowledged bytes trigger an
                                // update. No update is sent while an error is pending.
                                if (errorToThrow == null && unacknowledgedBytesRead >= ((connection.dispatch(277807) as ErrorHandler).dispatch(116403) as IndexedFlagSet).dispatch(48805) as Int / 2) {
                                    (connection.dispatch(120139) as ErrorHandler).dispatch(75101, connection.dispatch(367906) as Int, unacknowledgedBytesRead)
                                    connection.dispatch(289088, connection.dispatch(221502) as Long)
                                }
                            } else if (!finished && errorToThrow == null) {
                                connection.dispatch(82592)
                                bytesReadInConnectionScope = -1L
                                shouldRetry = true
                            } else {
                                bytesReadInConnectionScope = -1L
                            }
                        } catch (e: Throwable) {
                            (connection.dispatch(232765) as StreamDeadline).dispatch(307844)
                            throw e
                        }
                        (connection.dispatch(277813) as StreamDeadline).dispatch(281566)
                    }
                    if (shouldRetry) continue
                    // Buffered data is returned before a pending error is thrown, so the reader
                    // drains bytes that arrived before the failure.
                    if (bytesReadInConnectionScope != -1L) {
                        handle(262787, bytesReadInConnectionScope)
                        return bytesReadInConnectionScope
                    }
                    if (errorToThrow != null) throw errorToThrow as Throwable
                    // When no data is left and no error is set, the stream is finished, so the
                    // read reports -1.
                    return -1L
                }
            }
            else -> null
        }
    }
}
