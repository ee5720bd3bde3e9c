package app.core

import android.os.Build

/**
 * The companion of the Android 10 socket adapter (TlsSocketConfigurer): code 1 builds the adapter
 * when it is supported, code 2 tells whether it is (Android's runtime at API 29 or later).
 */
class TlsPlatformSupport {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> if (dispatch(2) as Boolean) TlsSocketConfigurer() else null
        2 -> PlatformBase.isAndroid && Build.VERSION.SDK_INT >= 29
        else -> null
    }
}

/** Sets the offered ALPN protocols on TLS parameters (code 1), as SslParameterUtil does. */
object SslParametersBridge {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = SslParameterUtil.applyApplicationProtocols(code, *args)
}
