/*
 * Keeps a resizable array of nullable atomic slots. When a write lands past the end, the whole
 * backing array is swapped for a larger copy. Reads and writes go through one integer-keyed
 * dispatcher, and set and get pass fixed keys to it. Each operation first copies the volatile
 * reference into a local, so its length check and element access use the same array.
 */
package app.core

import java.util.concurrent.atomic.AtomicReferenceArray

class GrowableArray<T> {

    @Volatile
    var array: AtomicReferenceArray<T?>

    constructor(initialLength: Int) {
        array = AtomicReferenceArray(initialLength)
    }

    private fun dispatchArray(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> return array.length()
            2 -> {
                // A read past the end returns null instead of throwing. A negative index passes
                // the check, and the atomic array then throws IndexOutOfBoundsException.
                var step: Int = os[0] as Int
                val current = array
                return if (step < current.length()) current.get(step) else null
            }
            3 -> {
                val index: Int = os[0] as Int
                val value: Any? = os[1]
                val current = array
                val length: Int = current.length()
                if (index < length) {
                    current.set(index, value as T?)
                } else {
                    // Grow to at least twice the old length and copy the old entries over.
                    val minNewLength: Int = maxOf(index + 1, length * 2)
                    var newArray: AtomicReferenceArray<T?> = AtomicReferenceArray(minNewLength)
                    var i: Int = 0
                    while (i < length) {
                        newArray.set(i, current.get(i))
                        i++
                    }
                    newArray.set(index, value as T?)
                    // The new array is published only after the old entries and the new value are
                    // in place.
                    array = newArray
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchArray(i, *os)
    }

    operator fun set(index: Int, value: T?) {
        dispatchArray(18773, index, value)
    }

    operator fun get(index: Int): T? {
        return dispatchArray(11264, index) as T?
    }
}
