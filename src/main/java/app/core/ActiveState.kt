/*
 * Wraps one Boolean flag behind a dispatch method that maps integer identifiers to branches: one
 * returns the flag, and another builds a text form from three parts. The text form is a prefix
 * decoded at run time, then a state word decoded from one of two strings depending on isActive(),
 * then a closing brace. dispatch, isActive and toString all funnel into the same private
 * dispatchImpl, so the branch taken depends only on the reduced identifier.
 */
package app.core

class ActiveState(@JvmField val active: Boolean) : Dispatcher12 {

    private fun dispatchImpl(identifier: Int, vararg args: Any?): Any? {
        // The identifier is taken modulo a value derived from SeedProvider.getIntKey(), and the
        // remainder picks the branch; unmatched remainders give null. In Kotlin the remainder
        // keeps the identifier's sign, so a negative identifier never reaches the positive
        // branches.
        return when (identifier % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            424 -> null
            1874 -> active
            3138 -> {
                val prefix = run {
                    val key = (KeyShift.value() xor 0x2497).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // Each code point is shifted within its codec's index space by the key xor
                        // its position, so the same character decodes differently at different
                        // offsets; code points never outnumber chars, so the array sized by the
                        // string length is large enough.
                        codes[length] = codec.fromIndex((key xor length) + codec.toIndex(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                }
                val builder = StringBuilder().append(prefix)
                // The state word is chosen through isActive(), which re-enters dispatchImpl
                // instead of reading the field directly.
                val state = if (isActive()) {
                    val key = (KeyXor.value() xor 0x802).toShort().toInt()
                    val table = KeyTable.values
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        codes[length] = codec.fromIndex(
                            codec.toIndex(codePoint) - (table[length % table.size].toInt() xor (key + length))
                        )
                        length++
                    }
                    String(codes, 0, length)
                } else {
                    val key = (KeyShift.value() xor 0x68af).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                // The result is the prefix, then the state word, then '}'.
                builder.append(state).append('}').toString()
            }
            else -> null
        }
    }

    override fun dispatch(identifier: Int, vararg args: Any?): Any? {
        return dispatchImpl(identifier, *args)
    }

    override fun isActive(): Boolean = dispatchImpl(103232) as Boolean

    override fun toString(): String {
        return this.dispatchImpl(239640) as String
    }
}
