/*
 * Base for objects that expose a clock future. dispatch compares two instances by their clock
 * values and builds a debug string from two DebugNames lookups, and toString passes a fixed code
 * to dispatch.
 */
package app.core

abstract class Timed {
    abstract fun getClock(): ResolvableFuture<*>?

    open fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        2 -> {
            val other = os[0] as Timed?
            val clock = getClock()
            var before = false
            // The result is true only when both clocks exist and this clock's value is strictly
            // smaller, so equal values give false. A null other throws only when this clock is
            // non-null.
            if (clock != null) {
                val otherClock = other!!.getClock()
                if (otherClock != null && (clock.dispatch(33792) as Long) < (otherClock.dispatch(315342) as Long)) {
                    before = true
                }
            }
            before
        }
        3138 -> (DebugNames.dispatchStatic(292813, this) as String?) + "@" + (DebugNames.dispatchStatic(330354, this) as String?)
        else -> null
    }

    override fun toString(): String = dispatch(209608) as String
}
