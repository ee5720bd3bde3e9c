/*
 * Lazily filters the items of a FilteredSequence. The underlying iterator and the predicate both
 * come from the sequence through its static dispatcher. Lookup is shared through a three-state
 * cache: one branch searches for the next accepted element, another reports whether one is ready,
 * and another hands it out. Because a search runs only when nothing is cached, repeated readiness
 * checks never skip elements.
 */
package app.core

internal class FilteringIterator(
    @JvmField val source: FilteredSequence<*>
) : Iterator<Any?> {

    @JvmField
    val iterator: Iterator<*> = (FilteredSequence.staticDispatch(319093, source) as ItemIterable<*>).iterator()

    // -1: not yet computed, 0: exhausted, 1: next value ready
    @JvmField
    var state: Int = -1

    @JvmField
    var nextValue: Any? = null

    private fun dispatchAdvance(code: Int, vararg args: Any?): Any? {
        return when (code % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
            2 -> {
                // Scans forward until the predicate accepts a candidate and caches it with state
                // 1. If the source runs out, state becomes 0 so later checks stop scanning.
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if ((FilteredSequence.staticDispatch(180194, source) as Dispatchable7<Any?, Any?>).invoke(candidate) as Boolean) {
                        nextValue = candidate
                        state = 1
                        return null
                    }
                }
                state = 0
                null
            }
            1783 -> {
                // Searches only when nothing is cached, so calling this repeatedly consumes no
                // extra elements.
                if (state == -1) this.dispatchAdvance(217734)
                state == 1
            }
            2208 -> {
                if (state == -1) this.dispatchAdvance(217734)
                // Once exhausted the state stays 0, so every further call throws
                // NoSuchElementException.
                if (state == 0) throw NoSuchElementException()
                val result: Any? = nextValue
                // Clearing the cache drops the reference to the returned element, and state -1
                // makes the next call search again.
                nextValue = null
                state = -1
                result
            }
            2722 -> {
                val key = (MessageSalt.value() xor 0x7a4f).toShort()
                val step = (MessageSalt.value() xor 0x60e1).toShort()
                // Decode the obfuscated message
                val decoded = IntArray("".length)
                val reader = StringCursor("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val raw = codec.decode(codePoint)
                    val table = KeyTable.keys
                    // Each code point is reduced by a table key XOR (index * step + key), and the
                    // resulting text becomes the exception message.
                    decoded[index] = codec.encode(raw - (table[index % table.size].toInt() xor (index * step + key)))
                    index++
                }
                val message = String(decoded, 0, index)
                throw UnsupportedOperationException(message)
            }
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return this.dispatchAdvance(code, *args)
    }

    override fun hasNext(): Boolean = dispatchAdvance(114403) as Boolean
    override fun next(): Any? = dispatchAdvance(73534)
    fun remove() {
        dispatchAdvance(186668)
    }
}
