/*
 * A continuation for CallExtensions.suspendAndThrow that holds its state number, resumed value and
 * one spilled value between calls.
 */
package app.core

import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.c

@DebugMetadata(c = "retrofit2.KotlinExtensions", f = "KotlinExtensions.kt", l = [113], m = "suspendAndThrow")
class SuspendAndThrowContinuation(completion: ContinuationRef) : c(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var spilled: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label while leaving the state in the lower bits, then re-enters
        // with this continuation.
        label = label or Int.MIN_VALUE
        return CallExtensions.suspendAndThrow(null, this)
    }
}
