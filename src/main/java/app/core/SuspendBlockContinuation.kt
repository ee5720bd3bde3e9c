/*
 * Runs a suspending block as a two-step state machine keyed by label. On the first resume it
 * checks the incoming result, calls the block with the receiver and this continuation, and returns
 * the block's value. On the second resume it checks the result again and returns it.
 */
package app.core

import kotlin.coroutines.jvm.internal.i

class SuspendBlockContinuation(
    completion: ContinuationHandle,
    @JvmField val block: BinaryFunction,
    @JvmField val receiver: Any?
) : i(completion) {

    var label: Int = 0

    private fun dispatchInvoke(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            6 -> {
                var result = args[0]
                when (label) {
                    0 -> {
                        label = 1
                        ResultChecks.dispatch(2, result)
                        result = block.invoke(receiver, this)
                        return result
                    }
                    1 -> {
                        label = 2
                        ResultChecks.dispatch(2, result)
                        return result
                    }
                    else -> throw IllegalStateException(AppUtils.decryptString("", (SeedGenerator.nextInt() xor 0x6637).toShort()).toString())
                }
            }
        }
        return null
    }

    override fun invokeSuspend(result: Any?): Any? = dispatchInvoke(236508, result)

    override fun dispatch(selector: Int, vararg args: Any?) = dispatchInvoke(selector, *args)
}
