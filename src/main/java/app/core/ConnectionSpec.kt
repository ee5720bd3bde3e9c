package app.core

import java.util.Arrays
import javax.net.ssl.SSLSocket
import okhttp3.TlsVersion

/**
 * How the client's connections are made (OkHttp's ConnectionSpec): cleartext, or TLS with the
 * cipher suites and TLS versions it allows (null: whatever the socket has enabled). Its builder is
 * ConnectionSpec2, SocketSpecSelector picks one per connection attempt.
 */
class ConnectionSpec(
    @JvmField val isTls: Boolean,
    @JvmField val supportsTlsExtensions: Boolean,
    @JvmField val cipherSuitesAsString: Array<String>?,
    @JvmField val tlsVersionsAsString: Array<String>?
) {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> apply(args[0] as SSLSocket, args[1] as Boolean)
        3 -> isCompatible(args[0] as SSLSocket)
        4 -> isTls
        5 -> supportsTlsExtensions
        9 -> cipherSuitesAsString
        10 -> tlsVersionsAsString
        else -> null
    }

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    /** Enables on the socket the TLS versions and cipher suites of this spec that it supports. */
    private fun apply(sslSocket: SSLSocket, isFallback: Boolean) {
        val versions = tlsVersionsAsString?.let { intersect(it, sslSocket.enabledProtocols) }
        val suites = cipherSuitesAsString?.let { intersect(it, sslSocket.enabledCipherSuites) }
        if (versions != null) sslSocket.enabledProtocols = versions
        if (suites != null) sslSocket.enabledCipherSuites = suites
    }

    /** Whether the socket has a TLS version and a cipher suite of this spec enabled. */
    private fun isCompatible(socket: SSLSocket): Boolean {
        if (!isTls) return false
        if (tlsVersionsAsString != null && intersect(tlsVersionsAsString, socket.enabledProtocols).isEmpty()) return false
        if (cipherSuitesAsString != null && intersect(cipherSuitesAsString, socket.enabledCipherSuites).isEmpty()) return false
        return true
    }

    private fun intersect(mine: Array<String>, enabled: Array<String>?): Array<String> =
        mine.filter { enabled != null && it in enabled }.toTypedArray()

    override fun equals(other: Any?): Boolean {
        if (other !is ConnectionSpec) return false
        if (other === this) return true
        if (isTls != other.isTls) return false
        return !isTls || (Arrays.equals(cipherSuitesAsString, other.cipherSuitesAsString) &&
            Arrays.equals(tlsVersionsAsString, other.tlsVersionsAsString) &&
            supportsTlsExtensions == other.supportsTlsExtensions)
    }

    override fun hashCode(): Int = if (!isTls) 17 else
        ((17 * 31 + Arrays.hashCode(cipherSuitesAsString)) * 31 + Arrays.hashCode(tlsVersionsAsString)) * 31 +
            (if (supportsTlsExtensions) 0 else 1)

    override fun toString(): String = if (!isTls) "ConnectionSpec()" else
        "ConnectionSpec(cipherSuites=${cipherSuitesAsString?.toList()}, tlsVersions=${tlsVersionsAsString?.toList()}, " +
            "supportsTlsExtensions=$supportsTlsExtensions)"

    companion object {
        /** TLS 1.3 and 1.2 with the socket's enabled cipher suites: the client's default for HTTPS. */
        @JvmField
        val restrictedCipherSuites = ConnectionSpec(true, true, null, arrayOf(TlsVersion.TLS_1_3.javaName(), TlsVersion.TLS_1_2.javaName()))

        /** Plain HTTP. */
        @JvmField
        val cleartext = ConnectionSpec(false, false, null, null)

        /** Codes 9 and 10: the spec's cipher suites or TLS versions, as its builder copies them. */
        @JvmStatic
        fun readStringArray(code: Int, vararg args: Any?): Any? = (args[0] as ConnectionSpec).dispatch(code)
    }
}

typealias TlsConnectionSpec = ConnectionSpec
typealias SocketSpec = ConnectionSpec
