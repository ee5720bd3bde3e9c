/*
 * Configures TLS sockets through an SSLCertificateSocketFactory created with a 10000 ms handshake
 * timeout. It turns on session tickets and writes ALPN protocol names into the socket's SSL
 * parameters. It also returns a string read from the socket, reports ALPN support from a shared
 * TlsPlatformSupport, and matches socket class names against decoded text. configureTls and
 * supportsAlpn pass fixed codes to dispatch.
 */
package app.core

import android.net.SSLCertificateSocketFactory

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

class TlsSocketConfigurer : PlatformTls {
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        403 -> {
            val socket = os[0] as SSLSocket
            val hostname = os[1] as String?
            @Suppress("UNCHECKED_CAST")
            val protocols = os[2] as List<Protocol>
            // getSSLParameters returns a copy, so the protocol list only takes effect because the
            // edited object is assigned back to the socket afterwards.
            socketFactory.setUseSessionTickets(socket, true)
            val sslParameters = socket.sslParameters
            val protocolList = PlatformBase.instance.protocolNames(protocols).toTypedArray()
            SslParametersBridge.dispatchStatic(255273, sslParameters, protocolList)
            socket.sslParameters = sslParameters
            null
        }
        2543 -> {
            val socket = os[0] as SSLSocket
            (SslParameterUtil.dispatchStatic(22525, socket) as String?)?.takeIf { it != "" }
        }
        // Uses the same shared platform instance that the companion dispatch forwards to.
        501 -> platform.dispatch(255274) as Boolean
        2652 -> {
            val socket = os[0] as SSLSocket
            val name = socket.javaClass.name
            // base and step come from SecureRandomSource's runtime value and feed the
            // per-character key mix below.
            val base = (SecureRandomSource.value() xor 0x51cb).toShort()
            val step = (SecureRandomSource.value() xor 0x1953).toShort()
            // Decodes the class name prefix through the key table
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                val keys = KeyTable.keys
                codes[count] = codec.encode(value - (keys[count % keys.size].toInt() xor (count * step + base)))
                count++
            }
            // Returns the Boolean from TextMatch, which compares the socket's runtime class name
            // with the decoded text.
            TextMatch.dispatchStatic(97699, name, String(codes, 0, count), false, 2, null) as Boolean
        }
        else -> null
    }

    companion object {
        @JvmField
        val platform = TlsPlatformSupport()

        /**
         * This forwards only to the shared platform, never to a TlsSocketConfigurer instance's own
         * dispatch.
         */
        fun dispatch(code: Int, vararg args: Any?): Any? = platform.dispatch(code, *args)
    }

    @JvmField
    val socketFactory: SSLCertificateSocketFactory = SSLCertificateSocketFactory.getDefault(10000) as SSLCertificateSocketFactory

    override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        dispatch(188103, socket, hostname, protocols)
    }

    override fun supportsAlpn(): Boolean = dispatch(45549) as Boolean
}
