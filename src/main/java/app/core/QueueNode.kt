package app.core

/**
 * One segment of a task queue (LockFreeQueue, EventLoop): elements in the order they were added, until the
 * segment is closed. Its callers also handle a full segment (addLast answers 1, removal answers [RETRY_MARK]
 * and they move on to [next]); this segment grows instead, so it is never full.
 * Codes: 2 closes it, 3 its size, 4 whether it is empty, 6 removes the first element (null when empty).
 */
class QueueNode<E>(capacity: Int, @JvmField val singleConsumer: Boolean) {
    private val items = ArrayDeque<E>(capacity)
    private var closed = false

    /** 0 when [element] was added, 2 when the segment is closed. */
    @Synchronized
    fun addLast(element: E): Int {
        if (closed) return 2
        items.addLast(element)
        return 0
    }

    /** The segment that follows a full one: there is none, this one takes every element. */
    fun next(): QueueNode<E> = this

    fun nextNode(): QueueNode<E> = next()

    @Synchronized
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        2 -> {
            closed = true
            true
        }
        3 -> items.size
        4 -> items.isEmpty()
        6 -> items.removeFirstOrNull()
        else -> null
    }

    fun callAction(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    companion object {
        /** What a removal answers for a segment that its callers must leave for the next one. */
        @JvmField
        val RETRY_MARK = ObfuscatedWrapper("REMOVE_FROZEN")

        @JvmField
        val CLOSED = RETRY_MARK
    }
}
