/*
 * Maps a protocol identifier string to the matching okhttp3 Protocol constant and fails with an
 * IOException for any unknown value. Calls go through invoke with an int code. The remainder of
 * that code, modulo a divisor derived from SeedProvider.getIntKey(), selects the case, and any
 * other remainder returns null.
 */
package app.core

import java.io.IOException
import okhttp3.Protocol

class ProtocolParser {

    operator fun invoke(i: Int, vararg args: Any?): Any? = parse(i, *args)

    private fun parse(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val protocol = args[0] as String

                // Each constant's toString gives its wire identifier, such as http/1.1 for
                // HTTP_1_1. The comparison uses String equality, so it is exact and
                // case-sensitive.
                when (protocol) {
                    Protocol.HTTP_1_0.toString() -> Protocol.HTTP_1_0
                    Protocol.HTTP_1_1.toString() -> Protocol.HTTP_1_1
                    Protocol.H2_PRIOR_KNOWLEDGE.toString() -> Protocol.H2_PRIOR_KNOWLEDGE
                    Protocol.HTTP_2.toString() -> Protocol.HTTP_2
                    Protocol.SPDY_3.toString() -> Protocol.SPDY_3
                    Protocol.QUIC.toString() -> Protocol.QUIC
                    else -> {
                        // The exception text is a prefix built from CodePointReader, CodeStrategy
                        // and KeyTable, followed by the unrecognized input. Because this branch
                        // throws, case 1 never returns null.
                        val mask = (SeedProvider.getIntKey() xor 0xffffa798.toInt()).toShort().toInt()
                        val step = (SeedProvider.getIntKey() xor 0xffff83bd.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val strategy = CodeStrategy.forCode(code)
                            val offset = strategy.offset(code)
                            val keys = KeyTable.values
                            codes[n] = strategy.shift(offset - (keys[n % keys.size].toInt() xor n * step + mask))
                            n++
                        }
                        val text = StringBuilder().append(String(codes, 0, n)).append(protocol).toString()
                        throw IOException(text)
                    }
                }
            }
            else -> null
        }
    }
}
