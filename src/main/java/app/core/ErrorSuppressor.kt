/*
 * Offers a static keyed helper: one branch takes a primary and a secondary Throwable and passes
 * both to ThrowableHelper.addSuppressedIfDistinct under a fixed key. It always returns null.
 */
package app.core

class ErrorSuppressor : ThrowableHelper() {
    companion object {
        @JvmStatic
        fun dispatchSuppress(k: Int, vararg args: Any?): Any? = when (k % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            // Both casts are nullable, so a null throwable reaches the helper unchanged.
            1 -> { val primary = args[0] as Throwable?; val secondary = args[1] as Throwable?
                ThrowableHelper.addSuppressedIfDistinct(330354, primary, secondary)
                null
            }
            else -> null
        }
    }
}
