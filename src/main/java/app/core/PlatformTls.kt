/*
 * Interface for a platform's TLS hooks: implementers supply configureTls and supportsAlpn, while
 * default methods forward fixed codes to dispatch or reuse configureTls under other names.
 */
package app.core

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

interface PlatformTls
{
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
    fun supportsAlpn(): Boolean

    @Suppress("UNCHECKED_CAST")
    fun dispatch(i: Int, vararg objectArray: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        // Arguments are read in order as socket, nullable hostname and protocol list.
        403 -> configureTls(objectArray[0] as SSLSocket, objectArray[1] as String?, objectArray[2] as List<Protocol>)
        501 -> supportsAlpn()
        2543 -> selectedProtocol(objectArray[0] as SSLSocket)
        2652 -> matchesSocket(objectArray[0] as SSLSocket)
        else -> null
    }

    fun selectedProtocol(socket: SSLSocket): String? = dispatch(2543, socket) as String?
    fun matchesSocket(socket: SSLSocket): Boolean = dispatch(2652, socket) as Boolean
    // Both aliases forward unchanged, so overriding configureTls changes all three entry points.
    fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureTls(sslSocket, hostname, protocols)
    fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
        configureTls(sslSocket, hostname, protocols)
}
