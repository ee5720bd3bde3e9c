/*
 * Acts as a one-argument function object for reporting throwables. One dispatch branch wraps a
 * Throwable in WrappedException and hands it to RxHooks. Another sends a Throwable back through
 * call and returns EmptyResult2.INSTANCE. Both invoke and call enter the same dispatch.
 */
package app.core

import kotlin.jvm.internal.Lambda

/**
 * エラーログ出力
 *
 */
class ErrorLogger3 : Lambda<Any?>(1), Dispatchable7<Any?, Any?> {

    override fun dispatch(fns: Int, vararg p: Any?): Any? = when (fns % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
        1 -> {
            RxHooks.dispatch(172700, WrappedException(p[0] as Throwable))
            null
        }

        1843 -> {
            val union = p[0] as Throwable
            call(153915, union)
            EmptyResult2.INSTANCE
        }

        else -> null
    }

    fun call(fns: Int, vararg p: Any?): Any? = dispatch(fns, *p)

    override fun invoke(p1: Any?): Any? = dispatch(155757, p1)

    companion object {
        @JvmField
        val INSTANCE = ErrorLogger3()
    }
}
