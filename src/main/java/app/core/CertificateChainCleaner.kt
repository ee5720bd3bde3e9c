/*
 * Reorders a list of peer certificates into a path that starts at the first certificate and
 * follows issuers towards a trust root, and throws SSLPeerUnverifiedException when no path can be
 * built. Every public override goes through dispatchInternal, which picks a branch from the
 * remainder of its number argument. One branch walks the chain, another checks whether one
 * certificate issued another, and the last two back equals and hashCode. The walk takes
 * certificates from a deque so each input certificate is used at most once. At each step it asks
 * trustRootIndex for a trusted certificate before it searches the remaining input for a signer.
 */
package app.core

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.ArrayList

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * trustRootIndex is the only state here, and equals and hashCode depend on nothing else.
 */
class CertificateChainCleaner(val trustRootIndex: TrustRootIndex) : CertificateValidator() {
    companion object {
        /**
         * A single shared companion object built with a null argument; factory returns this same
         * INSTANCE on every read.
         */
        @JvmField
        val INSTANCE = CertificateChainCleanerCompanion(null)

        val factory: CertificateChainCleanerCompanion get() = INSTANCE
    }
    override fun validateChain(chain: List<Certificate>, hostname: String): List<Certificate> = (dispatchInternal(15017, chain, hostname)) as List<Certificate>

    override fun equals(other: Any?): Boolean = dispatchInternal(139871, other) as Boolean

    override fun hashCode(): Int = dispatchInternal(313375) as Int

    /**
     * The branch is the remainder of i against a key from SeedProvider; a number that matches no
     * branch gives null.
     */
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> (os[0] as List<*>).let { chain ->
            (os[1] as String).let { hostname ->
                val queue = ArrayDeque<Any?>(chain)
                // The first certificate is taken off the queue as the start of the result, so an
                // empty chain makes removeFirst throw NoSuchElementException.
                val result = ArrayList<Any?>()

                // Append the certificate to the result.
                result.add(queue.removeFirst())
                // Records whether a trust root has been reached; after that, running out of
                // signers returns the chain built so far instead of throwing.
                var foundTrustedCertificate = false
                // Each round adds at most one certificate, so the walk stops after nine rounds and
                // then falls through to the failure below.
                for (attempt in 0 until 9) {
                    val lastCertificate = result[result.size - 1]
                    // Builds the message for the ViewCastException that is thrown when a
                    // certificate slot is null, both here and in the signer search.
                    val castKey = (OffsetSource.getInt() xor 0x7b22).toShort().toInt()
                    val castCodes = IntArray("".length)
                    val castReader = CodePointReader("")
                    var castLength = 0
                    while (castReader.hasMore()) {
                        val code = castReader.nextCode()
                        val strategy = CodeStrategy.forCode(code)
                        castCodes[castLength] = strategy.shift(strategy.offset(code) - (castKey xor castLength))
                        castLength++
                    }
                    val castMessage = String(castCodes, 0, castLength)
                    if (lastCertificate == null) {
                        throw ViewCastException(castMessage)
                    }
                    val toVerify = lastCertificate as X509Certificate
                    // A non-null answer is treated as a trust anchor for toVerify and ends the
                    // search through the input.
                    val trustedCertificate = trustRootIndex.dispatch(344881, toVerify) as X509Certificate?

                    if (trustedCertificate != null) {
                        // The trusted certificate is not added when it is the starting certificate
                        // itself: for input [A] with A trusted, the result stays [A] instead of
                        // [A, A].
                        if (result.size > 1 || toVerify != trustedCertificate) {
                            result.add(trustedCertificate)
                        }

                        // The issuer check with the same certificate passed twice asks whether it
                        // is self-signed, which marks the end of the path.
                        if (dispatchInternal(307834, trustedCertificate, trustedCertificate) as Boolean) {
                            return@let result // Self-signed!
                        }
                        foundTrustedCertificate = true
                    } else {
                        // Look for the certificate in the rest of the chain that signed the last one.
                        val iterator = queue.iterator()
                        var signingCertificate: X509Certificate
                        do {
                            if (!iterator.hasNext()) {
                                // No signer is left: without a trust root this is a failure that
                                // names toVerify, and with one the partial chain is returned.
                                if (!foundTrustedCertificate) {
                                    throw SSLPeerUnverifiedException(
                                        LiteralDecoder.decode("", (SecureRandomSource.nextInt2() xor 0x4720).toShort()) + toVerify
                                    )
                                }
                                return@let result
                            }
                            val next = iterator.next() ?: throw ViewCastException(castMessage)
                            signingCertificate = next as X509Certificate
                        } while (!(dispatchInternal(307834, toVerify, signingCertificate) as Boolean))
                        // Removing the signer from the queue stops later rounds from picking it
                        // again.
                        iterator.remove()
                        result.add(signingCertificate)
                    }
                }
                // After nine rounds with no self-signed root, the failure message is followed by
                // the chain built so far.
                val failKey = (SeedTable.getCachedIndex() xor 0x474d).toShort().toInt()
                val failCodes = IntArray("".length)
                val failReader = CodePointReader("")
                var failLength = 0
                while (failReader.hasMore()) {
                    val code = failReader.nextCode()
                    val strategy = CodeStrategy.forCode(code)
                    failCodes[failLength] = strategy.shift((failKey xor failLength) + strategy.offset(code))
                    failLength++
                }
                throw SSLPeerUnverifiedException(StringBuilder().append(String(failCodes, 0, failLength)).append(result).toString())
            }
        }
        // The subject and issuer names must match before the signature is checked, because &&
        // short-circuits. Any GeneralSecurityException from verify means the certificate was not
        // issued by that one.
        6 -> (os[0] as X509Certificate).let { certificate ->
            val issuerCertificate = os[1] as X509Certificate
            certificate.issuerDN == issuerCertificate.subjectDN && try {
                certificate.verify(issuerCertificate.publicKey)
                true
            } catch (e: GeneralSecurityException) {
                false
            }
        }
        // Equal when this is the same object, or when the other object is a
        // CertificateChainCleaner with an equal trustRootIndex.
        973 -> (os[0]).let { other -> other === this || other is CertificateChainCleaner && other.trustRootIndex == trustRootIndex }
        // Derived only from trustRootIndex, which keeps it consistent with equals.
        1793 -> (trustRootIndex.hashCode())
        else -> null
    }
    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

}
