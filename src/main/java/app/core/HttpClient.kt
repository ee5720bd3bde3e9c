/*
 * Builds an HTTP client's settings from a builder, reading each setting through the builder's
 * code-based dispatch and falling back to defaults for proxy selection, route database and TLS
 * setup. Construction runs in declaration order. Plain settings are read first. The init block
 * then takes the builder's TLS objects or derives them from TrustStore, binds the certificate
 * pinner to the chosen chain cleaner, and rejects null interceptors. Afterwards dispatch exposes
 * each field by reduced code and also creates calls and clones; the list accessors and clone route
 * back through it.
 */
package app.core

import java.io.Flushable
import java.net.Proxy
import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

open class HttpClient(
    builder: HttpClient2
) : Cloneable, Dispatchable13 {

    /**
     * The no-argument form reads from a newly built HttpClient2.
     */
    constructor() : this(HttpClient2())

    /**
     * Each setting is read by its own builder code; a null or wrong-typed result fails the cast
     * and aborts construction.
     */
    val dispatcher = builder.dispatch(0x41fe1) as Dispatcher11
    /**
     * The nullable cast lets an unset cache pass as null.
     */
    val cache = builder.dispatch(0x4de80) as CacheHolder?

    val interceptors: List<Interceptor> =
        Util.toImmutableList(builder.interceptors)

    /**
     * Both interceptor lists are checked for null elements at the end of the init block.
     */
    val networkInterceptors: List<Interceptor> =
        Util.toImmutableList(builder.networkInterceptors)

    val eventListenerFactory = builder.dispatch(0xebd) as EventListenerFactory

    val retryOnConnectionFailure =
        builder.dispatch(0x2c1d) as Boolean

    val authenticator = builder.dispatch(0x4692a) as Authenticator

    val followRedirects =
        builder.dispatch(0x36fec) as Boolean

    val followSslRedirects =
        builder.dispatch(0x39beb) as Boolean

    val cookieJar = builder.dispatch(0x2ce9a) as CookieJar?

    init {
        // Read from the builder but not kept.
        builder.dispatch(0x1e3f3) as Flushable?
    }

    val dns = builder.dispatch(0x3b93c) as Dns

    val proxy =
        builder.dispatch(0x267ff) as Proxy?

    val proxySelector =
        if ((builder.dispatch(0x2ebf9) as Proxy?) != null) {
            // When the builder returns a proxy for this code, proxy selection is turned off.
            NoProxySelector.INSTANCE
        } else {
            // Otherwise the builder's selector is used, then the JVM default, then NoProxySelector
            // if both are null.
            builder.dispatch(0x477e9) as ProxySelector?
                ?: ProxySelector.getDefault()
                ?: NoProxySelector.INSTANCE
        }

    val proxyAuthenticator = builder.dispatch(0x19ab4) as Authenticator

    val socketFactory = builder.dispatch(0x44bd0) as SocketFactory

    /**
     * This must stay declared above the TLS init block, which reads it, because Kotlin initializes
     * properties in declaration order.
     */
    val connectionSpecs = builder.connectionSpecs

    val protocols = builder.protocols

    val hostnameVerifier = builder.dispatch(0x2dd4a) as HostnameVerifier

    val callTimeout = builder.dispatch(0x53678) as Int

    val connectTimeout = builder.dispatch(0x16ea7) as Int

    val readTimeout = builder.dispatch(0x58e88) as Int

    val writeTimeout = builder.dispatch(0x2dd38) as Int

    val pingInterval = builder.dispatch(0x33549) as Int

    /**
     * Falls back to a new RouteDatabase when the builder has none.
     */
    val routeDatabase =
        builder.dispatch(0x83fb) as RouteDatabase?
            ?: RouteDatabase()

    /**
     * Each of these three is assigned exactly once, on one branch of the init block below.
     */
    val sslSocketFactory: SSLSocketFactory?
    val certificateChainCleaner: CertificateValidator?
    val trustManager: X509TrustManager?

    val certificatePinner: CertificatePinner

    init {
        // The platform trust manager is only used when no socket factory is set and a spec needs TLS.
        if (builder.dispatch(0xaffb) as SSLSocketFactory? != null ||
            connectionSpecs.none { it.dispatch(0x1d58) as Boolean }
        ) {
            // Builder-supplied TLS objects are taken as they are, so any of the three may stay
            // null here.
            sslSocketFactory =
                builder.dispatch(0x45a7b) as SSLSocketFactory?
            certificateChainCleaner =
                builder.dispatch(0xeb5) as CertificateValidator?
            trustManager =
                builder.dispatch(0xeaf) as X509TrustManager?
        } else {
            // The trust manager comes from TrustStore, is passed back to it, and then seeds both
            // the socket factory and the chain cleaner; !! throws if TrustStore gave null.
            trustManager = (TrustStore.instance.dispatch(0x5626f) as TrustStore)
                .dispatch(0x30940) as X509TrustManager?
            (TrustStore.instance.dispatch(0x4955) as TrustStore).dispatch(0x343e0, trustManager)
            sslSocketFactory = TlsConfig.socketFactoryFor(
                0x3f3d7,
                Companion,
                trustManager!!
            ) as SSLSocketFactory?
            certificateChainCleaner = CertificateChainCleaner.factory.dispatch(
                0x4de73,
                trustManager!!
            ) as CertificateValidator?
        }

        // A non-null socket factory from either branch is handed to TrustStore.
        if (sslSocketFactory != null) {
            (TrustStore.instance.dispatch(0x5626f) as TrustStore).dispatch(0x66aa, sslSocketFactory)
        }

        // The pinner is rebuilt with the chosen chain cleaner, so the TLS branch above must run
        // first.
        certificatePinner = (builder.dispatch(0x59d20) as CertificatePinner)
            .dispatch(0x3c7d9, certificateChainCleaner) as CertificatePinner
        // Throws IllegalStateException if any interceptor is null; the message is built only on
        // failure and ends with the list.
        check(!(interceptors as List<Interceptor?>).contains(null)) {
            TextDecoder.decode("", (CipherSeed.value() xor 0x5437).toShort()) + interceptors
        }
        check(!(networkInterceptors as List<Interceptor?>).contains(null)) {
            // Decodes the error message.
            val key = (ShiftSeed.value() xor 0x48e4).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            // n counts the code points written into codes and limits the String built from them.
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.forCodePoint(cp)
                val value = codec.toValue(cp)
                val table = KeyTable.values
                // Each code point is shifted by a KeyTable entry picked cyclically by position,
                // mixed with key plus the position.
                codes[n] = codec.fromValue(value - (table[n % table.size].toInt() xor (key + n)))
                n++
            }
            String(codes, 0, n) + networkInterceptors
        }
    }

    /**
     * Returns the field matching the reduced code. Codes with no case give null, and case 8 always
     * gives null.
     */
    override fun dispatch(i1: Int, vararg args: Any?): Any? {
        return when (i1 % (0xcf39c92e.toInt() xor ConfigFlags.value())) {
            1 -> proxySelector
            2 -> readTimeout
            3 -> retryOnConnectionFailure
            4 -> socketFactory
            // Throws IllegalStateException instead of returning null when no SSL socket factory
            // was set or derived.
            5 -> sslSocketFactory ?: run {
                // Decodes the error message.
                val key1 = (MaskSeed.value() xor 0x398b).toShort()
                val key2 = (MaskSeed.value() xor 0x22fc).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = CharCodec.forCodePoint(cp)
                    // Each code point is shifted back by the position times key2, xor key1.
                    codes[n] = codec.fromValue(codec.toValue(cp) - ((n * key2) xor key1.toInt()))
                    n++
                }
                throw IllegalStateException(String(codes, 0, n))
            }
            6 -> writeTimeout
            7 -> authenticator
            8 -> null
            9 -> callTimeout
            10 -> certificatePinner
            11 -> connectTimeout
            12 -> cache
            13 -> connectionSpecs
            14 -> cookieJar
            15 -> dispatcher
            16 -> dns
            17 -> eventListenerFactory
            18 -> followRedirects
            19 -> followSslRedirects
            20 -> routeDatabase
            21 -> hostnameVerifier
            22 -> interceptors
            23 -> networkInterceptors
            24 -> pingInterval
            25 -> protocols
            26 -> proxy
            27 -> proxyAuthenticator
            // Builds a new call bound to this client for the request in args[0], marked as not a
            // web socket.
            383 -> {
                val request = args[0] as ServiceRegistry
                RealCall(
                    this,
                    request,
                    forWebSocket = false
                )
            }
            // Object.clone makes a shallow copy, which Cloneable allows.
            777 -> super.clone()
            else -> null
        }
    }

    /**
     * Each accessor passes an unreduced code to dispatch and casts the result, so it depends on
     * the divisor mapping that code to the matching case.
     */
    fun protocolList(): List<Protocol> = dispatch(0x58e83) as List<Protocol>

    fun interceptorList(): List<Interceptor> = dispatch(0x1b803) as List<Interceptor>

    fun networkInterceptorList(): List<Interceptor> = dispatch(0x37e98) as List<Interceptor>

    fun connectionSpecList(): List<ConnectionSpec> = dispatch(0x44bdb) as List<ConnectionSpec>

    /**
     * A null result from dispatch fails the non-null cast here.
     */
    public override fun clone(): Any {
        return dispatch(0x52acd) as Any
    }

    companion object Companion {
        /**
         * HTTP/2 is listed ahead of HTTP/1.1.
         */
        val DEFAULT_PROTOCOLS = Util.immutableListOf(
            Protocol.HTTP_2,
            Protocol.HTTP_1_1
        )

        /**
         * The defaults pair a restricted-cipher TLS spec with cleartext.
         */
        val DEFAULT_CONNECTION_SPECS = Util.immutableListOf(
            ConnectionSpec.restrictedCipherSuites,
            ConnectionSpec.cleartext
        )

        @JvmStatic
        fun staticDispatch(i1: Int, vararg args: Any?): Any? {
            return when (i1 % (0xcf39c92e.toInt() xor ConfigFlags.value())) {
                31 -> DEFAULT_CONNECTION_SPECS
                32 -> DEFAULT_PROTOCOLS
                else -> null
            }
        }
    }
}
