/*
 * Hands a main throwable and a second one to PlatformSupport.current, unless both are the same
 * object; every state returns null.
 */
package app.core

object ThrowableHelper {
    @JvmStatic
    fun addSuppressedIfDistinct(state: Int, vararg callArgs: Any?): Any? = when (state % (0xcf39c92e.toInt() xor DispatchKey.key())) {
        2 -> {
            val main = callArgs[0] as Throwable
            val suppressed = callArgs[1] as Throwable
            if (main !== suppressed) PlatformSupport.current.dispatch(341615, main, suppressed)
            null
        }
        else -> null
    }
}
