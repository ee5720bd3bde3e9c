/*
 * Checks a server certificate chain against a hostname through the platform's
 * X509TrustManagerExtensions, and rethrows any CertificateException as an
 * SSLPeerUnverifiedException that carries the original as its cause. Equality and hashing follow
 * the identity of the wrapped trust manager. The companion's dispatch is the factory, and it
 * returns null when the platform rejects the trust manager.
 */
package app.core

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class ChainTrustManager(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
) : CertificateValidator() {
    override fun validateChain(
        chain: List<Certificate>,
        hostname: String
    ): List<Certificate> = try {
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        // The returned list is the chain the platform actually validated, which can be ordered
        // differently from the chain passed in.
        extensions.checkServerTrusted(certificates, PackageMetadata.parametersForCall("", (SeedTable.cachedSeed() xor 0x53d7).toShort()), hostname)
    } catch (e: CertificateException) {
        throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
    }

    override fun equals(other: Any?): Boolean {
        // Comparing with === rather than equals keeps equality consistent with the
        // identityHashCode used in hashCode.
        return other is ChainTrustManager && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }

    companion object {
        /** Code 1: the cleaner of a trust manager, through the platform's trust manager extensions (null if unsupported). */
        fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val trustManager = args[0] as X509TrustManager
                try {
                    ChainTrustManager(trustManager, X509TrustManagerExtensions(trustManager))
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            else -> null
        }
    }
}

typealias AndroidChainCleaner = ChainTrustManager
