package app.core

import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

/** The JDK 9 ALPN calls of the TLS platforms: set the offered protocols, read the selected one (code 1 each). */
object SslParameterUtil {
    @JvmStatic
    fun applyApplicationProtocols(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (args[0] as SSLParameters).applicationProtocols = args[1] as Array<String>
                null
            }
            else -> null
        }
    }

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 1) (args[0] as SSLSocket).applicationProtocol else null
}
