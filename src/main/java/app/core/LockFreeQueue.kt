/*
 * A queue stored as a chain of QueueNode segments reached through _cur, starting with a node of
 * capacity 8. Adding, closing and removing each read _cur, try the operation on that node, and,
 * when the node reports it is full or closed, pass it and its next node to b.a with CUR_UPDATER
 * before retrying from a fresh read. offer and poll forward to handle with fixed ids that a
 * runtime key reduces to a branch.
 */
package app.core

import androidx.work.impl.utils.futures.b

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeQueue<E>(singleConsumer: Boolean) {
    @JvmField
    @Volatile
    var _cur: Any? = QueueNode<E>(8, singleConsumer)

    fun offer(element: E): Boolean = handle(289059, element) as Boolean

    @Suppress("UNCHECKED_CAST")
    fun poll(): E? = handle(37544) as E?

    open fun callAction(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Action 1 adds, 2 closes, 3 reads the size and 4 removes the first element.
    @Suppress("UNCHECKED_CAST")
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0xcf39c92e.toInt() xor DispatchSource.value())) {
            1 -> {
                val element = args[0]
                var added: Boolean
                while (true) {
                    // Read cur field first in op
                    val cur = _cur as QueueNode<E>
                    val status = cur.addLast(element as E)
                    added = true
                    // Status 0 means the element was stored in the current node.
                    if (status == 0) {
                        break
                    }
                    if (status == 1) {
                        // this node is full, move on to its next node
                        b.a(CUR_UPDATER, this, cur, cur.nextNode())
                        continue
                    }
                    // Status 2 ends the loop and reports failure with false.
                    if (status == 2) {
                        added = false
                        break
                    }
                }
                result = added
            }
            // Repeats until the node it reads accepts the close request, then returns null.
            2 -> while (true) {
                val cur = _cur as QueueNode<E>
                if (cur.callAction(360386) as Boolean) {
                    return result
                }
                b.a(CUR_UPDATER, this, cur, cur.nextNode())
            }
            // Only the node currently held in _cur is asked for its count.
            3 -> result = ((_cur as QueueNode<E>).callAction(213981) as Int)
            4 -> while (true) {
                val cur = _cur as QueueNode<E>
                result = cur.callAction(292818)
                // The identity check against the CLOSED marker separates a closed node from any
                // stored element, including null.
                if (result !== QueueNode.CLOSED) {
                    return result
                }
                // Cur node was closed, result == CLOSED --> move on to the next node
                b.a(CUR_UPDATER, this, cur, cur.nextNode())
            }
            else -> return null
        }
        return result
    }

    companion object {
        @JvmField
        val CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue::class.java,
            Any::class.java,
            SymbolDecoder.decode("\"%62", (TweakSource.value() xor 0x34f6).toShort())
        )
    }
}
