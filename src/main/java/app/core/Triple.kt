/*
 * Serializable read-only three-value tuple whose getters, componentN operators, equals, hashCode
 * and toString all pass fixed codes into one dispatch method. Destructuring depends on each code
 * reaching the matching branch. Serializing a Triple throws NotSerializableException if any held
 * value is not itself serializable.
 */
package app.core

import java.io.Serializable

class Triple<out A, out B, out C>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C
) : Serializable {
    /**
     * The branch is the remainder of i by a key-derived divisor; branches 1 to 3 and 4 to 6 return
     * the same three values.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> first
        2 -> second
        3 -> third
        4 -> first
        5 -> second
        6 -> third
        973 -> {
            val other = os[0]
            var equal = true
            // The same reference counts as equal; otherwise the other object must be a Triple with
            // all three values equal, checked in order.
            if (this !== other) {
                if (other !is Triple<*, *, *>) {
                    equal = false
                } else if (first != other.first) {
                    equal = false
                } else if (second != other.second) {
                    equal = false
                } else if (third != other.third) {
                    equal = false
                }
            }
            equal
        }
        1793 -> {
            // Null values hash as 0; for example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
            val firstHash = (first?.hashCode() ?: 0) * 31
            val secondHash = (firstHash + (second?.hashCode() ?: 0)) * 31
            secondHash + (third?.hashCode() ?: 0)
        }
        3138 -> {
            // The output is an opening parenthesis, then first, separator, second, separator,
            // third, then a closing parenthesis, with one separator reused both times.
            val builder = StringBuilder().append('(').append(first)
            val base = (ShiftSeed.value() xor 0xffffbae3.toInt()).toShort()
            val step = (ShiftSeed.value() xor 0xffffc562.toInt()).toShort()
            // Decodes the text placed between the values through the key table
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                val keys = KeyTable.keys
                // Here the key term, the table entry xored with base+base+count*step, is added to
                // the code point value rather than subtracted.
                codes[count] = codec.encode((keys[count % keys.size].toInt() xor (base + base + count * step)) + value)
                count++
            }
            val separator = String(codes, 0, count)
            builder.append(separator).append(second).append(separator).append(third).append(')').toString()
        }
        else -> null
    }

    /**
     * The generic cast is unchecked, so a value of the wrong type fails only where the caller uses
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFirst(): A = dispatch(210228) as A

    @Suppress("UNCHECKED_CAST")
    fun getThird(): C = dispatch(251524) as C

    @Suppress("UNCHECKED_CAST")
    fun getSecond(): B = dispatch(367897) as B

    @Suppress("UNCHECKED_CAST")
    operator fun component1(): A = dispatch(71327) as A

    @Suppress("UNCHECKED_CAST")
    operator fun component2(): B = dispatch(240258) as B

    override fun equals(other: Any?): Boolean = dispatch(132363, other) as Boolean

    override fun hashCode(): Int = dispatch(88135) as Int

    @Suppress("UNCHECKED_CAST")
    operator fun component3(): C = dispatch(26281) as C

    override fun toString(): String = dispatch(74464) as String
}
