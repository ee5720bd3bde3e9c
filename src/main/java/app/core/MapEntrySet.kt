/*
 * Base for entry-set views whose contains and remove accept only Map.Entry elements and answer
 * false for anything else. Subclasses supply isEntryValid and removeEntry. contains and remove are
 * final and route through handle, so the Map.Entry check in those branches happens before any
 * subclass code runs.
 */
package app.core

import kotlin.collections.g

abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : g<E>() {
    @Suppress("UNCHECKED_CAST")
    private fun handle(key: Int, vararg args: Any?): Any? {
        val result: Boolean
        when (key % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> {
                val entry = args[0] as Map.Entry<K, V>
                // This cast is unchecked, so callers must pass a Map.Entry.
                result = isEntryValid(entry)
            }
            813 -> {
                val element = args[0]
                result = if (element !is Map.Entry<*, *>) false else containsElement(element as E)
            }
            2723 -> {
                val element = args[0]
                result = if (element !is Map.Entry<*, *>) false else removeEntry(element)
            }
            else -> return null
        }
        return result
    }

    open fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    final override fun contains(element: E): Boolean = handle(34599, element) as Boolean

    abstract fun isEntryValid(entry: Map.Entry<K, V>): Boolean

    final override fun remove(element: E): Boolean = handle(100327, element) as Boolean

    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean

    fun containsElement(entry: E): Boolean = handle(296567, entry) as Boolean
}
