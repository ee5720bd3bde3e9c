package app.core

import java.net.InetAddress
import java.net.UnknownHostException

/** The system's host name resolver: [HostResolver.SYSTEM] of the copied HTTP client (OkHttp's Dns.SYSTEM). */
class ClassResolver : HostResolver {
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply { initCause(e) }
        }
    }

    override fun dispatch(arg1: Int, vararg arg2: Any?): Any? {
        return when (arg1 % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> lookup(arg2[0] as String)
            else -> null
        }
    }
}
