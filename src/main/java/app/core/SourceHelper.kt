package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

/** Coroutine intrinsics the copied Retrofit awaits use: case 4 intercepts a continuation, case 5 is the suspended marker. */
object SourceHelper {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            4 -> (args[0] as Continuation<*>).intercepted()
            5 -> COROUTINE_SUSPENDED
            else -> null
        }
    }
}
