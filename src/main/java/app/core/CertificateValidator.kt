package app.core

import java.security.cert.Certificate

abstract class CertificateValidator {
    abstract fun validateChain(chain: List<Certificate>, hostname: String): List<Certificate>
    abstract fun dispatch(i: Int, vararg args: Any?): Any?

    companion object {
        @JvmField
        val INSTANCE = TrustManagerChecker()
    }
}
