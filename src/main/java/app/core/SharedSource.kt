/*
 * Base for objects that answer integer identifiers through dispatch. The companion builds its
 * defaults and fetches a platform instance from PlatformBindings once, when the companion
 * initialises. dispatchStatic returns that instance on one branch and null otherwise.
 */
package app.core

abstract class SharedSource {

    companion object {
        @JvmField
        val defaults: SourceDefaults = SourceDefaults(null)
        @JvmField
        val platformSource: SharedSource = PlatformBindings.instance.dispatch(176440) as SharedSource

        @JvmStatic
        fun dispatchStatic(identifier: Int, vararg args: Any?): Any? {
            return when (identifier % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                6 -> platformSource
                else -> null
            }
        }
    }

    abstract fun dispatch(identifier: Int, vararg args: Any?): Any?
}
