/*
 * Holds an integer id and a replaceable list of items, exposing reads, replacement and indexed
 * access. Every public accessor sends a code to one private selector, and the item list is
 * reachable through its field, the selector or getItems.
 */
package app.core

class IdentifiedList<T>(@JvmField val id: Int, list: List<T> = ArrayList()) : ObjectChannel {

    /**
     * Replaced in place by the setter branch; readers that saved the old list reference keep
     * seeing the old list.
     */
    @JvmField
    var items: List<T> = list

    @Suppress("UNCHECKED_CAST")
    fun getObjects(): List<Any?> {
        return handleCall(263078) as List<Any?>
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = handleCall(i, *args)

    @Suppress("UNCHECKED_CAST")
    fun getItems(): MutableList<T> = items as MutableList<T>

    fun setItemList(list: List<T>) {
        handleCall(232750, list)
    }

    @Suppress("UNCHECKED_CAST")
    fun getObject(i: Int): T = handleCall(3261, i) as T

    @Suppress("UNCHECKED_CAST")
    fun getItemList(): List<T> = handleCall(176439) as List<T>

    @Suppress("UNCHECKED_CAST")
    private fun handleCall(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> items
        2 -> {
            items = args[0] as List<T>
            null
        }
        276 -> false
        290 -> items.size
        298 -> items
        1748 -> id
        // An index outside 0 until size throws, as List.get does.
        1883, 3261 -> items[args[0] as Int]
        else -> null
    }
}
