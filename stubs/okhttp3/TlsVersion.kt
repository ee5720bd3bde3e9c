// Stand-in for okhttp3.TlsVersion (OkHttp 3/4): the TLS versions of the copied HTTP client in app.core, with the
// obfuscated companion entry MTC that HandshakeReader calls (code 1 = forJavaName, whose body is the app.core copy
// TlsVersionParser).
package okhttp3

import app.core.TlsVersionParser

enum class TlsVersion(private val protocolName: String) {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");

    /** The JSSE name of this version, as SSLSocket.setEnabledProtocols takes it. */
    fun javaName(): String = protocolName

    companion object {
        fun MTC(code: Int, vararg args: Any?): Any? = TlsVersionParser().dispatch(code, *args)
    }
}
