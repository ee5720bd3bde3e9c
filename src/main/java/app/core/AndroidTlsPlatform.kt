/*
 * Android TLS platform that holds a list of candidate socket adapters and sends all of its work
 * through one integer-coded handler. Each public override calls handle with a code. handle reduces
 * the code by a modulus built from a fixed constant and DispatchSeed, runs the matching branch,
 * and passes any unmatched reduced code to the superclass dispatch. The branches pick the first
 * adapter that accepts a socket, either to set up TLS extensions or to read a value from it. Other
 * branches build a chain-cleaning trust manager, query the system cleartext policy, or log through
 * PlatformLog.
 */
package app.core

import android.os.Build
import android.security.NetworkSecurityPolicy

import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

import okhttp3.Protocol

class AndroidTlsPlatform : BaseTlsPlatform() {
    /**
     * Built once per instance. listOfNotNull drops null results from the two factory dispatches,
     * then the filter removes every adapter whose supportsAlpn is false, so the list may be empty.
     * Order matters because the lookups below take the first match.
     */
    @JvmField
    val providers: List<PlatformTls> =
        listOfNotNull(
            TlsSocketConfigurer.Companion.dispatch(165177) as PlatformTls?,
            ConscryptPlatform2.factory.dispatch(60065) as PlatformTls?,
            SslSocketAdapter(
                StringDecoder.decodeWithKeys(
                    "",
                    (CipherKeySeed.value() xor 0x5e46).toShort(),
                    (CipherKeySeed.value() xor 0x22a8).toShort(),
                ),
            ),
        ).filter { it.supportsAlpn() }

    @Suppress("UNCHECKED_CAST")
    private fun handle(
        code: Int,
        vararg os: Any?,
    ): Any? {
        var result: Any? = null
        // The divisor depends on DispatchSeed at runtime, so which branch a code reaches depends
        // on that value. A reduced value with no branch here is forwarded already reduced.
        val reduced = code % (0xCF39C92E.toInt() xor DispatchSeed.value())
        when (reduced) {
            2 -> {
                val trustManager = os[0] as X509TrustManager
                // Falls back to the superclass ChainTrustManager whenever the AndroidChainCleaner
                // dispatch yields null.
                result = AndroidChainCleaner.dispatch(172685, trustManager) as AndroidChainCleaner?
                    ?: super.dispatch(15018, trustManager) as ChainTrustManager?
            }

            5 -> {
                val sslSocket = os[0] as SSLSocket
                val hostname = os[1] as String?
                val protocols = os[2] as List<Protocol>
                // Only the first provider whose dispatch returns true for this socket is
                // configured. If none accepts it, nothing is configured and the result stays null.
                this.providers.firstOrNull { it.dispatch(227892, sslSocket) as Boolean }?.configureTlsExtensions(
                    sslSocket,
                    hostname,
                    protocols,
                )
            }

            8 -> {
                val sslSocket = os[0] as SSLSocket
                // Null when no provider accepts the socket or when the chosen provider's dispatch
                // returns null.
                result = this.providers.firstOrNull { it.dispatch(115272, sslSocket) as Boolean }
                    ?.dispatch(81377, sslSocket) as String?
            }

            10 -> {
                val hostname = os[0] as String
                result = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
            }

            11 -> {
                val message = os[0] as String
                val level = os[1] as Int
                val t = os[2] as Throwable?
                PlatformLog.dispatch(75081, level, message, t)
            }

            else -> return super.dispatch(reduced, *os)
        }
        return result
    }

    override fun dispatch(
        code: Int,
        vararg os: Any?,
    ): Any? = handle(code, *os)

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        handle(311587, sslSocket, hostname, protocols)
    }

    /**
     * The cast expects the dispatched branch to return a Boolean, so a null result throws.
     */
    override fun isCleartextTrafficPermitted(hostname: String): Boolean = handle(259036, hostname) as Boolean

    companion object {
        @JvmField
        val isApi29Plus: Boolean =
            PlatformCheck.dispatch(52558) as Boolean && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        @JvmStatic
        fun handleStatic(
            code: Int,
            vararg os: Any?,
        ): Any? {
            // Uses the same modulus as the instance handler. The single branch returns
            // isApi29Plus, and every other code yields null.
            when (code % (0xCF39C92E.toInt() xor DispatchSeed.value())) {
                21 -> return isApi29Plus
            }
            return null
        }
    }
}
