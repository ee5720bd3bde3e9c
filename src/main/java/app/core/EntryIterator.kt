/*
 * Walks a BaseMap's entries by position and offers three ways to consume the next one: as a new
 * IndexedEntry, as the entry's hash, or by appending key=value to a StringBuilder. Each way checks
 * a position against the map's count, stores the position plus one, records the old position,
 * reads the key and value arrays, and ends with a further dispatch call. Modes not handled here go
 * to BaseIterator.dispatch.
 */
package app.core

import java.util.NoSuchElementException

class EntryIterator<K, V>(map: BaseMap<K, V>) : BaseIterator<K, V>(map), Iterator<Any?> {
    operator override fun next(): Any?
        = dispatch(28486)

    @Suppress("UNCHECKED_CAST")
    fun currentEntry(): IndexedEntry<K, V>?
        = dispatch(33787) as IndexedEntry<K, V>?

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(mode: Int, vararg args: Any?): Any? {
        val slot = mode % (0xcf39c92e.toInt() xor DispatchSeed.value())
        return when (slot) {
            2 -> {
                val builder = args[0] as StringBuilder
                // A position at or past the count returned by the map ends iteration with
                // NoSuchElementException.
                if (dispatch(304078) as Int >= BaseMap.staticDispatch(236531, source()) as Int) {
                    throw NoSuchElementException()
                }
                val index = dispatch(4) as Int
                // Storing index + 1 before the arrays are read moves the next call on. The key and
                // value are then read at a position obtained through another dispatch call.
                dispatch(63826, index + 1)
                dispatch(52565, index)
                val currentKey = (BaseMap.staticDispatch(195236, source()) as Array<Any?>)[dispatch(187705) as Int]
                // A key or value that equals the map itself is written as placeholder text,
                // because writing it through the map's own string form would recurse.
                val isReference = currentKey == source()
                val seed = (KeySeed.value() xor 0x53c1).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    val offset = mapper.toIndex(codePoint)
                    val table = KeyTable.table
                    // Kotlin's infix xor binds looser than +, so this computes table[position mod
                    // size] xor (2 * seed + position) and then adds the original index. For
                    // example, position 1 uses table[1] xor (2 * seed + 1).
                    codes[count] = mapper.fromIndex((table[count % table.size].toInt() xor seed + seed + count) + offset)
                    count++
                }
                val placeholder = String(codes, 0, count)
                if (isReference) {
                    builder.append(placeholder)
                } else {
                    builder.append(currentKey)
                }
                builder.append('=')
                // The values array is asserted non-null with !!.
                val values = (BaseMap.staticDispatch(360415, source()) as Array<Any?>?)!!
                val value = values[dispatch(3759) as Int]
                if (value == source()) {
                    builder.append(placeholder)
                } else {
                    builder.append(value)
                }
                dispatch(135151)
                null
            }
            3 -> {
                if (dispatch(93854) as Int >= BaseMap.staticDispatch(236531, source()) as Int) {
                    throw NoSuchElementException()
                }
                val index = dispatch(116378) as Int
                dispatch(161430, index + 1)
                dispatch(304083, index)
                val key = (BaseMap.staticDispatch(195236, source()) as Array<Any?>)[dispatch(266539) as Int]
                // Follows the Map.Entry hash rule: the key hash xor the value hash, with null
                // counting as 0.
                val keyHash = key?.hashCode() ?: 0
                val values = (BaseMap.staticDispatch(360415, source()) as Array<Any?>?)!!
                val value = values[dispatch(217737) as Int]
                val hash = keyHash xor (value?.hashCode() ?: 0)
                dispatch(337867)
                hash
            }
            1 -> {
                if (dispatch(146410) as Int >= BaseMap.staticDispatch(236531, source()) as Int) {
                    throw NoSuchElementException()
                }
                val index = dispatch(180196) as Int
                dispatch(3762, index + 1)
                dispatch(341623, index)
                // The entry holds the map and a position, not copies, so later reads see the map's
                // arrays at that time.
                val entry = IndexedEntry(source(), dispatch(244015) as Int)
                dispatch(86349)
                entry
            }
            2208 -> currentEntry()
            else -> super.dispatch(slot, *args)
        }
    }
}
