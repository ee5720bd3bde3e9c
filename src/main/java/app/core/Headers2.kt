/*
 * Stores headers as one flat array that alternates name and value, so pair k sits at indices 2k
 * and 2k+1. A single dispatch method, keyed by a selector reduced modulo a SeedProvider key,
 * supplies lookup by name, name or value at an index, count, copying into a builder, equality,
 * hashing, iteration and text form. call, callO, invoke and the Kotlin overrides all route into
 * it. Instances are created through the shared HeadersSupport in the companion.
 */
package app.core

import java.util.Collections

class Headers2(@JvmField val namesAndValues: Array<String>) : Iterable<Pair<String, String>>, PlainMarker {
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (SeedProvider.getIntKey() xor 0xCF39C92E.toInt())) {
        1 -> {
            val name = os[0] as String
            // Lookup of a single value is delegated to the shared support object, which is given
            // the raw array.
            HeadersSupport.lookup(334112, support, namesAndValues, name) as String?
        }
        2 -> {
            val index = os[0] as Int
            // Index 1 reads element 2, which is the second name.
            namesAndValues[index * 2]
        }
        3 -> {
            val builder = HeadersBuilder()
            // The builder receives its own list of the entries, so later edits to it leave this
            // array untouched.
            builder.namesAndValues.addAll(namesAndValues)
            builder
        }
        4 -> {
            val index = os[0] as Int
            namesAndValues[index * 2 + 1]
        }
        5 -> {
            val name = os[0] as String
            val count = call(367898) as Int
            // The list is allocated only on the first match, and the returned list is read-only;
            // with no match an empty list comes back.
            var result: MutableList<String>? = null
            for (i in 0 until count) {
                if (TextMatcher.matches(name, call(37542, i) as String, true)) {
                    if (result == null) {
                        result = ArrayList(2)
                    }
                    result.add(call(97608, i) as String)
                }
            }
            if (result != null) Collections.unmodifiableList(result) else emptyList<String>()
        }
        6 -> {
            // With 6 array elements this gives 3 pairs; an odd length drops the final unpaired
            // element.
            namesAndValues.size / 2
        }
        973 -> {
            val other = os[0]
            // Equality depends on element order, so the same headers in a different order compare
            // unequal.
            other is Headers2 && namesAndValues.contentEquals(other.namesAndValues)
        }
        1793 -> namesAndValues.contentHashCode()
        2040 -> {
            val size = call(270294) as Int
            // The pairs are built into an array up front, so the iterator walks a snapshot of the
            // entries.
            Array(size) { i -> PairFactory.of(call(78836, i) as String, call(56314, i) as String) }.iterator()
        }
        3138 -> {
            val sb = StringBuilder()
            val size = call(172690) as Int
            for (i in 0 until size) {
                // Each pair is written as name, decoded separator, value, decoded separator, and
                // both separators are decoded again on every iteration.
                sb.append(call(262782, i) as String)
                // Decodes the obfuscated text appended after the name.
                val baseKey = (KeyProvider.getKey() xor 0x5388).toShort()
                val stepKey = (KeyProvider.getKey() xor 0x74A).toShort()
                val afterName = IntArray("".length)
                val nameReader = CharReader("")
                var n = 0
                while (nameReader.hasNext()) {
                    val cp = nameReader.next()
                    val codec = CharCodec.of(cp)
                    // Kotlin evaluates n * stepKey before the infix xor, so position n subtracts
                    // (n * stepKey) xor baseKey.
                    afterName[n] = codec.encode(codec.decode(cp) - (n * stepKey.toInt() xor baseKey.toInt()))
                    n++
                }
                sb.append(String(afterName, 0, n))
                sb.append(call(187704, i) as String)
                // Decodes the obfuscated text appended after the value.
                val valueKey = (SeedProvider.getIntKey() xor 0xFFFFB11F.toInt()).toShort()
                val afterValue = IntArray("".length)
                val valueReader = CharReader("")
                var m = 0
                while (valueReader.hasNext()) {
                    val cp = valueReader.next()
                    val codec = CharCodec.of(cp)
                    // Each code point is raised by twice valueKey plus its position m.
                    afterValue[m] = codec.encode(valueKey + valueKey + m + codec.decode(cp))
                    m++
                }
                sb.append(String(afterValue, 0, m))
            }
            sb.toString()
        }
        else -> null
    }

    fun call(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    fun callO(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    operator fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    override fun equals(other: Any?): Boolean = dispatch(49775, other) as Boolean

    override fun hashCode(): Int = dispatch(208263) as Int

    override operator fun iterator(): Iterator<Pair<String, String>> = dispatch(298606) as Iterator<Pair<String, String>>

    fun valuesOf(name: String): List<String> = dispatch(322849, name) as List<String>

    override fun toString(): String = dispatch(303458) as String

    companion object {
        @JvmField
        val support = HeadersSupport(null)

        @JvmStatic
        fun of(vararg namesAndValues: String): Headers2 = create(161432, namesAndValues) as Headers2

        @JvmStatic
        fun create(i: Int, vararg os: Any?): Any? = when (i % (SeedProvider.getIntKey() xor 0xCF39C92E.toInt())) {
            // Building a Headers2 from a raw array is delegated to the shared support object.
            10 -> support.call(15017, os[0] as Array<String>) as Headers2
            else -> null
        }
    }
}
