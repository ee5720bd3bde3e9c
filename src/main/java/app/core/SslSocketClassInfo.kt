package app.core

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class SslSocketClassInfo @Throws(NoSuchMethodException::class) constructor(
    sslSocketClass: Class<in SSLSocket>,
    val sslSocketFactoryClass: Class<in SSLSocketFactory>,
    val paramClass: Class<*>
) : AlpnSocketAdapter(sslSocketClass) {

    companion object
}
