package app.core

import java.security.cert.Certificate
import okhttp3.TlsVersion

/**
 * The TLS handshake of a connection of the copied HTTP client (OkHttp's Handshake): the TLS version,
 * the cipher suite, the local certificates and the peer's chain, read once when first asked for.
 */
class CertificateConfig(
    @JvmField val tlsVersion: TlsVersion,
    @JvmField val cipherSuite: CipherSuite,
    @JvmField val localCertificates: List<Certificate>,
    peerCertificates: () -> Any?
) {
    /** The peer's certificate chain. */
    @Suppress("UNCHECKED_CAST")
    val chain: List<Certificate> by lazy { peerCertificates() as List<Certificate> }
}
