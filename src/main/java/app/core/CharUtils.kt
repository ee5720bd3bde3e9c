/*
 * Character and radix helpers reached through one coded dispatcher whose code is reduced by a
 * key-dependent modulus, and unmatched codes return null. One branch checks a radix against the
 * span 2..36 and throws IllegalArgumentException naming the value and the span, another returns
 * Character.digit for a char and radix, and a third tests for whitespace.
 */
package app.core

internal object CharUtils {

    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val value = args[0] as Int
                if (!(IntSpan(2, 36).dispatch(138899, value) as Boolean)) {
                    throw IllegalArgumentException(
                        StringCodec.decodeKeyed(
                            "",
                            (TextSalt.value() xor 0xffffa235.toInt()).toShort(),
                            (TextSalt.value() xor 0xffffe1aa.toInt()).toShort()
                        ) + value
                            + StringUnmasker.unmask("", (MessageSalt.value() xor 0x3f77).toShort())
                            + IntSpan(2, 36)
                    )
                }
                value
            }
            // Character.digit returns -1 when the char is not a valid digit in the given radix.
            2 -> Character.digit((args[0] as Char).code, args[1] as Int)
            3 -> {
                val char = args[0] as Char
                // Adding isSpaceChar also counts Unicode space characters such as the no-break
                // space, which isWhitespace alone rejects.
                Character.isWhitespace(char) || Character.isSpaceChar(char)
            }
            else -> null
        }
    }
}
