package app.core

import java.util.Collections

/** Collection helpers of the copied HTTP layer. */
object CollectionUtil {
    /** An unmodifiable copy of the map, or the empty map. */
    @JvmStatic
    fun <K, V> immutableCopy(map: Map<K, V>): Map<K, V> =
        if (map.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(map))
}
