/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be found by name and
 * confirmed by signature. The constructor groups certificates under their subject principal.
 * matchCertificate looks up the bucket for a certificate's issuer and returns the first member
 * whose key verifies it. Equality and hashing follow the map.
 */
package app.core

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class TrustAnchorIndex(vararg caCerts: X509Certificate) : PlainMarker, TrustRootIndex {
    /**
     * The insertion-ordered map and sets keep the constructor's argument order, which decides
     * which candidate is tried first when several share a subject.
     */
    @JvmField
    val certificatesByPrincipal: MutableMap<X500Principal, MutableSet<X509Certificate>> =
        LinkedHashMap()

    // Returns a CA certificate whose subject is the certificate's issuer and whose key verifies it.
    private fun matchCertificate(certificate: X509Certificate): X509Certificate? {
        val potentialPrincipalIssuer: X500Principal = certificate.getIssuerX500Principal()
        val certificates: MutableSet<X509Certificate>? =
            certificatesByPrincipal[potentialPrincipalIssuer]
        if (certificates == null) {
            return null
        }
        for (element in certificates) {
            val potentialIssuer: X509Certificate = element
            // verify throws on a wrong key or bad signature; any exception counts as a mismatch
            // and the next candidate is tried.
            val matchesSignature = try {
                certificate.verify(potentialIssuer.getPublicKey())
                true
            } catch (e: Exception) {
                false
            }
            if (matchesSignature) return potentialIssuer
        }
        return null
    }

    // Routes numeric call codes to the members of this class.
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor RuntimeSeed.value())) {
            973 -> equals(os[0])
            1793 -> hashCode()
            3267 -> matchCertificate(os[0] as X509Certificate)
            else -> null
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrustAnchorIndex) return false
        return other.certificatesByPrincipal == certificatesByPrincipal
    }

    override fun hashCode(): Int {
        return certificatesByPrincipal.hashCode()
    }

    /**
     * Sits after the map declaration, so the map exists before it is filled; a certificate equal
     * to one already in its subject's set is not added twice.
     */
    init {
        for (caCert in caCerts) {
            val subject: X500Principal = caCert.getSubjectX500Principal()
            val existing: MutableSet<X509Certificate>? = certificatesByPrincipal.get(subject)
            if (existing == null) {
                val set: MutableSet<X509Certificate> = LinkedHashSet()
                certificatesByPrincipal.put(subject, set)
                set.add(caCert)
            } else {
                existing.add(caCert)
            }
        }
    }
}
