package app.core

import java.io.EOFException
import java.io.IOException
import java.net.ProtocolException

/**
 * The encoder and decoder of one HTTP exchange (OkHttp's ExchangeCodec), through the codes its
 * exchange [RequestCall] uses: 384 write the request headers, 389 the request body's sink, 2099
 * flush, 2653 read the response headers, 219 the body's length, 402 its source, 2641 the connection.
 */
interface StreamHandle {
    fun cancel()

    fun finish()

    fun dispatch(code: Int, vararg args: Any?): Any?
}

/**
 * The HTTP/1.1 codec (OkHttp's Http1ExchangeCodec) over a connection's buffered socket streams. Its
 * body streams are [FixedLengthSource], [BoundedReader] (read to the end of the stream),
 * [ChunkedSource] and [SocketSink] (a body of known length).
 */
class StreamCodec(
    @JvmField val connection: RealConnection,
    @JvmField val source: RealSink,
    @JvmField val sink: BufferedSink
) : StreamHandle {
    @JvmField var state = STATE_IDLE

    override fun cancel() {
        connection.cancel()
    }

    override fun finish() {
        sink.flush()
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            219 -> {
                val response = args[0] as Response2
                when {
                    !promisesBody(response) -> 0L
                    isChunked(response) -> -1L
                    else -> contentLength(response)
                }
            }
            384 -> {
                val request = args[0] as ServiceRegistry
                writeRequest(request.entries, ProxyFormatter.dispatch(1, request, connection.route.proxy.type()) as String)
            }
            389 -> {
                val request = args[0] as ServiceRegistry
                val contentLength = args[1] as Long
                check(state == STATE_OPEN_REQUEST_BODY) { "state: $state" }
                state = STATE_WRITING_REQUEST_BODY
                when {
                    "chunked".equals(request.entries.dispatch(1, "Transfer-Encoding") as String?, ignoreCase = true) ->
                        ChunkedSink(this)
                    contentLength != -1L -> SocketSink(this)
                    else -> throw IllegalStateException("Cannot stream a request body without chunked encoding or a known content length!")
                }
            }
            402 -> {
                val response = args[0] as Response2
                check(state == STATE_OPEN_RESPONSE_BODY) { "state: $state" }
                state = STATE_READING_RESPONSE_BODY
                when {
                    !promisesBody(response) -> FixedLengthSource(this, 0L)
                    isChunked(response) -> ChunkedSource(this)
                    contentLength(response) != -1L -> FixedLengthSource(this, contentLength(response))
                    else -> {
                        connection.noNewExchanges()
                        BoundedReader(this)
                    }
                }
            }
            2099 -> sink.flush()
            2641 -> connection
            2653 -> readResponseHeaders(args[0] as Boolean)
            else -> null
        }
    }

    private fun writeRequest(headers: Headers2, requestLine: String) {
        check(state == STATE_IDLE) { "state: $state" }
        val text = StringBuilder(requestLine).append("\r\n")
        for (i in 0 until headers.namesAndValues.size step 2) {
            text.append(headers.namesAndValues[i]).append(": ").append(headers.namesAndValues[i + 1]).append("\r\n")
        }
        text.append("\r\n")
        val buffer = Buffer2().writeUtf8(text.toString())
        sink.write(buffer, buffer.size)
        state = STATE_OPEN_REQUEST_BODY
    }

    private fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder2? {
        check(state == STATE_OPEN_REQUEST_BODY || state == STATE_READ_RESPONSE_HEADERS) { "state: $state" }
        try {
            val statusLine = StatusLineParser().dispatch(1, readLine()) as StatusLine
            val builder = ResponseBuilder2()
            builder.protocol = statusLine.protocol
            builder.code = statusLine.code
            builder.message = statusLine.message
            var line = readLine()
            while (line.isNotEmpty()) {
                val colon = line.indexOf(':', 1)
                builder.headers.namesAndValues.add(if (colon == -1) "" else line.substring(0, colon).trim())
                builder.headers.namesAndValues.add(line.substring(colon + 1).trim())
                line = readLine()
            }
            return when {
                expectContinue && statusLine.code == 100 -> null
                statusLine.code == 100 -> {
                    state = STATE_READ_RESPONSE_HEADERS
                    builder
                }
                else -> {
                    state = STATE_OPEN_RESPONSE_BODY
                    builder
                }
            }
        } catch (e: EOFException) {
            throw IOException("unexpected end of stream on ${connection.route.socketAddress}", e)
        }
    }

    /** Reads one line of the response head, without its line break. */
    fun readLine(): String {
        val line = Buffer2()
        while (true) {
            val b = source.readByte()
            if (b == '\n'.code.toByte()) break
            line.write(byteArrayOf(b), 0, 1)
        }
        val text = String(line.readByteArray(), Charsets.UTF_8)
        return if (text.endsWith("\r")) text.dropLast(1) else text
    }

    private fun header(response: Response2, name: String): String? = response.headers.dispatch(1, name) as String?

    private fun isChunked(response: Response2) = "chunked".equals(header(response, "Transfer-Encoding"), ignoreCase = true)

    private fun contentLength(response: Response2): Long = header(response, "Content-Length")?.toLongOrNull() ?: -1L

    private fun promisesBody(response: Response2): Boolean {
        if (response.request.name == "HEAD") return false
        val code = response.code
        if ((code < 100 || code >= 200) && code != 204 && code != 304) return true
        return contentLength(response) != -1L || isChunked(response)
    }

    /** Lets the stream's timeout go back to the socket's defaults once a body stream is done. */
    fun detachTimeout(timeout: DelegatingTimeout) {
        val old = timeout.delegate
        timeout.delegate = NoTimeout()
        old.dispatch(2)
        old.dispatch(1)
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_OPEN_REQUEST_BODY = 1
        const val STATE_WRITING_REQUEST_BODY = 2
        const val STATE_READ_RESPONSE_HEADERS = 3
        const val STATE_OPEN_RESPONSE_BODY = 4
        const val STATE_READING_RESPONSE_BODY = 5
        const val STATE_CLOSED = 6

        /** What the body streams reach of their codec: 6 detach a timeout, 8 the sink, 13 set the state. */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            val codec = args[0] as StreamCodec
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                6 -> codec.detachTimeout(args[1] as DelegatingTimeout)
                8 -> codec.sink
                13 -> {
                    codec.state = args[1] as Int
                    null
                }
                else -> null
            }
        }
    }
}

