package app.core

import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import okhttp3.internal.http2.ErrorCode

/**
 * The HTTP/2 connection of the copied HTTP client (OkHttp's Http2Connection), built by [Connection]
 * (its builder, code 1): it opens streams ([Http2Stream]), writes their frames with [Http2Writer] and
 * reads the peer's on a task of its own ([ActionTarget], the reader's handler); the tree's tasks
 * ([ResetStreamTask], [WriteTask], [LabeledTask], the push tasks) run on its queues. Codes its callers
 * use: 1 the writer, 10 a degraded ping, 15 connection flow control, 16 data, 18 ping, 19 a stream
 * reset, 21 a window update later, 22 flush, 25 the name, 27 the listener, 29 our settings; the
 * companion's 38 the push observer, 46 fail the connection, 52 the push requests in flight.
 */
class ErrorHandler(builder: Connection) {
    @JvmField val client: Boolean = builder.isSecure
    @JvmField val listener: BaseHandler = builder.handler
    @JvmField val streams = LinkedHashMap<Int, Http2Stream>()
    @JvmField val connectionName: String = builder.description
    @JvmField var lastGoodStreamId = 0
    @JvmField var nextStreamId = if (builder.isSecure) 3 else 2
    @JvmField var isShutdown = false
    private val taskRunner = builder.loggers
    private val writerQueue = taskRunner.newQueue()
    private val pushQueue = taskRunner.newQueue()
    private val settingsListenerQueue = taskRunner.newQueue()
    /** The queue of the reader's tasks (new streams, settings, pings). */
    @JvmField val taskQueue = taskRunner.newQueue()
    @JvmField val streamObserver: ChainHandler = builder.chain
    private var intervalPingsSent = 0L
    private var intervalPongsReceived = 0L
    private var degradedPingsSent = 0L
    private var degradedPongsReceived = 0L
    private var degradedPongDeadlineNs = 0L
    @JvmField val okHttpSettings = IndexedFlagSet().apply { if (builder.isSecure) dispatch(8, 7, OKHTTP_CLIENT_WINDOW_SIZE) }
    @JvmField var peerSettings: IndexedFlagSet = IndexedFlagSet().apply { dispatch(8, 7, 65535); dispatch(8, 5, 16384) }
    @JvmField var readBytesTotal = 0L
    @JvmField var readBytesAcknowledged = 0L
    @JvmField var writeBytesTotal = 0L
    @JvmField var writeBytesMaximum = (peerSettings.dispatch(3) as Int).toLong()
    @JvmField val socket: Socket = builder.socket
    @JvmField val writer = Http2Writer(builder.writer, client)
    @JvmField val readerRunnable = ActionTarget(this, Http2Reader(builder.reader, client))
    /** The pushed streams whose requests the push observer is still deciding on. */
    @JvmField val pendingStreams = LinkedHashSet<Int>()

    init {
        if (builder.streamId != 0) {
            val pingIntervalNanos = builder.streamId * 1_000_000L
            taskRunner.newQueue().schedule(object : QueueTask("$connectionName ping") {
                override fun runOnce(): Long {
                    val failDueToMissingPong = synchronized(this@ErrorHandler) {
                        if (intervalPongsReceived < intervalPingsSent) true else {
                            intervalPingsSent++
                            false
                        }
                    }
                    if (failDueToMissingPong) {
                        failConnection(null)
                        return -1L
                    }
                    writePing(false, INTERVAL_PING, 0)
                    return pingIntervalNanos
                }
            }, pingIntervalNanos)
        }
    }

    @Synchronized fun getStream(id: Int): Http2Stream? = streams[id]

    @Synchronized fun removeStream(streamId: Int): Http2Stream? {
        val stream = streams.remove(streamId)
        (this as Object).notifyAll()
        return stream
    }

    @Synchronized fun openStreamCount(): Int = streams.size

    /** Whether a stream of this id was pushed by the server. */
    fun pushedStream(streamId: Int): Boolean = streamId != 0 && (streamId and 1) == 0

    /** Opens a client stream and writes its request headers. */
    fun newStream(requestHeaders: List<Header>, out: Boolean): Http2Stream {
        val outFinished = !out
        val stream: Http2Stream
        val flushHeaders: Boolean
        synchronized(writer) {
            synchronized(this) {
                if (nextStreamId > Int.MAX_VALUE / 2) shutdown(ErrorCode.REFUSED_STREAM)
                if (isShutdown) throw IOException("connection shut down")
                val streamId = nextStreamId
                nextStreamId += 2
                stream = Http2Stream(streamId, this, outFinished, false, null)
                flushHeaders = !out || writeBytesTotal >= writeBytesMaximum || stream.writeBytesTotal >= stream.writeBytesMaximum
                if (stream.isOpen()) streams[streamId] = stream
            }
            writer.headers(outFinished, stream.id, requestHeaders)
        }
        if (flushHeaders) writer.flush()
        return stream
    }

