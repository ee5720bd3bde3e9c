/*
 * A singleton one-argument lambda that maps a BoolSource to a MappedValue by calling its dispatch.
 * Both invoke(Any?) and dispatch go through the same seeded id reduction.
 */
package app.core

import kotlin.jvm.internal.Lambda

object UnaryFunction : Lambda<Any?>(1), Dispatchable7 {

    private fun invokeDispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> invoke(args[0] as BoolSource)
            1843 -> dispatch(315337, args[0] as BoolSource) as MappedValue?
            else -> null
        }
    }

    fun invoke(source: BoolSource): MappedValue? = source.dispatch(108872) as MappedValue?

    override fun dispatch(id: Int, vararg args: Any?): Any? = invokeDispatch(id, *args)

    /**
     * Passes a fixed id, so the branch chosen depends on the seed.
     */
    override fun invoke(arg: Any?): Any? {
        return invokeDispatch(24367, arg)
    }
}
