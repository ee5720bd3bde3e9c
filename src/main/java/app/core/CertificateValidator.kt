/*
 * Passes certificate chain checks to the subclass's validateChain, either directly through clean
 * or through a numbered dispatch whose branch is the remainder of the call number by a value built
 * from SeedProvider's key.
 */
package app.core

import java.security.cert.Certificate

abstract class CertificateValidator {
    abstract fun validateChain(chain: List<Certificate>, hostname: String): List<Certificate>
    /**
     * Branch 1 reads the chain from args[0] and the hostname from args[1]; any other remainder
     * returns null.
     */
    open fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> clean(args[0] as List<*>, args[1] as String)
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    fun clean(chain: List<*>, hostname: String): List<Certificate> = validateChain(chain as List<Certificate>, hostname)

    companion object {
        @JvmField
        val INSTANCE = TrustManagerChecker()
    }
}

/** Names of the chain cleaner base (OkHttp's CertificateChainCleaner) in other versions of the files. */
typealias ChainValidator = CertificateValidator
typealias ChainCleaner = CertificateValidator
