/*
 * Pairs a name with a RegexMatch and computes equality, hashing and the text form in dispatch.
 * Equality compares both fields. The hash combines the two field hashes with a factor of 31. The
 * text form joins a decoded prefix, the name, a decoded separator, the value and a closing
 * parenthesis.
 */
package app.core

/** Holds a `name` and its associated `value`. */
data class NamedValue(val name: String, val value: RegexMatch) {
    override fun equals(other: Any?): Boolean {
        return dispatch(124855, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(212017) as Int
    }

    override fun toString(): String {
        return dispatch(374784) as String
    }
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // The identity check runs first; a null or non-NamedValue argument gives false because
            // the is test fails.
            973 ->
                this === args[0] || args[0] is NamedValue && name == (args[0] as NamedValue).name && value == (args[0] as NamedValue).value
            // Stays consistent with equals because both use exactly name and value; for example,
            // hashes 2 and 5 give 2*31+5 = 67.
            1793 ->
                name.hashCode() * 31 + value.hashCode()
            3138 -> {
                val prefixKey = (MersenneRandom.nextInt() xor 0xffff8e0d.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixIndex = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val mapper = CharMapper.forCode(codePoint)
                    // The prefix shifts each code point back by the key plus its position.
                    prefixCodes[prefixIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (prefixKey + prefixIndex))
                    prefixIndex++
                }
                val separatorKey = (MersenneRandom.nextInt() xor 0xffffc707.toInt()).toShort()
                val separatorOffset = (MersenneRandom.nextInt() xor 0xffffa578.toInt()).toShort()
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorIndex = 0
                while (separatorReader.hasNext()) {
                    val codePoint = separatorReader.next()
                    val mapper = CharMapper.forCode(codePoint)
                    // The separator has its own key and adds a second offset after subtracting the
                    // key plus the position.
                    separatorCodes[separatorIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (separatorKey + separatorIndex) + separatorOffset)
                    separatorIndex++
                }
                StringBuilder().append(String(prefixCodes, 0, prefixIndex)).append(name).append(String(separatorCodes, 0, separatorIndex)).append(value).append(')').toString()
            }
            else -> null
        }
    }

}