/** A timeout that hands each call on to another (okio's ForwardingTimeout). */
class DelegatingTimeout(@JvmField var delegate: Timeout) : Timeout() {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val result = delegate.dispatch(code, *args)
        return if (result === delegate) this else result
    }
}

/**
 * The base of the HTTP/1 response body sources (Http1ExchangeCodec's AbstractSource): 1 closed, 2 the
 * body is complete, 3 set closed, 3209 read from the connection.
 */
abstract class ForwardingSourceBase(@JvmField val codec: StreamCodec) : TimedCloseable {
    @JvmField val timeout = DelegatingTimeout(codec.source.timeout())
    @JvmField var sourceClosed = false

    override fun timeout(): Timeout = timeout

    override fun dispatch(i: Int, vararg p: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> sourceClosed
            2 -> {
                if (codec.state == StreamCodec.STATE_CLOSED) return null
                check(codec.state == StreamCodec.STATE_READING_RESPONSE_BODY) { "state: ${codec.state}" }
                codec.detachTimeout(timeout)
                codec.state = StreamCodec.STATE_CLOSED
                null
            }
            3 -> {
                sourceClosed = p[0] as Boolean
                null
            }
            3209 -> try {
                codec.source.read(p[0] as Buffer2, p[1] as Long)
            } catch (e: IOException) {
                codec.connection.noNewExchanges()
                dispatch(2)
                throw e
            }
            else -> null
        }
    }
}

/** A response body in chunks (Http1ExchangeCodec's ChunkedSource). */
class ChunkedSource(codec: StreamCodec) : ForwardingSourceBase(codec) {
    private var bytesRemainingInChunk = -1L
    private var hasMoreChunks = true

    override fun read(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!sourceClosed) { "closed" }
        if (!hasMoreChunks) return -1L
        if (bytesRemainingInChunk == 0L || bytesRemainingInChunk == -1L) {
            if (bytesRemainingInChunk != -1L) codec.readLine()
            val line = codec.readLine()
            bytesRemainingInChunk = line.substringBefore(';').trim().toLongOrNull(16)
                ?: throw ProtocolException("expected chunk size but was \"$line\"")
            if (bytesRemainingInChunk == 0L) {
                hasMoreChunks = false
                while (codec.readLine().isNotEmpty()) Unit
                dispatch(2)
                return -1L
            }
        }
        val read = super.dispatch(3209, sink, minOf(byteCount, bytesRemainingInChunk)) as Long
        if (read == -1L) {
            codec.connection.noNewExchanges()
            dispatch(2)
            throw ProtocolException("unexpected end of stream")
        }
        bytesRemainingInChunk -= read
        return read
    }

    override fun dispatch(i: Int, vararg p: Any?): Any? =
        if (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 3209) read(p[0] as Buffer2, p[1] as Long) else super.dispatch(i, *p)

    override fun close() {
        if (sourceClosed) return
        if (hasMoreChunks) {
            codec.connection.noNewExchanges()
            dispatch(2)
        }
        sourceClosed = true
    }
}

/** A request body in chunks (Http1ExchangeCodec's ChunkedSink). */
class ChunkedSink(private val codec: StreamCodec) : ByteSink {
    private val timeout = DelegatingTimeout(codec.sink.timeout())
    private var closed = false

    override fun write(source: Buffer2, byteCount: Long) {
        check(!closed) { "closed" }
        if (byteCount == 0L) return
        val size = Buffer2().writeUtf8(java.lang.Long.toHexString(byteCount) + "\r\n")
        codec.sink.write(size, size.size)
        codec.sink.write(source, byteCount)
        val end = Buffer2().writeUtf8("\r\n")
        codec.sink.write(end, end.size)
    }

    override fun flush() {
        if (!closed) codec.sink.flush()
    }

    override fun close() {
        if (closed) return
        closed = true
        val end = Buffer2().writeUtf8("0\r\n\r\n")
        codec.sink.write(end, end.size)
        codec.detachTimeout(timeout)
        codec.state = StreamCodec.STATE_READ_RESPONSE_HEADERS
    }

    override fun timeout(): Timeout = timeout

    override fun dispatch(i: Int, vararg args: Any?): Any? = null
}
