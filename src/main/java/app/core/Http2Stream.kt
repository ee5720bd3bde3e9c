package app.core

import java.io.IOException
import java.io.InterruptedIOException
import okhttp3.internal.http2.ErrorCode

/**
 * One stream of an HTTP/2 connection (OkHttp's Http2Stream): the response body comes in through its
 * [source] ([WindowedSource]), the request body goes out through its [sink] ([Http2DataSink]), each
 * within its flow-control window and under its timeouts ([StreamWatchdog]). Codes its callers use:
 * 1 set the bytes read, 2 set the bytes written, 4 wait, 7 cancel if both sides are done, 8 check
 * that the sink is open, 9 close, 10 close later, 11 the connection, 12 the error code, 13 the error,
 * 14 the id, 15 the bytes acknowledged, 16 the bytes read, 17 the read timeout, 19 the sink, 21 the
 * write window, 22 the bytes written, 23 the write timeout, 30 set the bytes acknowledged.
 */
class Http2Stream(
    @JvmField val id: Int,
    @JvmField val connection: ErrorHandler,
    outFinished: Boolean,
    inFinished: Boolean,
    headers: Headers2?
) {
    @JvmField var readBytesTotal = 0L
    @JvmField var readBytesAcknowledged = 0L
    @JvmField var writeBytesTotal = 0L
    @JvmField var writeBytesMaximum = (connection.peerSettings.dispatch(3) as Int).toLong()
    private val headersQueue = ArrayDeque<Headers2>()
    private var hasResponseHeaders = false
    @JvmField val source = WindowedSource(this, (connection.okHttpSettings.dispatch(3) as Int).toLong(), inFinished)
    @JvmField val sink = Http2DataSink(this, outFinished)
    @JvmField val readTimeout = StreamWatchdog(this)
    @JvmField val writeTimeout = StreamWatchdog(this)
    @JvmField var errorCode: ErrorCode? = null
    @JvmField var errorException: IOException? = null

    init {
        if (headers != null) headersQueue += headers
    }

    fun isLocallyInitiated(): Boolean = connection.client == ((id and 1) == 1)

    @Synchronized fun isOpen(): Boolean {
        if (errorCode != null) return false
        if ((source.finished || source.closed) && (sink.clientSide || sink.closed) && hasResponseHeaders) return false
        return true
    }

    /** The next block of headers the peer sent, waiting for it. */
    @Synchronized fun takeHeaders(): Headers2 {
        readTimeout.dispatch(10)
        try {
            while (headersQueue.isEmpty() && errorCode == null) waitForIo()
        } finally {
            readTimeout.dispatch(16)
        }
        if (headersQueue.isNotEmpty()) return headersQueue.removeFirst()
        throw errorException ?: HttpStreamException(errorCode!!)
    }

    fun close(rstStatusCode: ErrorCode, errorException: IOException?) {
        if (!closeInternal(rstStatusCode, errorException)) return
        connection.writeSynReset(id, rstStatusCode)
    }

    fun closeLater(errorCode: ErrorCode) {
        if (!closeInternal(errorCode, null)) return
        connection.writeSynResetLater(id, errorCode)
    }

    private fun closeInternal(errorCode: ErrorCode, errorException: IOException?): Boolean {
        synchronized(this) {
            if (this.errorCode != null) return false
            if (source.finished && sink.clientSide) return false
            this.errorCode = errorCode
            this.errorException = errorException
            (this as Object).notifyAll()
        }
        connection.removeStream(id)
        return true
    }

    fun receiveData(source: ByteChannelReader, length: Int) {
        this.source.dispatch(3, source, length.toLong())
    }

    fun receiveHeaders(headers: Headers2, inFinished: Boolean) {
        val open: Boolean
        synchronized(this) {
            if (!hasResponseHeaders || !inFinished) {
                hasResponseHeaders = true
                headersQueue += headers
            } else {
                source.errorCode = headers
            }
            if (inFinished) source.finished = true
            open = isOpen()
            (this as Object).notifyAll()
        }
        if (!open) connection.removeStream(id)
    }

    @Synchronized fun receiveRstStream(errorCode: ErrorCode) {
        if (this.errorCode == null) {
            this.errorCode = errorCode
            (this as Object).notifyAll()
        }
    }

    fun cancelStreamIfNecessary() {
        val cancel: Boolean
        val open: Boolean
        synchronized(this) {
            cancel = !source.finished && source.closed && (sink.clientSide || sink.closed)
            open = isOpen()
        }
        if (cancel) close(ErrorCode.CANCEL, null) else if (!open) connection.removeStream(id)
    }

    fun addBytesToWriteWindow(delta: Long) {
        writeBytesMaximum += delta
        if (delta > 0L) (this as Object).notifyAll()
    }

    fun checkOutNotClosed() {
        when {
            sink.closed -> throw IOException("stream closed")
            sink.clientSide -> throw IOException("stream finished")
            errorCode != null -> throw errorException ?: HttpStreamException(errorCode!!)
        }
    }

    fun waitForIo() {
        try {
            (this as Object).wait()
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException()
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> readBytesTotal = args[0] as Long
            2 -> writeBytesTotal = args[0] as Long
            4 -> waitForIo()
            7 -> cancelStreamIfNecessary()
            8 -> checkOutNotClosed()
            9 -> close(args[0] as ErrorCode, args[1] as IOException?)
            10 -> closeLater(args[0] as ErrorCode)
            11 -> connection
            12 -> errorCode
            13 -> errorException
            14 -> id
            15 -> readBytesAcknowledged
            16 -> readBytesTotal
            17 -> readTimeout
            19 -> sink
            21 -> writeBytesMaximum
            22 -> writeBytesTotal
            23 -> writeTimeout
            30 -> readBytesAcknowledged = args[0] as Long
            else -> null
        }
    }

    fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}

