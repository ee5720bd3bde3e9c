package app.core

import java.io.Closeable
import java.net.InetSocketAddress
import java.net.Socket
import java.security.KeyStore
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

/**
 * The TLS platform of the copied HTTP client (OkHttp's Platform): the JDK's defaults, which the
 * Conscrypt, OpenJSSE, BouncyCastle and ALPN platforms override, and the client's log.
 */
open class PlatformBase {

    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2 -> CertificateChainCleaner(dispatch(213981, args[0]) as TrustRootIndex)
            3 -> TrustAnchorIndex(*(args[0] as X509TrustManager).acceptedIssuers)
            4 -> null // configureSslSocketFactory: the JDK's factory needs nothing
            5 -> configureTlsExtensions(args[0] as SSLSocket, args[1] as String?, args[2] as List<Protocol>)
            6 -> null // configureTrustManager: the JDK's trust manager needs nothing
            7 -> (args[0] as Socket).connect(args[1] as InetSocketAddress, args[2] as Int)
            8 -> getSelectedProtocol(args[0] as SSLSocket)
            9 -> if (logger.isLoggable(Level.FINE)) Throwable(args[0] as String) else null
            10 -> isCleartextTrafficPermitted(args[0] as String)
            11 -> log(args[0] as String, args[1] as Int, args[2] as Throwable?)
            12 -> log(args[0] as String, WARN, args[1] as Throwable?)
            13 -> SSLContext.getInstance("TLS")
            14 -> {
                val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                factory.init(null as KeyStore?)
                val managers = factory.trustManagers
                check(managers.size == 1 && managers[0] is X509TrustManager) {
                    "Unexpected default trust managers: " + managers.contentToString()
                }
                managers[0] as X509TrustManager
            }
            else -> null
        }
    }

    operator fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    /** Sets ALPN and SNI on a client socket before its handshake; the JDK's default sets nothing. */
    open fun configureTlsExtensions(sslSocket: SSLSocket, host: String?, protocols: List<Protocol>) {}

    open fun configureTlsSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureTlsExtensions(sslSocket, hostname, protocols)

    open fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureTlsExtensions(sslSocket, hostname, protocols)

    open fun applyProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureTlsExtensions(socket, hostname, protocols)

    open fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureTlsExtensions(sslSocket, hostname, protocols)

    open fun afterHandshake(sslSocket: SSLSocket) {}

    /** Whether plain HTTP may go to the host; the JDK has no policy against it. */
    open fun isCleartextTrafficPermitted(hostname: String): Boolean = true

    open fun verifyHostname(hostname: String): Boolean = true

    open fun getSelectedProtocol(socket: SSLSocket): String? = null

    fun protocolNames(protocols: List<Protocol>): List<String> = Companion.protocolNames(protocols)

    fun log(message: String, level: Int = INFO, t: Throwable? = null) {
        logger.log(if (level == WARN) Level.WARNING else Level.INFO, message, t)
    }

    companion object {
        const val INFO = 4
        const val WARN = 5
        private val logger = Logger.getLogger("app.core.HttpClient")
        private val platform: PlatformBase = findPlatform()

        /** Android's platform for the runtime's API level; on the JVM the JDK 9 ALPN platform when it has ALPN, else the JDK's defaults. */
        private fun findPlatform(): PlatformBase = when {
            isAndroid -> if (AndroidTlsPlatform.isApi29Plus) AndroidTlsPlatform() else TlsPlatform()
            else -> StatusProbe()(1) as PlatformBase? ?: PlatformBase()
        }

        @JvmStatic
        fun get(): PlatformBase = platform

        /** The companion itself, as HttpClient reaches the platform through it (code 3). */
        val instance: Companion get() = this

        val factory: Companion get() = this

        operator fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

        fun dispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                2 -> isAndroid
                3 -> platform
                else -> null
            }
        }

        /** Whether this runs on Android's runtime (not under the JVM, e.g. in tests). */
        val isAndroid: Boolean get() = System.getProperty("java.vm.name") == "Dalvik"

        @JvmStatic
        fun callStatic(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

        /** The protocols' ALPN names, each prefixed by its length (the TLS extension's wire form). */
        fun buildCertificateChain(protocols: List<Protocol>): ByteArray {
            val out = java.io.ByteArrayOutputStream()
            for (name in protocolNames(protocols)) {
                out.write(name.length)
                out.write(name.toByteArray(Charsets.UTF_8))
            }
            return out.toByteArray()
        }

        /** Log with the defaults of the omitted arguments (bit 2: level, bit 4: throwable). */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                18 -> {
                    val mask = args[4] as Int
                    (args[0] as PlatformBase? ?: platform).log(
                        args[1] as String,
                        if (mask and 2 != 0) INFO else args[2] as Int,
                        if (mask and 4 != 0) null else args[3] as Throwable?
                    )
                }
                else -> null
            }
        }

        /** The ALPN names of the protocols, HTTP/1.0 left out. */
        fun protocolNames(protocols: List<Protocol>): List<String> =
            protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }

        fun alpnProtocolNames(protocols: List<Protocol>): List<String> = protocolNames(protocols)
    }
}

/** Names the code gives the platform base in other versions of its files. */
typealias TrustStore = PlatformBase

/** The platform's companion, as the socket adapters reach it. */
object PlatformRegistry {
    val trustStore: PlatformBase.Companion get() = PlatformBase.Companion
}
typealias BaseTlsPlatform = PlatformBase
typealias PlatformCheck = PlatformBase
