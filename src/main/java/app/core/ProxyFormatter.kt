/*
 * Builds a request-line string from a ServiceRegistry and a proxy type. The string is text from
 * the registry, a space, then either the full target or a string joined from its two parts,
 * followed by a tail built at run time. A separate boolean case decides which form of the target
 * is used.
 */
package app.core

import java.net.Proxy

/**
 * Formats the request line of a request for the given proxy type.
 */
object ProxyFormatter {
    // The operation index selects the member that runs.
    private fun describe(index: Int, vararg args: Any?): Any? {
        // The case is chosen by the index remainder modulo a key-derived value. An index that
        // matches no case returns null.
        when (index % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val registry = args[0] as ServiceRegistry
                val type = args[1] as Proxy.Type
                val builder = StringBuilder()
                builder.append(registry.dispatch(18777) as String)
                builder.append(' ')
                val formatter = ProxyFormatter
                // Only the case that returns a Boolean fits this cast. It gives true for an HTTP
                // proxy when the registry flag is false.
                val appendFull = formatter.describe(172689, registry, type) as Boolean
                val target = registry.dispatch(202726) as RequestTarget
                if (appendFull) {
                    builder.append(target)
                } else {
                    // Otherwise the target is turned into a string by the case that joins its two
                    // parts.
                    builder.append(formatter.dispatch(364140, target) as String)
                }
                // The tail is built per code point: a KeyTable entry xored with twice the shift
                // plus the position times the step, added to the value.
                val tailShift = (MaskProvider.getIntKey() xor 0xffffff96.toInt()).toShort()
                val tailStep = (MaskProvider.getIntKey() xor 0xfffffa8e.toInt()).toShort()
                val tailCodes = IntArray("".length)
                val tailReader = CodePointReader("")
                var tailLength = 0
                while (tailReader.hasNext()) {
                    val codePoint = tailReader.next()
                    val transform = CharTransform.forCodePoint(codePoint)
                    val value = transform.toValue(codePoint)
                    val keys = KeyTable.KEYS
                    tailCodes[tailLength] = transform.fromValue(
                        (keys[tailLength % keys.size].toInt() xor (tailShift + tailShift + tailLength * tailStep)) + value
                    )
                    tailLength++
                }
                return builder.append(String(tailCodes, 0, tailLength)).toString()
            }
            2 -> {
                val target = args[0] as RequestTarget
                val prefix = target.dispatch(251521) as String
                // The second part may be null, and then only the first part is returned.
                val suffix = target.dispatch(3759) as String?
                return if (suffix != null) prefix + "" + suffix else prefix
            }
            5 -> {
                val registry = args[0] as ServiceRegistry
                val type = args[1] as Proxy.Type
                // For example, HTTP with the flag false gives true, while SOCKS, DIRECT or a true
                // flag gives false.
                return !(registry.dispatch(240262) as Boolean) && type == Proxy.Type.HTTP
            }
        }
        return null
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = describe(index, *args)
}
