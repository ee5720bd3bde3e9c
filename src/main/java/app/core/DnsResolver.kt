/*
 * Resolves a host name to all of its addresses through InetAddress. A NullPointerException thrown
 * during the lookup becomes an UnknownHostException, which keeps the original exception as its
 * cause. dispatch routes to lookup by an integer code.
 */
package app.core

import java.net.InetAddress
import java.net.UnknownHostException

class DnsResolver : HostResolver {

    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            val keyA = (ClassSeed.value() xor 0x2deb).toShort()
            val keyB = (ClassSeed.value() xor 0x1a85).toShort()
            val chars = IntArray("".length)
            val text = EncodedString("")
            var length = 0
            while (text.hasNext()) {
                val code = text.next()
                val mapper = CharMapper.forChar(code)
                // Each code point is rebuilt from its CharMapper offset plus the position and
                // keyA, minus keyB. The finished text becomes a prefix, and the host name is
                // appended to it.
                chars[length] = mapper.fromOffset(keyA + length + mapper.toOffset(code) - keyB)
                length++
            }
            throw UnknownHostException(String(chars, 0, length) + hostname).apply { initCause(e) }
        }
    }

    /**
     * Calls lookup with the first vararg cast to String only when arg1 modulo the xored key equals
     * 1, and returns null otherwise.
     */
    override fun dispatch(arg1: Int, vararg arg2: Any?): Any? =
        if (arg1 % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 1) lookup(arg2[0] as String) else null

}