/** The stream under the names its sources, tasks and listener give it. */
typealias StreamChannel = Http2Stream
typealias StreamSession = Http2Stream
typealias IncomingStream = Http2Stream
/** A stream's timeout under the names its source and sink give it. */
typealias StreamTimeout = StreamWatchdog
typealias StreamDeadline = StreamWatchdog
typealias Deadline = StreamWatchdog
typealias TimeoutBase = AsyncTimeout

/**
 * The HTTP/2 codec (OkHttp's Http2ExchangeCodec): an exchange is one stream of the connection, through
 * the codes of [StreamHandle] that the exchange [RequestCall] uses.
 */
class Http2Codec(
    @JvmField val realConnection: RealConnection,
    @JvmField val http2Connection: ErrorHandler,
    private val readTimeoutMillis: Int,
    private val writeTimeoutMillis: Int
) : StreamHandle {
    @Volatile private var stream: Http2Stream? = null
    @Volatile private var canceled = false

    override fun cancel() {
        canceled = true
        stream?.closeLater(ErrorCode.CANCEL)
    }

    override fun finish() {
        stream!!.sink.close()
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            219 -> {
                val response = args[0] as Response2
                val length = (response.headers.dispatch(1, "Content-Length") as String?)?.toLongOrNull()
                if (response.code in 100..199 || response.code == 204 || response.code == 304) 0L else length ?: -1L
            }
            384 -> {
                if (stream != null) return null
                val request = args[0] as ServiceRegistry
                val hasRequestBody = request.metadata != null
                stream = http2Connection.newStream(requestHeaders(request), hasRequestBody)
                if (canceled) {
                    stream!!.closeLater(ErrorCode.CANCEL)
                    throw IOException("Canceled")
                }
                stream!!.readTimeout.dispatch(7, readTimeoutMillis.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
                stream!!.writeTimeout.dispatch(7, writeTimeoutMillis.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
                null
            }
            389 -> stream!!.sink
            402 -> stream!!.source
            2099 -> http2Connection.flush()
            2641 -> realConnection
            2653 -> {
                val headers = stream!!.takeHeaders()
                val result = ResponseBuilder2()
                var status: String? = null
                for (i in 0 until headers.namesAndValues.size step 2) {
                    val name = headers.namesAndValues[i]
                    if (name == Header.SECONDARY_KEY.toString()) status = headers.namesAndValues[i + 1]
                    else if (name !in CONNECTION_HEADERS) result.headers.dispatch(4, name, headers.namesAndValues[i + 1])
                }
                val statusCode = status?.substringBefore(' ')?.toIntOrNull()
                    ?: throw java.net.ProtocolException("Expected ':status' header not present")
                result.protocol = okhttp3.Protocol.HTTP_2
                result.code = statusCode
                result.message = ""
                if (args[0] as Boolean && statusCode == 100) null else result
            }
            else -> null
        }
    }

    /** The request as a header block: the pseudo-headers, then its headers less the connection-specific ones. */
    private fun requestHeaders(request: ServiceRegistry): List<Header> {
        val url = request.enabled
        val query = url.dispatch(5) as String?
        val result = ArrayList<Header>()
        result += Header(Header.TERTIARY_KEY, request.name)
        result += Header(Header.QUATERNARY_KEY, (url.dispatch(3) as String) + (query?.let { "?$it" } ?: ""))
        result += Header(Header.SENARY_KEY, url.host)
        result += Header(Header.QUINARY_KEY, url.scheme)
        val headers = request.entries
        for (i in 0 until headers.namesAndValues.size step 2) {
            val name = headers.namesAndValues[i].lowercase()
            if (name !in CONNECTION_HEADERS || name == "te" && headers.namesAndValues[i + 1] == "trailers") {
                result += Header(name, headers.namesAndValues[i + 1])
            }
        }
        return result
    }

    private companion object {
        val CONNECTION_HEADERS = setOf("connection", "host", "keep-alive", "proxy-connection", "te", "transfer-encoding", "encoding", "upgrade")
    }
}
