package app.core

import java.security.cert.X509Certificate
import javax.net.ssl.SSLSession
import org.conscrypt.ConscryptHostnameVerifier

object HostnameVerifierHolder : ConscryptHostnameVerifier {
    /** Conscrypt leaves the host check to the client, whose HostnameVerifier checks it after the handshake. */
    override fun verify(certs: Array<out X509Certificate>?, hostname: String?, session: SSLSession?): Boolean = true

    val instance: HostnameVerifierHolder get() = this
}
