package app.core

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

/**
 * Reads an HTTP/2 connection's frames and acts on them (OkHttp's Http2Connection.ReaderRunnable): it is
 * the reader's handler, the tree's [FrameWriter], and the target of the tasks it schedules
 * ([StreamStartTask], [ScheduledTask3], [DeferredAction]), which reach the connection as
 * [connection], [database] or [handler]. Codes: 1 apply and acknowledge settings; the reader's 2
 * data, 3 stream reset, 4 settings, 5 ping, 6 go away, 7 window update.
 */
class ActionTarget(@JvmField val connection: ErrorHandler, @JvmField val reader: Http2Reader) : FrameWriter {
    val database: ErrorHandler get() = connection
    val handler: ErrorHandler get() = connection

    /** Reads frames until the peer closes the connection, then closes it. */
    fun run() {
        var connectionErrorCode = ErrorCode.INTERNAL_ERROR
        var streamErrorCode = ErrorCode.INTERNAL_ERROR
        var errorException: IOException? = null
        try {
            reader.readConnectionPreface(this)
            while (reader.nextFrame(false, this)) {
            }
            connectionErrorCode = ErrorCode.NO_ERROR
            streamErrorCode = ErrorCode.CANCEL
        } catch (e: IOException) {
            errorException = e
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR
            streamErrorCode = ErrorCode.PROTOCOL_ERROR
        } finally {
            connection.close(connectionErrorCode, streamErrorCode, errorException)
        }
    }

    private fun data(inFinished: Boolean, streamId: Int, source: ByteChannelReader, length: Int) {
        if (connection.pushedStream(streamId)) {
            connection.pushDataLater(streamId, source, length, inFinished)
            return
        }
        val dataStream = connection.getStream(streamId)
        if (dataStream == null) {
            connection.writeSynResetLater(streamId, ErrorCode.PROTOCOL_ERROR)
            connection.updateConnectionFlowControl(length.toLong())
            Http2Reader.skip(source, length.toLong())
            return
        }
        dataStream.receiveData(source, length)
        if (inFinished) dataStream.receiveHeaders(Headers2(arrayOf()), true)
    }

    override fun headers(inFinished: Boolean, streamId: Int, associatedStreamId: Int, headerBlock: List<Header>) {
        if (connection.pushedStream(streamId)) {
            connection.pushHeadersLater(streamId, headerBlock, inFinished)
            return
        }
        val headers = Headers2(headerBlock.flatMap { listOf(it.name.toString(), it.value.toString()) }.toTypedArray())
        val stream: Http2Stream
        synchronized(connection) {
            val existing = connection.getStream(streamId)
            if (existing == null) {
                if (connection.isShutdown) return
                if (streamId <= connection.lastGoodStreamId) return
                if (streamId % 2 == connection.nextStreamId % 2) return
                val newStream = Http2Stream(streamId, connection, false, inFinished, headers)
                connection.lastGoodStreamId = streamId
                connection.streams[streamId] = newStream
                val name = "${connection.connectionName}[$streamId] onStream"
                connection.run(connection.taskQueue, StreamStartTask(name, true, name, true, newStream, this, newStream, streamId, headerBlock, inFinished))
                return
            }
            stream = existing
        }
        stream.receiveHeaders(headers, inFinished)
    }

    private fun rstStream(streamId: Int, errorCode: ErrorCode) {
        if (connection.pushedStream(streamId)) {
            connection.pushResetLater(streamId, errorCode)
            return
        }
        connection.removeStream(streamId)?.receiveRstStream(errorCode)
    }

    private fun settings(clearPrevious: Boolean, settings: IndexedFlagSet) {
        val name = "${connection.connectionName} applyAndAckSettings"
        connection.run(connection.taskQueue, DeferredAction(name, true, name, true, this, clearPrevious, settings))
    }

    /** Takes the peer's new settings, acknowledges them and widens the open streams' windows. */
    fun applyAndAckSettings(clearPrevious: Boolean, settings: IndexedFlagSet) {
        var delta: Long
        var streamsToNotify: List<Http2Stream>
        synchronized(connection.writer) {
            synchronized(connection) {
                val previousPeerSettings = connection.peerSettings
                val newPeerSettings = if (clearPrevious) settings else IndexedFlagSet().apply {
                    dispatch(7, previousPeerSettings)
                    dispatch(7, settings)
                }
                val peerInitialWindowSize = (newPeerSettings.dispatch(3) as Int).toLong()
                delta = peerInitialWindowSize - (previousPeerSettings.dispatch(3) as Int).toLong()
                streamsToNotify = if (delta == 0L || connection.streams.isEmpty()) emptyList() else connection.streams.values.toList()
                connection.peerSettings = newPeerSettings
                connection.listener.dispatch(1, connection, newPeerSettings)
            }
            try {
                connection.writer.applyAndAckSettings(connection.peerSettings)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
        }
        for (stream in streamsToNotify) {
            synchronized(stream) { stream.addBytesToWriteWindow(delta) }
        }
    }

    override fun ackSettings() {
    }

    private fun ping(ack: Boolean, payload1: Int, payload2: Int) {
        if (!ack) {
            val name = "${connection.connectionName} ping"
            connection.run(connection.taskQueue, ScheduledTask3(name, true, name, true, this, payload1, payload2))
        } else {
            connection.receivedPong(payload1)
        }
    }

    private fun goAway(lastGoodStreamId: Int, errorCode: ErrorCode) {
        val streamsCopy = synchronized(connection) {
            connection.isShutdown = true
            connection.streams.values.toList()
        }
        for (stream in streamsCopy) {
            if (stream.id > lastGoodStreamId && stream.isLocallyInitiated()) {
                stream.receiveRstStream(ErrorCode.REFUSED_STREAM)
                connection.removeStream(stream.id)
            }
        }
    }

    private fun windowUpdate(streamId: Int, windowSizeIncrement: Long) {
        if (streamId == 0) {
            synchronized(connection) {
                connection.writeBytesMaximum += windowSizeIncrement
                (connection as Object).notifyAll()
            }
        } else {
            val stream = connection.getStream(streamId) ?: return
            synchronized(stream) { stream.addBytesToWriteWindow(windowSizeIncrement) }
        }
    }

    override fun pushPromise(streamId: Int, promisedStreamId: Int, requestHeaders: List<Header>) {
        connection.pushRequestLater(promisedStreamId, requestHeaders)
    }

    override fun call(op: Int, vararg args: Any?): Any? = dispatch(op, *args)

    fun dispatch(op: Int, vararg args: Any?): Any? {
        return when (op % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> applyAndAckSettings(args[0] as Boolean, args[1] as IndexedFlagSet)
            2 -> data(args[0] as Boolean, args[1] as Int, args[2] as ByteChannelReader, args[3] as Int)
            3 -> rstStream(args[0] as Int, args[1] as ErrorCode)
            4 -> settings(args[0] as Boolean, args[1] as IndexedFlagSet)
            5 -> ping(args[0] as Boolean, args[1] as Int, args[2] as Int)
            6 -> goAway(args[0] as Int, args[1] as ErrorCode)
            7 -> windowUpdate(args[0] as Int, args[1] as Long)
            else -> null
        }
    }
}
