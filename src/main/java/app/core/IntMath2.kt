/*
 * Integer helpers reached through id-selected branches. One multiplies a NumberDispatch result by
 * three and keeps its highest one bit. The other returns the count of leading zeros plus one. The
 * companion's dispatchStatic takes an IntMath2 instance and an Int and forwards them to compute,
 * and remainders with no branch return null.
 */
package app.core

class IntMath2 {
    // Operations are selected by the call id reduced against the runtime key.
    private fun compute(id: Int, vararg args: Any?): Any? {
        val result: Int
        when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            5 -> {
                // highestOneBit rounds down to a power of two; if the NumberDispatch call yields
                // 5, then 5*3 = 15 gives 8.
                result = Integer.highestOneBit((NumberDispatch.dispatchStatic(180202, args[0] as Int, 1) as Int) * 3)
            }

            6 -> {
                // For 1, numberOfLeadingZeros is 31, so the result is 32; for 0 it is 32, giving
                // 33.
                result = Integer.numberOfLeadingZeros(args[0] as Int) + 1
            }

            else -> {
                return null
            }
        }
        return result
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = compute(id, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            val result: Int
            when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                3 -> {
                    result = (args[0] as IntMath2).compute(319095, args[1] as Int) as Int
                }

                4 -> {
                    result = (args[0] as IntMath2).compute(176444, args[1] as Int) as Int
                }

                else -> {
                    return null
                }
            }
            return result
        }
    }
}
