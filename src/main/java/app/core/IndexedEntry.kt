/*
 * Presents one position of a BaseMap as a mutable map entry. The key and value are read from the
 * map's key and value arrays at index on every access, so the entry reflects later changes.
 * setValue first makes a call on the map, then writes into the array that call chain returns.
 * equals and hashCode follow Map.Entry rules.
 */
package app.core

class IndexedEntry<K, V>(
    @JvmField val map: BaseMap<K, V>,
    @JvmField val index: Int,
) : MutableMap.MutableEntry<K, V> {
    @Suppress("UNCHECKED_CAST")
    override val key: K get() = dispatch(72721) as K
    @Suppress("UNCHECKED_CAST")
    override val value: V get() = dispatch(95563) as V

    @Suppress("UNCHECKED_CAST")
    override fun setValue(newValue: V): V
        = dispatch(93078, newValue) as V

    override fun equals(other: Any?): Boolean
        = dispatch(46021, other) as Boolean

    override fun hashCode(): Int
        = dispatch(133183) as Int

    override fun toString(): String
        = dispatch(367276) as String

    @Suppress("UNCHECKED_CAST")
    fun dispatch(mode: Int, vararg args: Any?): Any? = when (mode % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
        1793 -> {
            val key: K = key
            // Uses the same hash rule as other map entries, key hash xor value hash with null as
            // 0, so equal entries hash alike.
            val keyHash = key?.hashCode() ?: 0
            val value: V = value
            keyHash xor (value?.hashCode() ?: 0)
        }
        3138 -> {
            "$key=$value"
        }
        1395 -> {
            (BaseMap.staticDispatch(195236, map) as Array<Any?>)[index]
        }
        2982 -> {
            val newValue = args[0]
            // The map call runs before the values array is fetched. That array comes through a
            // different locator call than the one the read path uses.
            map.dispatch(150170)
            val values = BaseMap.staticDispatch(180219, map) as Array<Any?>
            val oldValue = values[index]
            values[index] = newValue
            // Returns the value that was replaced.
            oldValue
        }
        1713 -> {
            (BaseMap.staticDispatch(360415, map) as Array<Any?>?)!![index]
        }
        973 -> {
            val other = args[0]
            // Any Map.Entry with an equal key and value matches, compared with ==, so null keys or
            // values match null.
            other is Map.Entry<*, *> && other.key == key && other.value == value
        }
        else -> {
            null
        }
    }
}
