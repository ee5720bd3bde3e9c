/*
 * Applies Conscrypt TLS settings only to sockets that Conscrypt handles. The companion makes an
 * instance only when ConscryptPlatform.isConscryptAvailable is true. configureTls and supportsAlpn
 * forward fixed indices to dispatchCall. Its cases configure a socket, report ALPN support, read
 * the negotiated protocol, and test whether Conscrypt owns a socket.
 */
package app.core

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

class ConscryptPlatform2 : PlatformTls {
    companion object {
        /**
         * Returns the companion itself, so callers can reach its dispatch.
         */
        val factory: Companion get() = this

        /** Code 1: the adapter of Conscrypt's sockets when Conscrypt is there (else null). */
        fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> if (ConscryptPlatform.isConscryptAvailable) ConscryptPlatform2() else null
            else -> null
        }
    }

    // Routes each call to its case by the reduced call index.
    private fun dispatchCall(i: Int, vararg os: Any?): Any? {
        // Indices that match no case return null rather than reaching any other handler.
        when (i % (SeedProvider.getIntKey() xor 0xcf39c92e.toInt())) {
            // os[1], the hostname, is not used. Session tickets and ALPN names are set only when
            // the dispatched socket check passes, so other sockets are left unchanged.
            403 -> {
                val socket = os[0] as SSLSocket
                val list = os[2] as List<Protocol>
                if (dispatch(209122, socket) as Boolean) {
                    Conscrypt.setUseSessionTickets(socket, true)
                    Conscrypt.setApplicationProtocols(
                        socket,
                        PlatformBase.alpnProtocolNames(list).toTypedArray(),
                    )
                }
                return null
            }
            // The support answer comes from ConscryptPlatform's companion, not from this instance.
            501 -> return ConscryptPlatform.Companion.dispatch(75083) as Boolean
            2543 -> {
                val socket2 = os[0] as SSLSocket
                // Reads the negotiated protocol only after the dispatched check passes; otherwise
                // the result is null.
                return if (dispatch(32684, socket2) as Boolean) Conscrypt.getApplicationProtocol(
                    socket2
                ) else null
            }
            2652 -> {
                val socket3 = os[0] as SSLSocket
                return Conscrypt.isConscrypt(socket3)
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCall(
            i, *os,
        )
    }

    /**
     * The hostname is passed through in os[1] even though the configure case ignores it.
     */
    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        dispatchCall(
            128039,
            socket, hostname, protocols,
        )
    }

    override fun supportsAlpn(): Boolean {
        return dispatchCall(
            60565,
        ) as Boolean
    }
}
