package app.core

import android.content.Context

/**
 * The interceptor that the DI module makes with the application (its class is named by a hidden
 * string) and adds to the HTTP client's builder: it hands each request on down the chain.
 */
class ClientSettings(private val context: Context) : Interceptor {
    override fun attach(host: ViewHost2): Response2 = host.proceed(host.request())

    override fun dispatch(i: Int, vararg objectArray: Any?): Any? = null
}
