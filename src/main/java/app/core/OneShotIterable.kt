/*
 * Wraps an ItemIterable so that its iterator can be obtained only once. The source is held in an
 * AtomicReference and swapped for null on the first iterator() call. Any later or concurrent call
 * finds null and throws, with a message built at runtime.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import app.core.CodePointReader
import app.core.CharCodec
import app.core.ShortTable
import app.core.xqQ

class OneShotIterable<out T>(source: ItemIterable<T>) : ItemIterable<T> {
    /**
     * Null once the source has been taken; getAndSet makes that take atomic across threads.
     */
    private val ref = AtomicReference<ItemIterable<T>?>(source)
    override fun iterator(): Iterator<T> {
        // The wrapped iterable is handed out only once.
        val source = ref.getAndSet(null) ?: run {
            val shift = (xqQ.FQ() xor 0x50b0).toShort()
            val step = (xqQ.FQ() xor 0x527f).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.toValue(codePoint)
                val table = ShortTable.TABLE
                codePoints[length] = codec.fromValue((table[length % table.size].toInt() xor (shift + shift + length * step)) + offset)
                length++
            }
            // error throws IllegalStateException, so this branch never returns an iterator.
            error(String(codePoints, 0, length))
        }
        return source.iterator()
    }
}
