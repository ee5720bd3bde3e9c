/*
 * A growable FIFO queue over a circular array whose size stays a power of two, starting at 16.
 * offer stores at tail and poll takes from head, and head == tail means empty. An insert that
 * makes tail catch up with head calls dispatch again straight away, so the array grows before that
 * state is left standing.
 */
package app.core

open class RingQueue<T> {
    /**
     * The size must stay a power of two for the and-mask wrap below to work.
     */
    @JvmField var buffer = arrayOfNulls<Any>(16)
    @JvmField var head = 0
    @JvmField var tail = 0

    fun dispatch(method: Int, vararg args: Any?): Any? {
        when (method % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val element = args[0]

                buffer[tail] = element
                // With size 16, tail 15 becomes 16 and 15, which is 0.
                tail = (tail + 1) and (buffer.size - 1)

                if (tail == head) {
                    dispatch(3759)
                }
            }

            5 -> {
                val oldSize = buffer.size
                val newBuffer = arrayOfNulls<Any>(oldSize shl 1)

                // Copies head to the end into the front, then slots before head after them,
                // restoring order. For example, with size 16 and head 5, slots 5–15 go to 0–10 and
                // slots 0–4 go to 11–15, giving tail 16. This relies on the array being full.
                buffer.copyInto(newBuffer, 0, head, buffer.size)
                buffer.copyInto(newBuffer, buffer.size - head, 0, head)

                buffer = newBuffer
                head = 0
                tail = oldSize
            }

            2 -> return head == tail
            3 -> {
                if (head == tail) return null
                val result = buffer[head]
                // Clearing the slot drops the queue's reference to the removed element.
                buffer[head] = null
                head = (head + 1) and (buffer.size - 1)
                // a null slot fails the non-null cast
                return result as Any
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun poll(): T = dispatch(165179) as T

    fun offer(element: T) {
        dispatch(52557, element)
    }

}
