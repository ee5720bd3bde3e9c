/*
 * Adapts a one-argument block to a coroutine continuation whose invokeSuspend passes the resumed
 * value into handle. The block receives this continuation itself, so it can suspend and later be
 * resumed through it. state advances from 0 to 1 to 2, and a resume in any other state throws
 * IllegalStateException. ResultSupport.dispatch(2, value) is applied to the incoming value on both
 * paths before anything else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendLambdaJob(
    completion: Continuation<*>?,
    context: CoroutineContext?,
    val block: Function1<*, *>
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    var state = 0

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0xCF39C92E.toInt() xor ConfigFlags.modulus())) {
            6 -> {
                var o: Any? = os[0]
                val current = state
                // state 0 runs the block once, state 1 hands back the resumed result
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException(
                            AppUtils.decryptString("", (SeedGenerator.nextInt() xor 0x2c4c).toShort()).toString()
                        )
                    }
                    state = 2
                    // On the second resume the incoming value itself becomes the result.
                    ResultSupport.dispatch(2, o)
                } else {
                    state = 1
                    ResultSupport.dispatch(2, o)
                    // Whatever the block returns is what invokeSuspend returns.
                    o = (block as (Any?) -> Any?).invoke(this)
                }
                return o
            }
            else -> {}
        }
        return null
    }

    /**
     * Forwards to handle with the same codes.
     */
    override fun MTC(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return handle(48808, result.value)
    }
}
