/*
 * Supplies the certificate chain for a hostname through invoke or cleanedChain. The provider is
 * asked for a ChainCleaner. If one is returned, it cleans the list; otherwise the original list is
 * used. Every element is cast to X509Certificate, so a non-certificate entry throws
 * ClassCastException.
 */
package app.core

import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

class CertificateChainLoader(
    @JvmField val provider: CertificatePolicy,
    @JvmField val certificates: List<*>,
    @JvmField val hostname: String
) : Lambda<Any?>(0), ResultSupplier<Any?> {

    private fun handle(key: Int, vararg args: Any?): Any? {
        val collection: Collection<*>
        when (key % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> {
                val cleaner = provider.dispatch(319094) as ChainCleaner?
                val chain: Iterable<*> = cleaner?.clean(certificates, hostname) ?: certificates
                collection = chain.map { it as X509Certificate }
            }
            // This branch re-enters handle through cleanedChain instead of building the list
            // itself.
            1842 -> collection = cleanedChain()
            else -> return null
        }
        return collection
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    override fun invoke(): Any? = handle(39382)

    @Suppress("UNCHECKED_CAST")
    fun cleanedChain(): List<X509Certificate> = handle(289059) as List<X509Certificate>
}