    fun writeHeaders(streamId: Int, outFinished: Boolean, alternating: List<Header>) {
        writer.headers(outFinished, streamId, alternating)
    }

    /** Writes [byteCount] bytes of [buffer] as data frames, within the peer's connection window. */
    fun writeData(streamId: Int, outFinished: Boolean, buffer: Buffer2?, byteCount: Long) {
        if (byteCount == 0L) {
            writer.data(outFinished, streamId, buffer, 0)
            return
        }
        var remaining = byteCount
        while (remaining > 0L) {
            var toWrite: Int
            synchronized(this) {
                try {
                    while (writeBytesTotal >= writeBytesMaximum) {
                        if (!streams.containsKey(streamId)) throw IOException("stream closed")
                        (this as Object).wait()
                    }
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    throw InterruptedIOException()
                }
                toWrite = minOf(remaining, writeBytesMaximum - writeBytesTotal).toInt()
                toWrite = minOf(toWrite, writer.maxFrameSize)
                writeBytesTotal += toWrite.toLong()
            }
            remaining -= toWrite.toLong()
            writer.data(outFinished && remaining == 0L, streamId, buffer, toWrite)
        }
    }

    fun writeSynResetLater(streamId: Int, errorCode: ErrorCode) {
        val name = "$connectionName[$streamId] writeSynReset"
        run(writerQueue, ResetStreamTask(name, true, name, true, this, streamId, errorCode))
    }

    fun writeSynReset(streamId: Int, statusCode: ErrorCode) {
        writer.rstStream(streamId, statusCode)
    }

    fun writeWindowUpdateLater(streamId: Int, unacknowledgedBytesRead: Long) {
        val name = "$connectionName[$streamId] windowUpdate"
        run(writerQueue, WriteTask(name, true, name, true, this, streamId, unacknowledgedBytesRead))
    }

    fun writePing(reply: Boolean, payload1: Int, payload2: Int) {
        try {
            writer.ping(reply, payload1, payload2)
        } catch (e: IOException) {
            failConnection(e)
        }
    }

    fun flush() = writer.flush()

    /** Sends a GOAWAY: no new streams, the ones open may finish. */
    fun shutdown(statusCode: ErrorCode) {
        synchronized(writer) {
            val lastGood: Int
            synchronized(this) {
                if (isShutdown) return
                isShutdown = true
                lastGood = lastGoodStreamId
            }
            writer.goAway(lastGood, statusCode, ByteArray(0))
        }
    }

