package app.core

import java.io.IOException
import java.net.InetSocketAddress

/**
 * Finds the connection for a call's exchange (OkHttp's ExchangeFinder): one from the pool that fits
 * the address, or a new one to the next route the [ProxyRouteSelector] offers, which it puts in the
 * pool. Codes: 3 the address, 5 an exchange failed.
 */
class ExchangeFinder(
    private val call: RealCall,
    @JvmField val address: Address,
    private val eventListener: BaseHolder2
) {
    private var routeSelector: ProxyRouteSelector? = null
    private var routeSelection: RouteIterator? = null

    fun find(connectTimeout: Int, readTimeout: Int, writeTimeout: Int): StreamHandle {
        while (true) {
            val connection = findConnection(connectTimeout, readTimeout)
            if (connection.isHealthy()) return connection.newCodec(readTimeout, writeTimeout)
            connection.noNewExchanges()
        }
    }

    private fun findConnection(connectTimeout: Int, readTimeout: Int): RealConnection {
        if (call.isTaskCancelled()) throw IOException("Canceled")
        val pool = call.client.cache!!.pool
        call.connection?.let { return it }
        if (synchronized(pool) { pool.tryAcquire(address, call, emptyList(), false) }) return call.connection!!
        while (true) {
            val route = nextRoute()
            val connection = RealConnection(route)
            try {
                connection.connect(connectTimeout, readTimeout)
            } catch (e: IOException) {
                call.client.routeDatabase.failed(route)
                if (routeSelection?.hasNext() != true && routeSelector?.dispatch(1) != true) throw e
                continue
            }
            call.client.routeDatabase.connected(route)
            synchronized(pool) {
                pool.dispatch(4, connection)
                call.acquireConnectionNoEvents(connection)
            }
            return connection
        }
    }

    private fun nextRoute(): ProxyRoute {
        routeSelection?.let { if (it.hasNext()) return it.next() }
        val selector = routeSelector
            ?: ProxyRouteSelector(address, call.client.routeDatabase, call, eventListener).also { routeSelector = it }
        return (selector.dispatch(2) as RouteIterator).also { routeSelection = it }.next()
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            3 -> address
            5 -> {
                call.connection?.dispatch(8, call, args[0])
                null
            }
            else -> null
        }
    }
}

/** The routes that failed to connect lately (OkHttp's RouteDatabase); code 3: whether to try a route last. */
class RouteDatabase {
    private val failedRoutes = LinkedHashSet<ProxyRoute>()

    @Synchronized
    fun failed(route: ProxyRoute) {
        failedRoutes.add(route)
    }

    @Synchronized
    fun connected(route: ProxyRoute) {
        failedRoutes.remove(route)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? =
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 3) synchronized(this) { args[0] in failedRoutes } else null
}

/** Code 1: the host to connect to for a socket address (its IP when resolved, else its name). */
class SocketHostResolver {
    fun dispatch(code: Int, vararg args: Any?): Any? {
        val address = args[0] as InetSocketAddress
        return if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 1) {
            address.address?.hostAddress ?: address.hostName
        } else {
            null
        }
    }
}

/** The route selector's names for the address, the route database, the resolver and a selection of routes. */
typealias ConnectionTarget = Address
typealias Cache2 = RouteDatabase
typealias HostLookup = HostResolver
typealias RouteGroup = RouteIterator
typealias RouteAddress = Address
typealias ImmutableLists = ByteMath
