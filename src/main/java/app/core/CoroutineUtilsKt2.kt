/*
 * Exposes the coroutine-suspended marker through a static call. An opcode whose remainder is 1
 * returns COROUTINE_SUSPENDED, and every other remainder returns null.
 */
package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

open class CoroutineUtilsKt2 : CoroutineUtilsBase() {
    companion object {
        @JvmStatic
        fun getCoroutineSuspended(opcode: Int, vararg args: Any?): Any? =
            when (opcode % (0xcf39c92e.toInt() xor ProductInfo.getAuthKey())) {
                1 -> COROUTINE_SUSPENDED
                else -> null
            }
    }
}
