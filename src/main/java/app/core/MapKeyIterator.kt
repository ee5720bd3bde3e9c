/*
 * Iterates the keys of a BaseMap using a position kept in BaseIterator. next() compares the
 * position with the map's size and throws NoSuchElementException past the end. It then advances
 * the position, records the current index and reads the key array at that index.
 */
package app.core

class MapKeyIterator<K, V>(
    source: BaseMap<K, V>) :
    BaseIterator<K, V>(source), MutableIterator<K>, PlainMarker {

    private fun dispatchImpl(identifier: Int, vararg args: Any?): Any? {
    val index = identifier % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
    return when (index) {
      2208 -> {
      if ((dispatch(296570) as Int) >= (BaseMap.dispatchStatic(236531, getBackingMap()) as Int)) throw NoSuchElementException()
      val current = dispatch(4) as Int
      dispatch(289066, current + 1)
      dispatch(259035, current)
      val key = (BaseMap.dispatchStatic(195236, getBackingMap()) as Array<Any?>)[dispatch(259031) as Int]
      dispatch(345375)
      key
    }
      else -> super.dispatch(index, *args)
    }
  }

    @Suppress("UNCHECKED_CAST")
    override fun next(): K {
        return this.dispatchImpl(355084) as K
    }

    override fun dispatch(identifier: Int, vararg args: Any?): Any? {
        return dispatchImpl(identifier, *args)
    }
}
