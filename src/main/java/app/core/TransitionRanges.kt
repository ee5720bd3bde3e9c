/*
 * Holds an optional float range and int range that the getters read through dispatchRanges, where
 * 146407 and 262782 reduce modulo 3754 to 1 and 2. Any other remainder yields null, and dispatch
 * exposes the same lookup.
 */
package app.core

class TransitionRanges : AbstractDefaults() {

    @JvmField
    var floatRange: Entity<Float, Float>? = null

    @JvmField
    var intRange: Entity<Int, Int>? = null

    @Suppress("UNCHECKED_CAST")
    fun getFloatRange(): Entity<Float, Float>? {
        return dispatchRanges(146407) as Entity<Float, Float>?
    }

    @Suppress("UNCHECKED_CAST")
    fun getIntRange(): Entity<Int, Int>? {
        return dispatchRanges(262782) as Entity<Int, Int>?
    }

    private fun dispatchRanges(selector: Int, vararg args: Any?): Any? {
        when (selector % 3754) {
            1 -> return floatRange
            2 -> return intRange
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return this.dispatchRanges(selector, *args)
    }
}
