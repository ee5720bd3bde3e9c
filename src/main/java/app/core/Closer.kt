/*
 * Closes a Closeable through a numbered dispatch. closeQuietly forwards to closeImpl, which picks
 * its case from the remainder of the code modulo a divisor derived from DispatchKey.value(). In
 * the closing case, a close failure goes to ErrorSuppressor only when a suppressed Throwable is
 * supplied.
 */
package app.core

import java.io.Closeable

object Closer {

    /**
     * [closeable]を閉じる。[suppressed]がnullでない場合、close時の例外は[ErrorSuppressor]へ渡す。
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, suppressed: Throwable?) {
        closeImpl(225241, closeable, suppressed)
    }

    @JvmStatic
    fun closeImpl(i: Int, vararg os: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            1 -> {
                val closeable = os[0] as Closeable?
                val suppressed = os[1] as Throwable?

                if (closeable != null) {
                    // With no suppressed Throwable, an exception from close propagates to the
                    // caller unchanged; a null closeable does nothing.
                    if (suppressed == null) {
                        closeable.close()
                    } else {
                        try {
                            closeable.close()
                        } catch (ex: Throwable) {
                            ErrorSuppressor.dispatchSuppress(60065, suppressed, ex)
                        }
                    }
                }
                null
            }
            else -> null
        }
    }
}
