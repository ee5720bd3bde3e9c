/*
 * Wraps a fixed list of certificates and hands it out through an integer-keyed dispatcher. The
 * key's remainder by a divisor computed at runtime picks the case. getCertificates and invoke pass
 * fixed keys into that dispatcher, and getCertificates casts whatever comes back to a certificate
 * list.
 */
package app.core

import java.security.cert.Certificate

class CertificateListSupplier : ResultSupplier<Any?>, () -> Any? {

    @JvmField
    val certificates: List<Certificate>

    /**
     * Stores the caller's list as given, with no copy and no check.
     */
    constructor(certificates: List<Certificate>) {
        this.certificates = certificates
    }

    private fun dispatchList(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                return certificates
            }
            1842 -> {
                return getCertificates()
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchList(i, *os)
    }

    fun getCertificates(): List<Certificate> {
        return dispatchList(30033) as List<Certificate>
    }

    override fun invoke(): Any? {
        return dispatchList(167018)
    }
}