    fun close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) {
        try {
            shutdown(connectionCode)
        } catch (_: IOException) {
        }
        val streamsToClose = synchronized(this) {
            val list = streams.values.toList()
            streams.clear()
            list
        }
        for (stream in streamsToClose) {
            try {
                stream.close(streamCode, cause)
            } catch (_: IOException) {
            }
        }
        try { writer.close() } catch (_: IOException) {}
        try { socket.close() } catch (_: IOException) {}
        writerQueue.dispatch(1)
        pushQueue.dispatch(1)
        settingsListenerQueue.dispatch(1)
        taskQueue.dispatch(1)
    }

    fun failConnection(e: IOException?) = close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)

    /** Sends the preface and our settings, then starts reading the peer's frames. */
    fun start() {
        writer.connectionPreface()
        writer.settings(okHttpSettings)
        val windowSize = okHttpSettings.dispatch(3) as Int
        if (windowSize != 65535) writer.windowUpdate(0, (windowSize - 65535).toLong())
        taskRunner.newQueue().schedule(object : QueueTask(connectionName, false) {
            override fun runOnce(): Long {
                readerRunnable.run()
                return -1L
            }
        }, 0L)
    }

    @Synchronized fun isHealthy(nowNs: Long): Boolean {
        if (isShutdown) return false
        return !(degradedPongsReceived < degradedPingsSent && nowNs >= degradedPongDeadlineNs)
    }

    fun sendDegradedPingLater() {
        synchronized(this) {
            if (degradedPongsReceived < degradedPingsSent) return
            degradedPingsSent++
            degradedPongDeadlineNs = System.nanoTime() + 1_000_000_000L
        }
        val name = "$connectionName ping"
        run(writerQueue, LabeledTask(name, true, name, true, this))
    }

    @Synchronized fun receivedPong(payload1: Int) {
        when (payload1) {
            INTERVAL_PING -> intervalPongsReceived++
            DEGRADED_PING -> degradedPongsReceived++
        }
        (this as Object).notifyAll()
    }

    @Synchronized fun updateConnectionFlowControl(read: Long) {
        readBytesTotal += read
        val readBytesToAcknowledge = readBytesTotal - readBytesAcknowledged
        if (readBytesToAcknowledge >= (okHttpSettings.dispatch(3) as Int) / 2) {
            writeWindowUpdateLater(0, readBytesToAcknowledge)
            readBytesAcknowledged += readBytesToAcknowledge
        }
    }

    fun pushRequestLater(streamId: Int, requestHeaders: List<Header>) {
        synchronized(this) {
            if (streamId in pendingStreams) {
                writeSynResetLater(streamId, ErrorCode.PROTOCOL_ERROR)
                return
            }
            pendingStreams += streamId
        }
        val name = "$connectionName[$streamId] onRequest"
        run(pushQueue, CancelStreamTask(name, true, name, true, this, streamId, requestHeaders))
    }

    fun pushHeadersLater(streamId: Int, requestHeaders: List<Header>, inFinished: Boolean) {
        val name = "$connectionName[$streamId] onHeaders"
        run(pushQueue, StreamCancelTask(name, true, name, true, this, streamId, requestHeaders, inFinished))
    }

    fun pushDataLater(streamId: Int, source: ByteChannelReader, byteCount: Int, inFinished: Boolean) {
        val buffer = Buffer2()
        Http2Reader.readFully(source, buffer, byteCount.toLong())
        val name = "$connectionName[$streamId] onData"
        run(pushQueue, Http2StreamCanceller(name, true, name, true, this, streamId, buffer, byteCount, inFinished))
    }

    fun pushResetLater(streamId: Int, errorCode: ErrorCode) {
        val name = "$connectionName[$streamId] onReset"
        run(pushQueue, ErrorStreamCloser(name, true, name, true, this, streamId, errorCode))
    }

    /** Schedules one of the tree's tasks on [queue]. */
    fun run(queue: TaskRunner4, task: CancelableRequest, delayNanos: Long = 0L) {
        queue.schedule(object : QueueTask(task.name, task.cancelable) {
            override fun runOnce(): Long = task.execute()
        }, delayNanos)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> writer
            10 -> sendDegradedPingLater()
            15 -> updateConnectionFlowControl(args[0] as Long)
            16 -> writeData(args[0] as Int, args[1] as Boolean, args[2] as Buffer2?, args[3] as Long)
            18 -> writePing(args[0] as Boolean, args[1] as Int, args[2] as Int)
            19 -> writeSynReset(args[0] as Int, args[1] as ErrorCode)
            21 -> writeWindowUpdateLater(args[0] as Int, args[1] as Long)
            22 -> flush()
            25 -> connectionName
            27 -> listener
            29 -> okHttpSettings
            else -> null
        }
    }

    fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    companion object {
        const val OKHTTP_CLIENT_WINDOW_SIZE = 16 * 1024 * 1024
        const val INTERVAL_PING = 1
        const val DEGRADED_PING = 2

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            val connection = args[0] as ErrorHandler
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                38 -> connection.streamObserver
                46 -> connection.failConnection(args[1] as IOException?)
                52 -> connection.pendingStreams
                else -> null
            }
        }

        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
    }
}

/**
 * What a client does with the streams a server pushes (OkHttp's PushObserver): 443 a reset, 3211 the
 * data; [DEFAULT] cancels every push.
 */
open class ChainHandler {
    open fun onRequest(streamId: Int, requestHeaders: List<*>): Boolean = true

    open fun shouldCancel(streamId: Int, responseHeaders: List<*>, last: Boolean): Boolean = true

    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            443 -> null
            3211 -> {
                (args[1] as Buffer2).readByteArray((args[2] as Int).toLong())
                true
            }
            else -> null
        }
    }

    companion object {
        @JvmField val DEFAULT = ChainHandler()
    }
}

/** The helpers the HTTP/2 stream's sink takes from OkHttp's Util. */
object InternalUtil {
    @JvmField val assertionsEnabled: Boolean = ErrorHandler::class.java.desiredAssertionStatus()

    /** A header block of [headers] for a HEADERS frame. */
    @JvmStatic
    fun toHeaderList(headers: Headers2): List<Header> =
        headers.namesAndValues.toList().chunked(2).map { Header(it[0], it[1]) }
}

/** The client's name in an HTTP/2 connection's name (OkHttp's okHttpName). */
object ClientIdentity {
    const val NAME = "OkHttp"
}

/** The connection under the names the push and ping tasks give it. */
typealias Http2Session = ErrorHandler
typealias StreamOwner = ErrorHandler
typealias PushListener = ChainHandler
/** The tasks' base and their queue under the names the tasks use. */
typealias AbstractJobBase = CancelableRequest
typealias BinderBaseKeys = TaskRunner4
/** HTTP/2 settings under the name the listener takes them by. */
typealias ActionListener = IndexedFlagSet
