/*
 * Single-argument lambda that hands a TimedTask2 to two Consumers obtained from the source
 * JobBinding: first the task itself, then a TimedTask2 obtained from TimedTask2.dispatchStatic.
 * invoke and dispatch share handleInvoke. Remainder 1843 re-enters the switch with the task and
 * returns Unit.
 */
package app.core

import kotlin.jvm.internal.Lambda

class ConsumerLambda(
    @JvmField val source: JobBinding
) :
    Lambda<Any?>(1),
    Dispatchable7<Any?, Any?>
{
    private fun handleInvoke(i: Int, vararg os: Any?): Any? {
        // Stays null on branch 1, so that path returns null rather than Unit.
        var result: Unit? = null
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val task = os[0] as TimedTask2
                (JobBinding.dispatchStatic(15037, source) as Consumer<Any?>).accept(task)
                (JobBinding.dispatchStatic(52576, source) as Consumer<Any?>).accept(TimedTask2.dispatchStatic(217785) as TimedTask2)
            }

            1843 -> {
                dispatch(78835, os[0] as TimedTask2)
                result = Unit
            }

            else -> return null
        }
        return result
    }

    override fun dispatch(x: Int, vararg args: Any?): Any? = handleInvoke(x, *args)

    override fun invoke(o: Any?): Any? = handleInvoke(245853, o)
}
