/*
 * Builds Optional2 wrappers through a coded helper whose branches wrap a value as given, wrap
 * null, or wrap a value only after a null check.
 */
package app.core

class OptionalFactory {
    fun <T> of(value: T): Optional2<T> {
        return dispatchInternal(367893, value) as Optional2<T>
    }

    fun dispatch(i: Int, vararg objectArray: Any?): Any? {
        return dispatchInternal(i, *objectArray)
    }

    fun <T> ofNullable(value: T): Optional2<T> {
        return dispatchInternal(37543, value) as Optional2<T>
    }

    fun <T> empty(): Optional2<T> {
        return dispatchInternal(18772) as Optional2<T>
    }

    // Picks the operation from the remainder of the call code
    private fun dispatchInternal(i: Int, vararg objectArray: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.intKey())) {
            1 -> Optional2<Any?>(objectArray[0])
            2 -> Optional2(null)
            // A null argument yields Optional2(null), the same form the no-argument branch builds.
            3 -> if (objectArray[0] != null) Optional2<Any?>(objectArray[0]) else Optional2(null)
            else -> null
        }
    }
}
