/*
 * Enumerates the connection routes for one target. It selects proxies for the target's URL,
 * resolves socket addresses for each proxy in turn, and returns routes in groups. Routes the cache
 * flags are postponed and handed out only after no fresh route remains. Proxy selection runs in
 * the constructor. Callers should check that another route exists before asking for the next
 * group, because asking when none is left throws. The proxy list, its cursor, the current proxy's
 * addresses and the postponed list are shared by all branches. The listener hears about proxy
 * selection and DNS lookups before and after each.
 */
package app.core

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.SocketException
import java.net.UnknownHostException

class ProxyRouteSelector @Throws(SocketException::class, UnknownHostException::class) constructor(
    private val address: ConnectionTarget,
    private val routeCache: Cache2,
    private val task: CancelableTask,
    private val listener: BaseHolder2
) {

    private var proxies: List<Proxy> = emptyList()
    /**
     * Cursor into proxies. It is reset to 0 whenever a new list is selected.
     */
    private var nextProxyIndex = 0
    /**
     * Holds routes the cache flagged. They are kept across calls until a call finds no fresh route
     * at all.
     */
    private val postponedRoutes: MutableList<ProxyRoute> = mutableListOf()
    /**
     * Replaced each time a proxy is taken, so it always belongs to the most recently taken proxy.
     */
    private var socketAddresses: List<InetSocketAddress> = emptyList()

    companion object {
        @JvmField
        val socketHostResolver = SocketHostResolver()

        /** 5: the selector's address, for its proxy list. */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            if (code % (0xcf39c92e.toInt() xor app.core.SeedProvider.getIntKey()) == 5) (args[0] as ProxyRouteSelector).address else null
    }

    init {
        // Selects proxies at construction from the target's URL and its explicit proxy, if any.
        // This may throw.
        dispatchInternal(172693, address.dispatch(352888) as Codec, address.dispatch(356637) as Proxy?)
    }

    @Throws(SocketException::class, UnknownHostException::class)
    private fun dispatchInternal(classCode: Int, vararg arg1: Any?): Any? {
        return when (classCode % (0xCF39C92E.toInt() xor app.core.SeedProvider.getIntKey())) {
            // Whether another route can be offered
            1 -> dispatchInternal(105118) as Boolean || postponedRoutes.isNotEmpty()
            // Collects the routes of the next proxy, falling back to the postponed ones
            2 -> {
                // Throws NoSuchElementException once proxies and postponed routes are both
                // exhausted.
                if (!(dispatch(251519) as Boolean)) {
                    throw NoSuchElementException()
                }
                val routes = ArrayList<ProxyRoute>()
                // Stops at the first proxy that yields at least one fresh route. For example, if
                // proxy A's two addresses are both flagged, both are postponed and proxy B is
                // tried. If B's one address is fresh, the group holds just that route.
                while (dispatchInternal(105118) as Boolean) {
                    val proxy = dispatchInternal(90103) as Proxy
                    for (socketAddress in socketAddresses) {
                        val route = ProxyRoute(address, proxy, socketAddress)
                        if (routeCache.dispatch(296569, route) as Boolean) {
                            postponedRoutes.add(route)
                            continue
                        }
                        routes.add(route)
                    }
                    if (routes.isNotEmpty()) {
                        break
                    }
                }
                // Postponed routes are returned, all at once, only when every remaining proxy gave
                // nothing fresh. The list is then cleared.
                if (routes.isEmpty()) {
                    routes.addAll(postponedRoutes)
                    postponedRoutes.clear()
                }
                RouteGroup(routes)
            }
            // Whether another proxy is left
            6 -> nextProxyIndex < proxies.size
            // Takes the next proxy and resolves its socket addresses
            7 -> {
                // Taking a proxy also resolves its addresses. With none left, a SocketException
                // carrying the target's host and the proxy list is thrown.
                if (dispatchInternal(105118) as Boolean) {
                    val proxy = proxies[nextProxyIndex++]
                    dispatchInternal(360392, proxy)
                    return proxy
                }
                val builder = StringBuilder()
                    .append(TextDecoder.decodeShifted("", (ShiftSeed.get() xor 0x6168).toShort()))
                    .append((address.dispatch(217744) as Codec).dispatch(274049) as String)
                val key = (app.core.SeedProvider.getIntKey() xor 0xffffe0fb.toInt()).toShort().toInt()
                val message = builder.append(decodeString("") { code, index -> (key xor index) + code })
                    .append(proxies).toString()
                throw SocketException(message)
            }
            // Resolves the socket addresses to try for the given proxy
            8 -> {
                val proxy = arg1[0] as Proxy
                val addresses = ArrayList<InetSocketAddress>()
                // Assigned before it is filled, so a failed resolution leaves an empty or partial
                // list as the current one.
                socketAddresses = addresses
                val host: String
                val port: Int
                // HTTP-type proxies are reached at the proxy's own address. Direct and SOCKS
                // connections use the target's host and port.
                if (proxy.type() != Proxy.Type.DIRECT && proxy.type() != Proxy.Type.SOCKS) {
                    val proxyAddress = proxy.address()
                    if (proxyAddress !is InetSocketAddress) {
                        val builder = StringBuilder()
                        val key = (OffsetSeed.get() xor 0xa41).toShort().toInt()
                        val message = builder.append(decodeString("") { code, index ->
                            code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (key + index))
                        }).append(proxyAddress.javaClass).toString()
                        throw IllegalArgumentException(message)
                    }
                    host = socketHostResolver.dispatch(202717, proxyAddress) as String
                    port = proxyAddress.port
                } else {
                    host = (address.dispatch(371658) as Codec).dispatch(22531) as String
                    port = (address.dispatch(292824) as Codec).dispatch(266546) as Int
                }
                // Ports outside 1..65535 raise a SocketException naming host:port. For example,
                // port 0 fails.
                if (1 <= port && 65535 >= port) {
                    if (proxy.type() == Proxy.Type.SOCKS) {
                        // A SOCKS address is left unresolved for the proxy to resolve, so no
                        // lookup is done and no listener event is sent.
                        addresses.add(InetSocketAddress.createUnresolved(host, port))
                        return null
                    }
                    listener.dispatch(259037, task, host)
                    // The listener is told before the lookup and again after a non-empty result.
                    // An empty result raises UnknownHostException with the host.
                    val resolved: List<InetAddress> = (address.dispatch(142655) as HostLookup).lookup(host)
                    if (resolved.isNotEmpty()) {
                        listener.onHostResolved(task, host, resolved)
                        for (inetAddress in resolved) {
                            // Makes one socket address per resolved IP, in lookup order, all with
                            // the same port.
                            addresses.add(InetSocketAddress(inetAddress, port))
                        }
                        return null
                    }
                    val builder = StringBuilder().append(address.dispatch(15019) as HostLookup)
                    val key = (ShiftSeed.get() xor 0x72a2).toShort().toInt()
                    val message = builder.append(decodeString("") { code, index -> code - (key + key + key + index) })
                        .append(host).toString()
                    throw UnknownHostException(message)
                }
                val builder = StringBuilder()
                val first = (app.core.SeedProvider.getIntKey() xor 0xffffaef2.toInt()).toShort().toInt()
                val second = (app.core.SeedProvider.getIntKey() xor 0xffffaf06.toInt()).toShort().toInt()
                val prefixed = builder.append(decodeString("") { code, index -> code - (index * second xor first) })
                    .append(host).append(':').append(port)
                val key = (MaskSeed.get() xor 0x58db).toShort().toInt()
                val message = prefixed.append(decodeString("") { code, index -> key + key + index + code }).toString()
                throw SocketException(message)
            }
            // Selects the proxies to try for the given url
            9 -> {
                val url = arg1[0] as Codec
                val proxy = arg1[1] as Proxy?
                val provider = ProxyProvider(this, proxy, url)
                listener.dispatch(135157, task, url)
                // ProxyProvider computes the list. The cursor is reset so iteration starts from
                // its first proxy.
                val selected = provider.getProxies()
                proxies = selected
                nextProxyIndex = 0
                listener.onProxiesSelected(task, url, selected)
                null
            }
            else -> null
        }
    }

    @Throws(SocketException::class, UnknownHostException::class)
    fun dispatch(classCode: Int, vararg arg1: Any?): Any? = dispatchInternal(classCode, *arg1)
}

// Rebuilds a string by remapping each code point of the encoded text
private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the code point count, so count never
    // overruns it.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = GlyphMapper.forCode(codePoint)
        // Each code point becomes an index within its glyph mapper. The lambda shifts it by
        // position, and it is mapped back to a code point.
        codes[count] = mapper.fromIndex(shift(mapper.toIndex(codePoint), count))
        count++
    }
    return String(codes, 0, count)
}
