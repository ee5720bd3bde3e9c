package app.core

import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.Reference
import java.net.Socket
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A call of the copied HTTP client (OkHttp's RealCall), made by HttpClient's code 383 for the call
 * factory of the Retrofit copy. It runs the request through the interceptor chain: the client's
 * interceptors, the bridge, the connect step ([CardInfoFactory]), the network interceptors and the
 * exchange ([ExchangeInterceptor]). Codes its callers use: 445 execute, 676 enqueue, 1 acquire a
 * pooled connection, 5 the client, 9 the request, 10 the chain's response, 11 a new exchange,
 * 13 leave the timeout, 14 the redacted URL.
 */
class RealCall(
    @JvmField val client: HttpClient,
    @JvmField val originalRequest: ServiceRegistry,
    @JvmField val forWebSocket: Boolean
) : CancelableTask {
    private val executed = AtomicBoolean()

    @JvmField val eventListener: BaseHolder2 = client.eventListenerFactory.create(this)

    @JvmField val timeout: CallTimeout = object : AsyncTimeout() {
        override fun dispatch(fp: Int, vararg args: Any?): Any? =
            if (fp % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 15) cancel() else super.dispatch(fp, *args)
    }.also { it.dispatch(7, client.callTimeout.toLong(), TimeUnit.MILLISECONDS) }

    @JvmField var connection: RealConnection? = null
    private var exchangeFinder: ExchangeFinder? = null
    private var exchange: RequestCall? = null
    private var requestBodyOpen = false
    private var responseBodyOpen = false
    private var expectMoreExchanges = true

    @Volatile private var canceled = false

    override fun request(): ServiceRegistry = originalRequest

    override fun cancel() {
        if (canceled) return
        canceled = true
        exchange?.dispatch(2)
        connection?.cancel()
    }

    override fun isTaskCancelled(): Boolean = canceled

    public override fun clone(): RealCall = RealCall(client, originalRequest, forWebSocket)

    fun execute(): Response2 {
        check(executed.compareAndSet(false, true)) { "Already Executed" }
        timeout.dispatch(10)
        try {
            client.dispatcher.executed(this)
            return getResponseWithInterceptorChain()
        } finally {
            client.dispatcher.finished(this)
        }
    }

    fun enqueue(responseCallback: Dispatchable8) {
        check(executed.compareAndSet(false, true)) { "Already Executed" }
        client.dispatcher.enqueue(CallbackRunner2(this, responseCallback))
    }

    fun getResponseWithInterceptorChain(): Response2 {
        val interceptors = ArrayList<Interceptor>()
        interceptors += client.interceptors
        interceptors += BridgeInterceptor
        interceptors += CardInfoFactory
        if (!forWebSocket) {
            interceptors += client.networkInterceptors
        }
        interceptors += ExchangeInterceptor(forWebSocket)
        val chain = CardSource(
            this, interceptors, 0, null, originalRequest,
            client.connectTimeout, client.readTimeout, client.writeTimeout
        )
        var calledNoMoreExchanges = false
        try {
            val response = chain.proceed(originalRequest)
            if (canceled) {
                response.close()
                throw IOException("Canceled")
            }
            return response
        } catch (e: IOException) {
            calledNoMoreExchanges = true
            throw noMoreExchanges(e) as Throwable
        } finally {
            if (!calledNoMoreExchanges) {
                noMoreExchanges(null)
            }
        }
    }

    /** Finds a connection for the next exchange of the chain and opens its exchange. */
    fun initExchange(chain: CardSource): RequestCall {
        synchronized(this) {
            check(expectMoreExchanges) { "released" }
            check(!responseBodyOpen)
            check(!requestBodyOpen)
        }
        val finder = exchangeFinder ?: ExchangeFinder(this, createAddress(originalRequest.enabled), eventListener)
            .also { exchangeFinder = it }
        val codec = finder.find(chain.connectTimeout, chain.readTimeout, chain.writeTimeout)
        val result = RequestCall(this, eventListener, finder, codec)
        exchange = result
        synchronized(this) {
            requestBodyOpen = true
            responseBodyOpen = true
        }
        if (canceled) throw IOException("Canceled")
        return result
    }

    private fun createAddress(url: Codec): Address {
        var sslSocketFactory: javax.net.ssl.SSLSocketFactory? = null
        var hostnameVerifier: javax.net.ssl.HostnameVerifier? = null
        var certificatePinner: CertificatePinner? = null
        if (url.dispatch(8) as Boolean) {
            sslSocketFactory = client.dispatch(5) as javax.net.ssl.SSLSocketFactory
            hostnameVerifier = client.hostnameVerifier
            certificatePinner = client.certificatePinner
        }
        return Address(
            url.host, url.port, client.dns, client.socketFactory, sslSocketFactory, hostnameVerifier,
            certificatePinner, client.proxyAuthenticator, client.proxy, client.protocols,
            client.connectionSpecs, client.proxySelector
        )
    }

    /** Takes the connection for this call's exchanges. */
    fun acquireConnectionNoEvents(connection: RealConnection) {
        check(this.connection == null)
        this.connection = connection
        connection.calls.add(WeakTag(this, null))
    }

    /**
     * Records that the exchange's request or response is done (OkHttp's messageDone); when both are,
     * the call lets go of its connection. Answers the failure to throw, if any.
     */
    fun finishCall(exchange: RequestCall, requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? {
        if (exchange != this.exchange) return e
        var bothStreamsDone = false
        var callDone = false
        synchronized(this) {
            if (requestDone && requestBodyOpen || responseDone && responseBodyOpen) {
                if (requestDone) requestBodyOpen = false
                if (responseDone) responseBodyOpen = false
                bothStreamsDone = !requestBodyOpen && !responseBodyOpen
                callDone = !requestBodyOpen && !responseBodyOpen && !expectMoreExchanges
            }
        }
        if (bothStreamsDone) {
            this.exchange = null
            connection?.let { synchronized(it) { it.successCount++ } }
        }
        if (callDone) {
            return callDone(e)
        }
        return e
    }

    fun noMoreExchanges(e: IOException?): IOException? {
        var callDone = false
        synchronized(this) {
            if (expectMoreExchanges) {
                expectMoreExchanges = false
                callDone = !requestBodyOpen && !responseBodyOpen
            }
        }
        if (callDone) {
            return callDone(e)
        }
        return e
    }

    private fun callDone(e: IOException?): IOException? {
        val connection = this.connection
        if (connection != null) {
            val socket = synchronized(connection) { releaseConnectionNoEvents() }
            if (this.connection == null) {
                try {
                    socket?.close()
                } catch (_: IOException) {
                }
            }
        }
        return timeoutExit(e)
    }

    /** Lets go of the connection; answers its socket when no call holds it and it is to be closed. */
    private fun releaseConnectionNoEvents(): Socket? {
        val connection = this.connection!!
        val calls = connection.calls
        val index = calls.indexOfFirst { it.get() == this }
        if (index != -1) calls.removeAt(index)
        this.connection = null
        if (calls.isEmpty()) {
            connection.idleAtNs = System.nanoTime()
            val pool = client.cache!!.pool
            if (synchronized(pool) { pool.dispatch(3, connection) as Boolean }) {
                return connection.socket
            }
        }
        return null
    }

    private fun timeoutExit(cause: IOException?): IOException? {
        if (!(timeout.dispatch(11) as Boolean)) return cause
        val e = InterruptedIOException("timeout")
        if (cause != null) e.initCause(cause)
        return e
    }

    fun redactedUrl(): String = originalRequest.enabled.toString().substringBefore('?')

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> acquireConnectionNoEvents(args[0] as RealConnection)
            5 -> client
            9 -> originalRequest
            10 -> getResponseWithInterceptorChain()
            11 -> initExchange(args[0] as CardSource)
            13 -> timeoutExit(args[0] as IOException?)
            14 -> redactedUrl()
            445 -> execute()
            676 -> enqueue(args[0] as Dispatchable8)
            else -> null
        }
    }

    companion object {
        /** 19 the call's timeout, 20 the call as the logs name it. */
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            val call = args[0] as RealCall
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                19 -> call.timeout
                20 -> (if (call.canceled) "canceled " else "") + (if (call.forWebSocket) "web socket" else "call") +
                    " to " + call.redactedUrl()
                else -> null
            }
        }
    }
}

/** The call under the names the interceptor, exchange and async-call copies give it. */
typealias CallTimeout = AsyncTimeout
typealias CallClient = HttpClient
