/*
 * Supplies the proxy list for a request URI. An explicit proxy wins, and a URI without a host gets
 * a direct connection. Otherwise the ProxySelector reached through the client is consulted.
 * getProxies, invoke and dispatch codes 1 and 1842 all return this same list.
 */
package app.core

import java.net.Proxy
import java.net.ProxySelector
import java.net.URI
import kotlin.jvm.internal.Lambda

internal class ProxyProvider(
    @JvmField val client: ProxyRouteSelector,
    @JvmField val proxy: Proxy?,
    @JvmField val uriProvider: Codec,
) : Lambda<Any>(0),
    ResultSupplier<Any> {

    fun getProxies(): List<Proxy> {
        return if (proxy != null) listOf(proxy) else {
            val uri = uriProvider.dispatch(292829) as URI
            if (uri.host == null) {
                ImmutableLists.of(Proxy.NO_PROXY)
            } else {
                val proxySelector =
                    (ProxyRouteSelector.dispatchStatic(330357, client) as RouteAddress).dispatch(138907) as ProxySelector
                // A null or empty selection falls back to NO_PROXY, so every path returns at least
                // one entry.
                proxySelector
                    .select(uri)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { ImmutableLists.copyOf(it) }
                    ?: ImmutableLists.of(Proxy.NO_PROXY)
            }
        }
    }

    // Routes numeric call codes to the members above.
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xcf39c92e.toInt() xor RuntimeSeed.value())) {
            1, 1842 -> getProxies()
            else -> null
        }

    override fun invoke(): Any = getProxies()
}
