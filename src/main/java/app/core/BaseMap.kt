package app.core

/**
 * A hash map kept in parallel arrays (Kotlin's MapBuilder): a slot's key and value stand at the
 * same index, the presence array is -1 for a removed slot, and a hash table of slot numbers finds
 * a key. Its iterators, entries and views reach the arrays through the static codes.
 */
@Suppress("UNCHECKED_CAST")
class BaseMap<K, V> : AbstractMutableMap<K, V>() {
    private var keysArray = arrayOfNulls<Any?>(8)
    private var valuesArray: Array<Any?>? = null
    private var presenceArray = IntArray(8)
    private var hashArray = IntArray(16)
    private var length = 0
    private var count = 0

    override val size: Int get() = count

    override fun isEmpty(): Boolean = count == 0

    override fun containsKey(key: K): Boolean = indexOfKey(key) >= 0

    override fun containsValue(value: V): Boolean = indexOfValue(value) >= 0

    override fun get(key: K): V? {
        val index = indexOfKey(key)
        return if (index < 0) null else valuesArray!![index] as V
    }

    override fun put(key: K, value: V): V? {
        var index = indexOfKey(key)
        if (index < 0) index = addKey(key)
        val values = allocateValuesArray()
        val old = values[index]
        values[index] = value
        return old as V?
    }

    override fun remove(key: K): V? {
        val index = indexOfKey(key)
        if (index < 0) return null
        val old = valuesArray!![index]
        removeKeyAt(index)
        return old as V?
    }

    override fun clear() {
        keysArray.fill(null, 0, length)
        valuesArray?.fill(null, 0, length)
        hashArray.fill(0)
        length = 0
        count = 0
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = object : AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {
            override val size: Int get() = count
            override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()
            override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
                val entries = EntryIterator(this@BaseMap)
                return object : MutableIterator<MutableMap.MutableEntry<K, V>> {
                    override fun hasNext(): Boolean = entries.hasNext()
                    override fun next(): MutableMap.MutableEntry<K, V> = entries.next() as MutableMap.MutableEntry<K, V>
                    override fun remove() = entries.remove()
                }
            }
        }

    override val values: MutableCollection<V> get() = MapValuesCollection(this)

    fun keysIterator(): MapKeyIterator<K, V> = MapKeyIterator(this)

    fun valuesIterator(): ValueIterator<K, V> = ValueIterator(this)

    fun indexOfKey(key: K): Int {
        val mask = hashArray.size - 1
        var bucket = hash(key) and mask
        while (true) {
            val slot = hashArray[bucket] - 1
            if (slot < 0) return -1
            if (keysArray[slot] == key) return slot
            bucket = (bucket + 1) and mask
        }
    }

    private fun indexOfValue(value: V): Int {
        for (i in 0 until length) {
            if (presenceArray[i] >= 0 && valuesArray!![i] == value) return i
        }
        return -1
    }

    fun removeValue(value: V): Boolean {
        val index = indexOfValue(value)
        if (index < 0) return false
        removeKeyAt(index)
        return true
    }

    private fun hash(key: Any?): Int {
        val h = key?.hashCode() ?: 0
        return h xor (h ushr 16)
    }

    private fun addKey(key: K): Int {
        if (length == keysArray.size) compact(maxOf(8, count * 2))
        val index = length++
        keysArray[index] = key
        presenceArray[index] = 0
        count++
        putHash(index)
        return index
    }

    private fun putHash(index: Int) {
        val mask = hashArray.size - 1
        var bucket = hash(keysArray[index]) and mask
        while (hashArray[bucket] != 0) bucket = (bucket + 1) and mask
        hashArray[bucket] = index + 1
        presenceArray[index] = bucket
    }

    // Moves the live slots to the front of arrays of the given capacity and rebuilds the hash table.
    private fun compact(capacity: Int) {
        val keys = arrayOfNulls<Any?>(capacity)
        val values = valuesArray?.let { arrayOfNulls<Any?>(capacity) }
        var j = 0
        for (i in 0 until length) {
            if (presenceArray[i] < 0) continue
            keys[j] = keysArray[i]
            values?.set(j, valuesArray!![i])
            j++
        }
        keysArray = keys
        valuesArray = values
        presenceArray = IntArray(capacity)
        length = j
        rehash()
    }

    private fun rehash() {
        var tableSize = 16
        while (tableSize < keysArray.size * 2) tableSize *= 2
        hashArray = IntArray(tableSize)
        for (i in 0 until length) {
            if (presenceArray[i] >= 0) putHash(i)
        }
    }

    private fun allocateValuesArray(): Array<Any?> {
        val values = valuesArray ?: arrayOfNulls<Any?>(keysArray.size)
        valuesArray = values
        return values
    }

    private fun removeKeyAt(index: Int) {
        keysArray[index] = null
        valuesArray?.set(index, null)
        presenceArray[index] = -1
        count--
        rehash()
    }

    // Code 10 checks that the map may change: nothing makes this copy read-only.
    fun dispatch(code: Int, vararg args: Any?): Any? = null

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            val map = args[0] as BaseMap<Any?, Any?>
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                27 -> map.allocateValuesArray()
                28 -> map.keysArray
                29 -> map.length
                30 -> map.presenceArray
                31 -> map.valuesArray
                32 -> map.removeKeyAt(args[1] as Int)
                else -> null
            }
        }

        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
    }
}
