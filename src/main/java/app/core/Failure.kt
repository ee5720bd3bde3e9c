/*
 * Serializable wrapper around a Throwable whose equality, hash and string form are all computed in
 * one coded dispatcher. equals, hashCode and toString each pass a fixed code that is reduced by a
 * key-dependent modulus. Two Failures are equal only when their exceptions are equal, and the hash
 * is the exception's hash, which keeps the two consistent. The string form is a rebuilt prefix,
 * then the exception, then a closing parenthesis.
 */
package app.core

import java.io.Serializable

class Failure(
    @JvmField val exception: Throwable
) : Serializable {

    private fun dispatchState(code: Int, vararg args: Any?): Any? {
        return when (code % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            973 -> {
                val other = args[0]
                other is Failure && exception == other.exception
            }
            1793 -> exception.hashCode()
            3138 -> {
                val builder = StringBuilder()
                val key = (LabelSalt.value() xor 0xce).toShort()
                val step = (LabelSalt.value() xor 0x16eb).toShort()
                // Decode the obfuscated prefix
                val decoded = IntArray("".length)
                val reader = StringCursor("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val raw = codec.decode(codePoint)
                    val table = KeyTable.keys
                    // Each code point is shifted by a table key XOR (key + key + index * step),
                    // and the table wraps on index modulo its size.
                    decoded[index] = codec.encode((table[index % table.size].toInt() xor (key + key + index * step)) + raw)
                    index++
                }
                builder.append(String(decoded, 0, index)).append(exception).append(')').toString()
            }
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchState(code, *args)

    /**
     * If the reduced code matches no branch, dispatchState returns null and this cast throws.
     */
    override fun toString(): String = dispatchState(318474) as String
    override fun hashCode(): Int = dispatchState(91889) as Int
    override fun equals(other: Any?): Boolean = dispatchState(188673, other) as Boolean
}
