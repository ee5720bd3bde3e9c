/*
 * Five-argument combining function that builds a ConnectionConfig from a route selection, two
 * lists and two optional values. apply forwards its arguments to buildResult under a fixed code.
 */
package app.core

class ResultCombiner<T1, T2, T3, T4, T5, R> : FlagOperation<T1, T2, T3, T4, T5, R> {
    @Suppress("UNCHECKED_CAST")
    private fun buildResult(classCode: Int, vararg args: Any?): Any? {
        when (classCode % (0xCF39C92E.toInt() xor app.core.SeedProvider.getIntKey())) {
            // invoke
            2177 -> {
                val selection = args[0] as RouteSelection
                val transportList = args[1] as List<*>
                val statModels = args[2] as List<*>
                val fareData = args[3] as Optional2<*>
                val userBalance = args[4] as Optional2<*>
                // The list casts are unchecked per element. The optionals are unwrapped, so an
                // empty one becomes null.
                return ConnectionConfig(
                    selection,
                    transportList as List<CardDate>,
                    statModels as List<CardDate>,
                    fareData.value as CardDate?,
                    userBalance.value as CardDate?
                )
            }
        }
        // Any code that reduces to anything but 2177 gives null, which apply then casts to R.
        return null
    }

    fun dispatch(classCode: Int, vararg args: Any?): Any? = buildResult(classCode, *args)

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5): R = buildResult(325021, t1, t2, t3, t4, t5) as R
}
