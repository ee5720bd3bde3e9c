package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * The CA certificates a chain cleaner trusts (OkHttp's TrustRootIndex): code 3267 gives the trusted
 * certificate that issued and signed the given one, or null.
 */
interface TrustRootIndex {
    fun dispatch(i: Int, vararg os: Any?): Any?
}

typealias TlsFlags = TrustRootIndex

/** The index of an Android trust manager, through its own issuer lookup method (TlsPlatform case 3). */
class ReflectiveIssuerLookup(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            973 -> equals(os[0])
            1793 -> hashCode()
            3267 -> try {
                (findByIssuerAndSignatureMethod.invoke(trustManager, os[0] as X509Certificate) as TrustAnchor?)
                    ?.trustedCert
            } catch (e: IllegalAccessException) {
                throw AssertionError(e)
            } catch (e: InvocationTargetException) {
                null
            }
            else -> null
        }

    override fun equals(other: Any?): Boolean = other is ReflectiveIssuerLookup &&
        trustManager === other.trustManager && findByIssuerAndSignatureMethod == other.findByIssuerAndSignatureMethod

    override fun hashCode(): Int = System.identityHashCode(trustManager) + 31 * findByIssuerAndSignatureMethod.hashCode()
}
