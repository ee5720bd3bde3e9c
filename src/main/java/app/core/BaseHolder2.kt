package app.core

import java.net.InetAddress
import java.net.Proxy

/**
 * Hears the steps of a call of the copied HTTP client (OkHttp's EventListener, by code); this one,
 * the client's default, hears nothing.
 */
open class BaseHolder2 {
    open fun dispatch(code: Int, vararg args: Any?): Any? = null

    open fun onHostResolved(call: CancelableTask, host: String, addresses: List<InetAddress>) {}

    open fun onProxiesSelected(call: CancelableTask, url: Codec, proxies: List<Proxy>) {}
}

/** Makes the event listener of each call (OkHttp's EventListener.Factory). */
open class EventListenerFactory {
    open fun create(call: RealCall): BaseHolder2 = BaseHolder2()
}

/** Where the client keeps cookies (OkHttp's CookieJar); the client's default has none. */
interface CookieJar

/** The client's connection pool under the name it gives it. */
typealias CacheHolder = ConnectionPoolWrapper
