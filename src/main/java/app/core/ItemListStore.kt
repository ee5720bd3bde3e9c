/*
 * An ItemStore2 whose loadItems and saveItems both go through handle. One branch yields an empty
 * list and another does nothing. The class has no fields, so no Cookie passed to saveItems is kept
 * for a later load.
 */
package app.core

class ItemListStore : ItemStore2 {
    override fun loadItems(bnq: Codec): List<Cookie> {
        @Suppress("UNCHECKED_CAST")
        return handle(
            13496, bnq) as List<Cookie>
    }

    override fun saveItems(bnq: Codec, list: List<Cookie>) {
        handle(
            329235, bnq, list)
    }

    // Operations are selected by the call id reduced against the runtime key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        var list: List<Cookie>? = null
        when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2234 -> {
                // A fresh empty list is made on each call and is not cached anywhere.
                list = emptyList()
            }

            2637 -> {
            }

            else -> return null
        }
        return list
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
