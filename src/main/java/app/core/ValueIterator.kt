/*
 * Returns a BaseMap's values in slot order, reusing BaseIterator's slot skipping, hasNext and
 * remove and adding only next.
 */
package app.core

class ValueIterator<K, V>(source: BaseMap<K, V>) : BaseIterator<K, V>(source), MutableIterator<V>, PlainMarker {

    // Handles the value lookup; other codes go to the base iterator
    private fun handle(code: Int, vararg args: Any?): Any? {
        val caseCode = code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (caseCode) {
            2208 -> {
                // Throws NoSuchElementException when the index read first is at or past the slot
                // count; otherwise current + 1 and current are passed back through dispatch before
                // the value is read from the map's value array.
                if ((dispatch(240260) as Int) >= (BaseMap.dispatchStatic(236531, getSource()) as Int)) {
                    throw NoSuchElementException()
                }
                val current = dispatch(274046) as Int
                dispatch(33794, current + 1)
                dispatch(206479, current)
                val values = BaseMap.dispatchStatic(360415, getSource()) as Array<Any?>?
                val value = values!![dispatch(41299) as Int]
                dispatch(172691)
                return value
            }
            else -> return super.dispatch(caseCode, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override fun next(): V = handle(2208) as V
}
