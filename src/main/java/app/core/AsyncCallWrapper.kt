package app.core

import java.io.IOException
import java.net.ProtocolException

/**
 * The sink of a request body (OkHttp's Exchange.RequestBodySink): it checks the length written against
 * the one declared and tells the exchange when the body is done or failed.
 */
class AsyncCallWrapper(
    private val exchange: RequestCall,
    delegate: ByteSink?,
    private val contentLength: Long
) : ForwardingSink(delegate!!) {
    private var completed = false
    private var bytesReceived = 0L
    private var closed = false

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            779 -> {
                if (closed) return null
                closed = true
                if (contentLength != -1L && bytesReceived != contentLength) throw ProtocolException("unexpected end of stream")
                try {
                    super.dispatch(id, *args)
                    complete<IOException>(null)
                } catch (e: IOException) {
                    throw complete(e)!!
                }
                return null
            }
            1046 -> try {
                return super.dispatch(id, *args)
            } catch (e: IOException) {
                throw complete(e)!!
            }
            3294 -> {
                val byteCount = args[1] as Long
                check(!closed) { "closed" }
                if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
                    throw ProtocolException("expected $contentLength bytes but received ${bytesReceived + byteCount}")
                }
                try {
                    super.dispatch(id, *args)
                    bytesReceived += byteCount
                } catch (e: IOException) {
                    throw complete(e)!!
                }
                return null
            }
        }
        return super.dispatch(id, *args)
    }

    private fun <E : IOException> complete(e: E?): E? {
        if (completed) return e
        completed = true
        return exchange.handleFailure(bytesReceived, false, true, e)
    }
}

/** The copies' names for the exchange and the values around it. */
typealias Exchange = RequestCall
typealias RequestPayload = Frame
typealias DataSink = ByteSink
typealias BufferedStream = RealSink
typealias BufferedByteSink = BufferedSink
typealias Request = ServiceRegistry
typealias RequestBody = Frame
typealias Response = Response2
typealias CallResponse = Response2
typealias ResponseBody = ResponseBody2
typealias ResponseBuilder = ResponseBuilder2
typealias Handshake = CertificateConfig
typealias HttpMethod = NameRules
typealias Util = ByteMath
typealias StreamUtil = ByteMath
