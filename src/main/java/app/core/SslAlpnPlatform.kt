/*
 * Sets ALPN protocol names on SSL sockets through the standard SSLParameters API and reads back
 * the negotiated protocol. Operations not handled here go to PlatformBase. configureTlsExtensions
 * is routed through dispatch. supportsAlpn reads an integer system property that defaults to 8 and
 * requires at least 9.
 */
package app.core

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

open class SslAlpnPlatform : PlatformBase() {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i2 = i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())
        when (i2) {
            5 -> {
                val sslSocket = os[0] as SSLSocket
                val host = os[1] as String?
                val protocols = os[2] as List<Protocol>
                // The parameters are edited and then assigned back to the socket, because changes
                // to the fetched object do not take effect on their own.
                val sslParameters = sslSocket.sslParameters
                val array = PlatformBase.alpnProtocolNames(protocols).toTypedArray()
                SslParameterUtil.applyApplicationProtocols(255273, sslParameters, array)
                sslSocket.sslParameters = sslParameters
                return null
            }

            8 -> {
                val sslSocket = os[0] as SSLSocket

                return (AlpnProtocolHelper.dispatch(22525, sslSocket) as String?).let {
                    // A null or empty negotiated protocol is reported as null.
                    if (it == null || it == "") null else it
                }
            }
        }
        return super.dispatch(i2, *os)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        host: String?,
        protocols: List<Protocol>
    ) {
        dispatch(
            255277,
            sslSocket,
            host,
            protocols
        )
    }

    companion object {
        /**
         * Example: an unset property or a value of 8 gives false; 9 or 11 gives true.
         */
        val supportsAlpn: kotlin.Boolean = Integer.getInteger(
            TextDecoder.decode("", (ConstSourceB.nextInt2() xor 0x414e).toShort()),
            8
        ) >= 9

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0xcf39c92e.toInt() xor ConfigFlags.getIntKey())) {
                21 -> return supportsAlpn
            }
            return null
        }
    }
}
