/*
 * A bidirectional, mutable iterator over an ObservableList. It reads elements straight from an
 * array supplied by ObservableList.invokeStatic, at a base index from the same source. Each
 * MutableListIterator method forwards to dispatch with a fixed opcode, and the remainder modulo
 * SEED xor SeedProvider.getIntKey() picks the branch. Besides the wrapped list, its state is
 * cursor and lastReturned. next and previous set lastReturned, add and remove clear it, and remove
 * and set are legal only while it is not -1.
 */
package app.core

import java.util.NoSuchElementException

class WrappedListIterator<E>(@JvmField val list: ObservableList<E>, index: Int) : MutableListIterator<E>, PlainMarker {

    companion object {
        private const val SEED = -0x30c636d2
    }

    /** Index of element to be returned by subsequent call to next.  */
    @JvmField
    var cursor: Int

    /** Index of element returned by most recent call to next or
     * previous.  Reset to -1 if this element is deleted by a call
     * to remove.  */
    @JvmField
    var lastReturned: Int

    /**
     * The iterator starts with no current element, so remove or set before any next or previous
     * throws IllegalStateException.
     */
    init {
        cursor = index
        lastReturned = -1
    }

    override operator fun hasNext(): Boolean = dispatch(275825) as Boolean


    @Suppress("UNCHECKED_CAST")
    override fun next(): E = dispatch(362592) as E

    override fun remove() {
        dispatch(216700)
    }

    override fun hasPrevious(): Boolean = dispatch(212009) as Boolean

    @Suppress("UNCHECKED_CAST")
    override fun previous(): E = dispatch(40150) as E

    override fun nextIndex(): Int = dispatch(186158) as Int

    override fun previousIndex(): Int = dispatch(111478) as Int

    override fun set(element: E) {
        dispatch(130469, element)
    }

    override fun add(element: E) {
        dispatch(342166, element)
    }

    fun invokeSwitch(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(selector: Int, vararg x: Any?): Any? {
        var result: Any? = null
        when (selector % (SEED xor SeedProvider.getIntKey())) {
            552 -> {
                // Inserts at the cursor and steps past it. With cursor 2, the element lands at
                // index 2 and cursor becomes 3, so next returns the element that followed.
                // Clearing lastReturned keeps remove and set from hitting an index that has
                // shifted.
                list.add(cursor++, x[0] as E)
                lastReturned = -1
            }
            // The forward bound is the Int from invokeStatic(240264, list), the same value next
            // checks before reading.
            1783 -> result = cursor < ObservableList.invokeStatic(240264, list) as Int
            1785 -> result = cursor > 0
            2208 -> {
                if (cursor >= ObservableList.invokeStatic(240264, list) as Int) {
                    throw NoSuchElementException()
                }
                // Post-increment: lastReturned takes the old cursor, and cursor moves one ahead.
                lastReturned = cursor++
                result = (ObservableList.invokeStatic(334113, list) as Array<Any?>)[(ObservableList.invokeStatic(217741, list) as Int) + lastReturned]
            }
            2212 -> result = cursor
            // Moves the cursor back first and then reads at the new cursor. From cursor 3 it reads
            // index 2 and leaves cursor 2, so next right after previous returns the same element.
            2610 -> {
                var index = cursor
                if (index <= 0) {
                    throw NoSuchElementException()
                }
                index--
                cursor = index
                lastReturned = index
                result = (ObservableList.invokeStatic(334113, list) as Array<Any?>)[(ObservableList.invokeStatic(217741, list) as Int) + lastReturned]
            }
            // At the start of the list this gives -1.
            2612 -> result = cursor - 1
            // Setting cursor to lastReturned works for both directions. After next from cursor 2
            // (lastReturned 2, cursor 3), the cursor drops to 2 because later elements shift left.
            // After previous, the cursor already equals lastReturned.
            2722 -> {
                val index = lastReturned
                if (index != -1) {
                    list.removeAt(index)
                    cursor = lastReturned
                    lastReturned = -1
                } else {
                    // With no current element, the branch throws IllegalStateException with a
                    // message assembled from KeyTable and a MaskSource key.
                    val key = (MaskSource.value() xor 0x767d).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val mapper = CharMapper.forCode(code)
                        val offset = mapper.toOffset(code)
                        val table = KeyTable.values
                        codes[length] = mapper.fromOffset((table[length % table.size].toInt() xor (key + key + length)) + offset)
                        length++
                    }
                    throw IllegalStateException(String(codes, 0, length))
                }
            }
            // Replaces the element through the list and leaves cursor and lastReturned as they
            // are, so set may be called repeatedly after one next.
            2833 -> {
                val index = lastReturned
                if (index != -1) {
                    list[index] = x[0] as E
                } else {
                    val key = (MaskSource.value() xor 0x4f60).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val mapper = CharMapper.forCode(code)
                        // This message key is the MaskSource-derived key xor the index, added to
                        // each code point's offset.
                        codes[length] = mapper.fromOffset((key.toInt() xor length) + mapper.toOffset(code))
                        length++
                    }
                    throw IllegalStateException(String(codes, 0, length))
                }
            }
            else -> return null
        }
        return result
    }
}
