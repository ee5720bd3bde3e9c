/*
 * Supplies TLS platform behaviour for OkHttp's Protocol list, backed by an OpenJSSE provider held
 * per instance. It configures ALPN on sockets, reads the negotiated protocol, creates an
 * SSLContext and obtains the default X509TrustManager. configureTlsSocket and the inherited
 * dispatch both funnel into dispatchTlsOp, which reduces the operation id modulo a value derived
 * from SeedProvider.intKey. It falls back to PlatformBase for unknown ids and for sockets that are
 * not OpenJSSE's own. The companion checks once, at class load, whether OpenJSSE can be loaded.
 */
package app.core

import java.security.KeyStore
import java.security.Provider
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import org.openjsse.net.ssl.OpenJSSE

class OpenJsseTlsPlatform : PlatformBase() {

    /**
     * Passed explicitly to each getInstance call, so those lookups use this provider object rather
     * than searching the installed security providers.
     */
    val provider: Provider = OpenJSSE()

    override fun dispatch(operationId: Int, vararg args: Any?): Any? = dispatchTlsOp(operationId, *args)

    override fun configureTlsSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        dispatchTlsOp(45053, sslSocket, hostname, protocols)
    }

    private fun dispatchTlsOp(operationId: Int, vararg args: Any?): Any? =
        when (val reducedId = operationId % (0xcf39c92e.toInt() xor SeedProvider.intKey)) {
            5 -> {
                val sslSocket = args[0] as SSLSocket
                val hostname = args[1] as String?
                @Suppress("UNCHECKED_CAST")
                val protocols = args[2] as List<Protocol>
                // ALPN is set only through OpenJSSE's socket and parameter types; an OpenJSSE
                // socket whose parameters are not that subtype is left unchanged.
                if (sslSocket is org.openjsse.javax.net.ssl.SSLSocket) {
                    (sslSocket.sslParameters as? org.openjsse.javax.net.ssl.SSLParameters)?.let { sslParameters ->
                        val protocolNames = protocolNames(protocols)
                        sslParameters.applicationProtocols = protocolNames.toTypedArray<String>()
                        // Writing the parameters back is what applies the new protocol list to the
                        // socket.
                        sslSocket.sslParameters = sslParameters
                    }
                } else {
                    super.configureTlsSocket(sslSocket, hostname, protocols)
                }
                null
            }

            8 -> {
                val sslSocket = args[0] as SSLSocket
                if (sslSocket is org.openjsse.javax.net.ssl.SSLSocket) {
                    // A missing or empty ALPN result becomes null, so callers see a single "no
                    // protocol" value.
                    sslSocket.applicationProtocol.takeIf { !it.isNullOrEmpty() }
                } else {
                    super.dispatch(82596, sslSocket) as String?
                }
            }

            13 -> {
                // Decodes the SSLContext protocol name
                val key = (CipherSeed.intKey xor 0x5623).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = GlyphMapper.of(codePoint)
                    codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index))
                    index++
                }
                SSLContext.getInstance(String(codePoints, 0, index), provider)
            }

            14 -> {
                val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), provider)
                // A null KeyStore makes the factory fall back to its provider's default trust
                // material.
                factory.init(null as KeyStore?)
                val trustManagers = factory.trustManagers!!
                // Anything other than exactly one X509TrustManager ends in an
                // IllegalStateException, for example two managers or a single non-X509 one. The
                // exception message ends with the array's string form.
                if (trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                    trustManagers[0] as X509TrustManager
                } else {
                    val key = (ConfigFlags.intKey xor 0xffffe382.toInt()).toShort()
                    val step = (ConfigFlags.intKey xor 0xffffd31a.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val mapper = GlyphMapper.of(codePoint)
                        val offset = mapper.toIndex(codePoint)
                        val table = ShiftTable.VALUES
                        codePoints[index] = mapper.fromIndex((table[index % table.size].toInt() xor (key + key + index * step)) + offset)
                        index++
                    }
                    val message = StringBuilder().append(String(codePoints, 0, index)).append(Arrays.toString(trustManagers)).toString()
                    throw IllegalStateException(message)
                }
            }

            else -> super.dispatch(reducedId, *args)
        }

    companion object {
        val openJsseAvailable: Boolean

        init {
            val className = CodecUtils.decodeWithKeys(
                "",
                (ConfigFlags.intKey xor 0xffffd6e9.toInt()).toShort(),
                (ConfigFlags.intKey xor 0xffffa90b.toInt()).toShort(),
            )
            var available = false
            try {
                // Only ClassNotFoundException is absorbed, and then the flag stays false; it
                // becomes true only after the class loads.
                Class.forName(className)
                available = true
            } catch (e: ClassNotFoundException) {
                // OpenJSSE is not on the classpath
            }
            openJsseAvailable = available
        }

        @Suppress("ktlint:standard:function-naming")
        fun `is`(key: Int, vararg args: Any?): Boolean? =
            when (key % (0xcf39c92e.toInt() xor SeedProvider.intKey)) {
                // Returns the cached availability flag; every other reduced key yields null rather
                // than false.
                22 -> openJsseAvailable
                else -> null
            }
    }
}
