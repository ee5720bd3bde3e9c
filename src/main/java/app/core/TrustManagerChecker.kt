package app.core

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * The factory of chain cleaners (OkHttp's CertificateChainCleaner.Companion): code 1 gives the
 * platform's cleaner for a trust manager, code 2 a cleaner that trusts the given CA certificates.
 */
class TrustManagerChecker(marker: Any? = null) {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> PlatformBase.get().dispatch(292814, args[0] as X509TrustManager)
        2 -> CertificateChainCleaner(TrustAnchorIndex(*args.map { it as X509Certificate }.toTypedArray()))
        else -> null
    }
}

typealias CertificateChainCleanerCompanion = TrustManagerChecker
