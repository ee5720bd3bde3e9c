package app.core

import java.io.IOException
import java.net.Proxy
import java.net.Socket
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * A connection of the copied HTTP client to one route (OkHttp's RealConnection), speaking HTTP/1.1,
 * over TLS (the first connection spec the socket supports, then the handshake) when the address has a
 * socket factory for it; HTTP/2 ([ErrorHandler]) when the TLS handshake's ALPN selects h2. Codes its callers use: 8 a call failed on
 * it, 17 the TLS handshake, 20 multiplexed, 23 no new exchanges, 24 the route.
 */
class RealConnection(@JvmField val route: ProxyRoute) {
    @JvmField var rawSocket: Socket? = null
    @JvmField var socket: Socket? = null
    @JvmField var handshake: CertificateConfig? = null
    @JvmField var source: RealSink? = null
    @JvmField var sink: BufferedSink? = null
    @JvmField var noNewExchanges = false
    @JvmField var routeFailureCount = 0
    @JvmField var successCount = 0
    @JvmField var idleAtNs = Long.MAX_VALUE
    @JvmField var http2Connection: ErrorHandler? = null

    /** The calls that hold this connection; it carries one exchange at a time. */
    @JvmField val calls: MutableList<java.lang.ref.Reference<RealCall?>> = ArrayList()

    fun callReferences(): MutableList<java.lang.ref.Reference<RealCall?>> = calls

    /** Whether a call to [address] can take this pooled connection. */
    fun isEligible(address: Address, routes: List<ProxyRoute>): Boolean {
        if (calls.size >= 1 || noNewExchanges) return false
        if (!(route.config.dispatch(4, address) as Boolean)) return false
        return (address.dispatch(12) as Codec).host == (route.config.dispatch(12) as Codec).host
    }

    /** Opens the socket to the route, and the TLS session over it for an HTTPS address. */
    fun connect(connectTimeout: Int, readTimeout: Int) {
        val address = route.config
        val proxy = route.proxy
        val raw = if (proxy.type() == Proxy.Type.DIRECT || proxy.type() == Proxy.Type.HTTP) {
            (address.dispatch(10) as SocketFactory).createSocket()
        } else {
            Socket(proxy)
        }
        rawSocket = raw
        raw.soTimeout = readTimeout
        raw.connect(route.socketAddress, connectTimeout)
        var connected: Socket = raw
        val sslSocketFactory = address.dispatch(11) as SSLSocketFactory?
        if (sslSocketFactory != null) {
            val url = address.dispatch(12) as Codec
            val sslSocket = sslSocketFactory.createSocket(raw, url.host, url.port, true) as SSLSocket
            @Suppress("UNCHECKED_CAST")
            SocketSpecSelector(address.dispatch(2) as List<ConnectionSpec>).invoke(1, sslSocket)
            @Suppress("UNCHECKED_CAST")
            PlatformBase.get().configureTlsExtensions(sslSocket, url.host, address.dispatch(6) as List<okhttp3.Protocol>)
            sslSocket.startHandshake()
            val session = sslSocket.session
            if (!(address.dispatch(5) as HostnameVerifier).verify(url.host, session)) {
                throw SSLPeerUnverifiedException("Hostname ${url.host} not verified")
            }
            handshake = HandshakeReader().dispatch(1, session) as CertificateConfig
            connected = sslSocket
        }
        socket = connected
        source = RealSink(SocketStreams.create(6, connected) as TimedCloseable)
        sink = BufferedSink(SocketStreams.create(4, connected) as ByteSink)
        if (connected is SSLSocket && PlatformBase.get().getSelectedProtocol(connected) == okhttp3.Protocol.HTTP_2.toString()) {
            val builder = Connection(true, Loggers.DEFAULT).dispatch(13, connected, (address.dispatch(12) as Codec).host, source!!, sink!!) as Connection
            http2Connection = (builder.dispatch(1) as ErrorHandler).also { it.start() }
        }
    }

    /** The codec of the next exchange on this connection. */
    fun newCodec(readTimeout: Int, writeTimeout: Int): StreamHandle {
        http2Connection?.let { return Http2Codec(this, it, readTimeout, writeTimeout) }
        socket!!.soTimeout = readTimeout
        source!!.timeout().dispatch(7, readTimeout.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
        sink!!.timeout().dispatch(7, writeTimeout.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
        return StreamCodec(this, source!!, sink!!)
    }

    /** Whether the socket can carry another exchange. */
    fun isHealthy(): Boolean {
        val s = socket ?: return false
        if (s.isClosed || s.isInputShutdown || s.isOutputShutdown) return false
        return http2Connection?.isHealthy(System.nanoTime()) ?: true
    }

    fun noNewExchanges() {
        synchronized(this) { noNewExchanges = true }
    }

    fun cancel() {
        try {
            rawSocket?.close()
        } catch (_: IOException) {
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            3 -> {
                idleAtNs = args[0] as Long
                null
            }
            4 -> {
                noNewExchanges = args[0] as Boolean
                null
            }
            6 -> socket
            8 -> {
                synchronized(this) {
                    noNewExchanges = true
                    routeFailureCount++
                }
                null
            }
            13 -> idleAtNs
            14 -> noNewExchanges
            17 -> handshake
            20 -> http2Connection != null
            23 -> noNewExchanges()
            24 -> route
            else -> null
        }
    }

    override fun toString(): String = "Connection{${route.socketAddress}, proxy=${route.proxy}}"
}

/** A connection under the name the body sources give it. */
typealias ConnectionHandle = RealConnection

/** The URL of a connection's address, as the pool names it. */
typealias UrlSpec = Codec
typealias RequestTarget = Codec
