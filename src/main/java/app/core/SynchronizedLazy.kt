/*
 * A lazy value computed once from initializer with double-checked locking. _value holds the
 * sentinel UninitializedValue.INSTANCE until the first successful read. value, toString and
 * dispatch all route through handle, which can also report whether a value exists yet. The lock
 * defaults to the instance itself when none is given.
 */
package app.core

import java.io.Serializable

class SynchronizedLazy<T>(initializer: ResultSupplier<out T>, lock: Any? = null) : ValueProvider<T>, Serializable {
    @JvmField
    var initializer: ResultSupplier<out T>? = initializer

    /**
     * Volatile, so a value written inside the lock is visible to the unlocked fast-path read.
     */
    @Volatile
    @JvmField
    var _value: Any? = UninitializedValue.INSTANCE

    @JvmField
    val lock: Any = lock ?: this

    // Operations are selected by the call id reduced against the runtime key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // This is a reference comparison against the sentinel, so a computed null still counts
            // as initialized.
            1 -> return _value !== UninitializedValue.INSTANCE

            1713 -> {
                val _v1 = _value
                if (_v1 !== UninitializedValue.INSTANCE) {
                    return _v1
                }

                // The second check under the lock stops two threads that both missed the fast path
                // from running initializer twice.
                return synchronized(lock) {
                    val _v2 = _value
                    if (_v2 !== UninitializedValue.INSTANCE) {
                        _v2
                    } else {
                        val typedValue = initializer!!.invoke()
                        _value = typedValue
                        // Clearing initializer releases whatever it captured, and the !! above is
                        // reached only while _value is still the sentinel. If invoke throws,
                        // neither field changes, so the next read tries again.
                        initializer = null
                        typedValue
                    }
                }
            }

            3138 -> {
                if (dispatch(82589) as Boolean) {
                    return value.toString()
                }
                val key = (ShiftProvider.getKey() xor 0x560d).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val shift = CharShift.of(code)
                    val ordinal = shift.toOrdinal(code)
                    val table = ShortTable.VALUES
                    // The shift mixes a ShortTable entry, cycling by n modulo the table size, with
                    // key plus n.
                    codes[n] = shift.fromOrdinal(ordinal - (table[n % table.size].toInt() xor (key + n)))
                    n++
                }
                return String(codes, 0, n)
            }

            else -> return null
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() = handle(155627) as T

    override fun toString(): String = handle(14400) as String
}
