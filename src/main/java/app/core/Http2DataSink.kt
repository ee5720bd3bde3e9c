/*
 * Buffers outgoing bytes for one HTTP/2 stream and sends them through the stream's writer in
 * chunks, with write, flush, close and timeout reached through one dispatcher. Appending fills
 * buffer, and chunks go out while it holds at least 16384 bytes. Each chunk is sized under the
 * connection lock from two stream counters and the buffered size, then written outside the lock.
 * Closing drains what is left, then sends pending headers, a final data frame or an empty final
 * frame. The closed flag and the counters are read and changed only while holding the connection
 * monitor.
 */
package app.core

import okhttp3.internal.http2.ErrorCode

/**
 * clientSide is read inside the send loop's wait condition, so setting it releases a sender that
 * is waiting for room.
 */
class Http2DataSink(@JvmField val connection: Http2Stream, @JvmField var clientSide: Boolean) : ByteSink {
        /**
         * Headers sent by the close path after the buffer is drained; their end flag is true only
         * when the stream reports no error code.
         */
        @JvmField var pendingHeaders: Headers2? = null

        /**
         * Set once by the close path under the connection lock; a later close returns at once.
         */
        @JvmField var closed: Boolean = false

        /**
         * Bytes accepted by write but not yet handed to the stream's writer.
         */
        @JvmField val buffer: Buffer2 = Buffer2()

