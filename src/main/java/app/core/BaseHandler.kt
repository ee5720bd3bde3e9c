/*
 * Base handler whose handle does nothing. Both dispatch and invoke send an integer code through
 * the same routing. A remainder of 1 calls handle, and every code returns null. EMPTY is one
 * shared RefusedStreamHandler instance.
 */
package app.core

abstract class BaseHandler {

    fun handle(error: ErrorHandler, callback: ActionListener) {
        // Do nothing
    }

    // Routes an obfuscated member index to the matching member.
    open fun dispatch(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> handle(args[0] as ErrorHandler, args[1] as ActionListener)
        }
        return null
    }

    open operator fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object {
        
        @JvmField
        val EMPTY: BaseHandler = RefusedStreamHandler()
    }
}
