package app.core

import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * The TLS platform of the copied HTTP client (OkHttp's Platform): the JDK's defaults, which the
 * Conscrypt, OpenJSSE, BouncyCastle and ALPN platforms override, and the client's log.
 */
open class PlatformBase {

    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            8 -> getSelectedProtocol(args[0] as SSLSocket)
            11 -> log(args[0] as String, args[1] as Int, args[2] as Throwable?)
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

    open fun afterHandshake(sslSocket: SSLSocket) {}

    open fun getSelectedProtocol(socket: SSLSocket): String? = null

    fun protocolNames(protocols: List<Protocol>): List<String> = Companion.protocolNames(protocols)

    fun log(message: String, level: Int = INFO, t: Throwable? = null) {
        logger.log(if (level == WARN) Level.WARNING else Level.INFO, message, t)
    }

    companion object {
        const val INFO = 4
        const val WARN = 5
        private val logger = Logger.getLogger("app.core.HttpClient")
        private val platform = PlatformBase()

        @JvmStatic
        fun get(): PlatformBase = platform

        val instance: PlatformBase get() = platform

        val factory: Companion get() = this

        operator fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

        fun dispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                3 -> platform
                else -> null
            }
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
