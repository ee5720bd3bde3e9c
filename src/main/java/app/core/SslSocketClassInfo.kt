package app.core

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class SslSocketClassInfo @Throws(NoSuchMethodException::class) constructor(
    sslSocketClass: Class<in SSLSocket>,
    val sslSocketFactoryClass: Class<in SSLSocketFactory>,
    val paramClass: Class<*>
) : AlpnSocketAdapter(sslSocketClass) {

    companion object {
        /**
         * Code 4: the adapter of the platform's default TLS socket classes (bit 1 of the mask: the
         * default package), or null when they lack the members it calls.
         */
        @JvmStatic
        fun callStatic(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            4 -> try {
                val factory = SSLSocketFactory.getDefault() as SSLSocketFactory
                @Suppress("UNCHECKED_CAST")
                SslSocketClassInfo(
                    factory.createSocket().javaClass as Class<in SSLSocket>,
                    factory.javaClass as Class<in SSLSocketFactory>,
                    factory.javaClass
                )
            } catch (e: Exception) {
                PlatformBase.get().log("No TLS socket adapter for the platform's sockets", PlatformBase.WARN, e)
                null
            }
            else -> null
        }
    }
}

object SslSocketClassInfoFactory {
    val instance: SslSocketClassInfo.Companion get() = SslSocketClassInfo.Companion
}
