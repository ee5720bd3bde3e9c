/*
 * Functional dispatch interface whose companion exposes SeedProvider's integer key through
 * value().
 */
package app.core

fun interface DispatchSource {
    fun dispatch(i: Int, vararg objs: Any?): Any?

    companion object {
        @JvmStatic
        fun value(): Int = SeedProvider.getIntKey()
    }
}