        // Routes an operation code to the sink operation it stands for.
        private fun dispatchSink(i: Int, vararg args: Any?): Any? {
            var result: Any? = null
            // The case is picked by the remainder of i against a value fixed by DispatchSeed;
            // codes that match no case return null.
            when (i % (0xcf39c92e.toInt() xor DispatchSeed.seed())) {
                1 -> result = closed
                2 -> result = clientSide
                4 -> {
                    val outFinished = args[0] as Boolean
                    var toWrite = 0L
                    var finished = false
                    // The size and end flag are decided under the connection lock so that the
                    // window and the error code cannot change between the check and the
                    // reservation.
                    synchronized(connection) {
                        (connection.dispatch(127659) as StreamTimeout).dispatch(236512)
                        try {
                            // Blocks while one stream counter is at or above the other, until room
                            // opens, the sink closes or clientSide is set, or an error code
                            // appears.
                            while ((connection.dispatch(22) as Long) >= (connection.dispatch(356651) as Long) &&
                                !clientSide && !closed && (connection.dispatch(274054) as ErrorCode?) == null
                            ) {
                                connection.dispatch(4)
                            }
                        } catch (e: Throwable) {
                            (connection.dispatch(168953) as StreamTimeout).dispatch(292828)
                            // The timeout is wrapped up before the exception is rethrown, so a
                            // failed wait does not leave it running.
                            throw e
                        }
                        (connection.dispatch(311605) as StreamTimeout).dispatch(168946)
                        connection.dispatch(322852)
                        // Example: with 10000 bytes of room and 40000 buffered, 10000 are sent and
                        // 30000 stay for the next round.
                        toWrite = Math.min(
                            (connection.dispatch(22545) as Long) - (connection.dispatch(352898) as Long),
                            buffer.dispatch(292843) as Long
                        )
                        // Adds the chunk size to the stream counter before the lock is released,
                        // so a concurrent sender sees the room already taken.
                        connection.dispatch(191456, (connection.dispatch(97626) as Long) + toWrite)
                        // The end flag is set only when the caller asks for it, the chunk empties
                        // the whole buffer and there is no error code; otherwise more frames
                        // follow.
                        finished = outFinished && toWrite == (buffer.dispatch(356661) as Long) &&
                            (connection.dispatch(289070) as ErrorCode?) == null
                    }
                    (connection.dispatch(198985) as StreamTimeout).dispatch(93860)
                    // The frame is written outside the lock, so slow network writes do not block
                    // other threads that need the stream.
                    try {
                        val writer = connection.dispatch(75091) as ErrorHandler
                        val streamId = connection.dispatch(364152) as Int
                        writer.dispatch(71342, streamId, finished, buffer, toWrite)
                    } catch (e: Throwable) {
                        (connection.dispatch(86365) as StreamTimeout).dispatch(22540)
                        throw e
                    }
                    (connection.dispatch(165199) as StreamTimeout).dispatch(18786)
                }
                779 -> {
                    val conn = connection
                    // When assertions are enabled, fails with a message naming the thread and the
                    // connection if the caller already holds the connection lock, since the
                    // sending steps below take it and may wait.
                    if (InternalUtil.assertionsEnabled && Thread.holdsLock(conn)) {
                        val builder = StringBuilder()
                            .append(PhraseDecoder.decode("", (ShiftSeed.seed() xor 0x668d).toShort()))
                        val thread = Thread.currentThread()
                        val builder1 = builder.append(thread.name)
                        val s1 = (OffsetSeed.seed() xor 0x2d82).toShort()
                        val s2 = (OffsetSeed.seed() xor 0x3e33).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = GlyphCodec.of(c)
                            codes[n] = codec.fromIndex(codec.toIndex(c) - ((n * s2) xor s1.toInt()))
                            n++
                        }
                        throw AssertionError(builder1.append(String(codes, 0, n)).append(conn).toString())
                    }
                    var noError = false
                    synchronized(connection) {
                        // A second close after the first has finished does nothing.
                        if (closed) return null
                        noError = (connection.dispatch(247776) as ErrorCode?) == null
                    }
                    if (!(connection.dispatch(270307) as Http2DataSink).clientSide) {
                        val hasData = (buffer.dispatch(198993) as Long) > 0L
                        // With pending headers, the data goes out in frames without the end flag
                        // and the headers carry the end of the stream.
                        if (pendingHeaders != null) {
                            while ((buffer.dispatch(3785) as Long) > 0L) {
                                dispatchSink(105116, false)
                            }
                            val writer = connection.dispatch(45059) as ErrorHandler
                            val streamId = connection.dispatch(319104) as Int
                            writer.writeHeaders(streamId, noError, InternalUtil.toHeaderList(pendingHeaders!!))
                        } else if (hasData) {
                            while ((buffer.dispatch(251549) as Long) > 0L) {
                                dispatchSink(105116, true)
                            }
                        } else if (noError) {
                            (connection.dispatch(157679) as ErrorHandler)
                                .dispatch(217748, connection.dispatch(255286) as Int, true, null, 0L)
                        }
                    }
                    // closed is set only after the frames are written, so sends made during
                    // draining are not turned away.
                    synchronized(connection) {
                        closed = true
                    }
                    (connection.dispatch(11) as ErrorHandler).dispatch(26300)
                    connection.dispatch(304081)
                }
                1046 -> {
                    val conn = connection
                    if (InternalUtil.assertionsEnabled && Thread.holdsLock(conn)) {
                        val builder = StringBuilder()
                            .append(MaskDecoder.decode("", (ShiftSeed.seed() xor 0x4c57).toShort()))
                        val thread = Thread.currentThread()
                        val builder1 = builder.append(thread.name)
                        val s1 = (DispatchSeed.seed() xor 0xffff9994.toInt()).toShort()
                        val s2 = (DispatchSeed.seed() xor 0xfffff9f1.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = GlyphCodec.of(c)
                            codes[n] = codec.fromIndex(codec.toIndex(c) - (s1 + n) - s2)
                            n++
                        }
                        throw AssertionError(builder1.append(String(codes, 0, n)).append(conn).toString())
                    }
                    // The stream is touched under its lock before draining; the draining itself
                    // runs unlocked.
                    synchronized(connection) {
                        connection.dispatch(138906)
                    }
                    // Each chunk is followed by a call on the stream's writer, so buffered data is
                    // pushed out chunk by chunk until the buffer is empty.
                    while ((buffer.dispatch(225271) as Long) > 0L) {
                        dispatchSink(105116, false)
                        (connection.dispatch(176449) as ErrorHandler).dispatch(195230)
                    }
                }
                3120 -> result = connection.dispatch(131413) as StreamTimeout
                3294 -> {
                    val source = args[0] as Buffer2
                    val byteCount = args[1] as Long
                    val conn = connection
                    if (InternalUtil.assertionsEnabled && Thread.holdsLock(conn)) {
                        val prefix = LabelDecoder.decode("", (CipherSeed.seed() xor 0x1f8b).toShort())
                        val thread = Thread.currentThread()
                        val message = prefix + thread.name + MaskDecoder.decodeWithKeys(
                            "",
                            (ShiftSeed.seed() xor 0x15b2).toShort(), (ShiftSeed.seed() xor 0x1c28).toShort()
                        ) + conn
                        throw AssertionError(message)
                    }
                    // Bytes are appended first; sending starts only once at least 16384 are
                    // buffered, so smaller writes wait for a flush or close.
                    buffer.write(source, byteCount)
                    while ((buffer.dispatch(202747) as Long) >= 16384L) {
                        dispatchSink(105116, false)
                    }
                }
                else -> return null
            }
            return result
        }

        /**
         * Every external code goes through the same remainder selection as the private dispatcher.
         */
        override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchSink(i, *args)

        override fun write(source: Buffer2, byteCount: Long) {
            dispatchSink(232288, source, byteCount)
        }

        override fun flush() {
            dispatchSink(293858)
        }

        override fun timeout(): Timeout = dispatchSink(74446) as Timeout

        override fun close() {
            dispatchSink(72105)
        }

}
