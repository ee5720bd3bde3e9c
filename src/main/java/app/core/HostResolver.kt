package app.core

import java.net.InetAddress

/**
 * Resolves the IP addresses of a host name.
 */
interface HostResolver {
    /**
     * Returns the IP addresses of `hostname`.
     */
    fun lookup(hostname: String): List<InetAddress>

    fun dispatch(arg1: Int, vararg arg2: Any?): Any?

    companion object {

        /** Default implementation. */
        @JvmField
        val SYSTEM: HostResolver = ClassResolver()
    }
}

/** The HTTP client's name for it (OkHttp's Dns). */
typealias Dns = HostResolver
