/*
 * Supplies TLS settings for an OkHttp client: connection-spec and protocol lists fetched from
 * ClientDefaults, and an SSLSocketFactory built around a caller-supplied X509TrustManager. The
 * factory branch gets an SSLContext from PlatformBase and initialises it with that trust manager.
 * It turns any GeneralSecurityException into an AssertionError. The static entry reuses a passed
 * TlsConfig, or creates one when the first argument is not a TlsConfig.
 */
package app.core

import java.security.GeneralSecurityException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.DefaultConstructorMarker
import okhttp3.Protocol

class TlsConfig() {
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun dispatchPrivate(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> ClientDefaults.dispatchStatic(307859) as List<*>?
            2 -> ClientDefaults.dispatchStatic(26310) as List<*>?
            6 -> {
                val trustManager = args[0] as X509TrustManager?
                try {
                    // The first dispatch on PlatformBase yields the platform object, whose own
                    // dispatch yields the SSLContext; either cast throws if another type comes
                    // back.
                    val socketContext = (PlatformBase.dispatch(266537) as PlatformBase).dispatch(195221) as SSLContext
                    // Null key managers and a null SecureRandom let the installed providers supply
                    // defaults, while the trust array holds only the given manager, which may
                    // itself be null.
                    socketContext.init(null, arrayOf<TrustManager?>(trustManager), null)
                    val socketFactory: SSLSocketFactory = socketContext.socketFactory
                    socketFactory
                } catch (e: GeneralSecurityException) {
                    val key = (KeyNonce.value() xor 0x3f44).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point is moved down by three times the key plus its position.
                        codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + length))
                        length++
                    }
                    throw AssertionError(String(codes, 0, length), e)
                }
            }
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchPrivate(code, *args)

    @Suppress("UNCHECKED_CAST")
    val connectionSpecs: List<TlsConnectionSpec>
        get() = dispatchPrivate(48803) as List<TlsConnectionSpec>

    @Suppress("UNCHECKED_CAST")
    val protocols: List<Protocol>
        get() = dispatchPrivate(138900) as List<Protocol>

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0xcf39c92e.toInt() xor DispatchKey.value())) {
                5 -> (args[0] as? TlsConfig ?: TlsConfig()).dispatchPrivate(334112, args[1] as X509TrustManager?) as SSLSocketFactory?
                else -> null
            }
        }

        /** Code 5: a TLS socket factory over the trust manager (called with the client's companion). */
        @JvmStatic
        fun socketFactoryFor(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
    }
}
