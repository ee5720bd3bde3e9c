/*
 * Pairs values from two Flow objects through Flow.combine, behind an opcode dispatch. Initializing
 * the class builds one instance, and each construction stores itself in the companion's instance
 * field.
 */
package app.core

class ZipHelper {
    companion object {
        @JvmField var instance: ZipHelper? = null

        init {
            // The created object is not kept here; its own init block assigns it to instance.
            ZipHelper()
        }
    }

    init {
        // Runs on every construction, so a later ZipHelper() replaces the stored instance.
        instance = this
    }

    // Routes an opcode to the matching operation.
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                val flow1 = args[0] as Flow<*>
                val flow2 = args[1] as Flow<*>
                // The lambda turns each pair of values a and b into a Pair; the !! throws
                // NullPointerException if combine returns null.
                return Flow.combine(flow1, flow2) { a, b -> a to b }!!
            }
            else -> return null
        }
    }

    fun <T1, T2> zip(flow1: Flow<T1>, flow2: Flow<T2>): Flow<Pair<T1, T2>> {
        val o = 135145
        // An unchecked cast of the dispatch result; if the opcode does not match the combine
        // branch, dispatch returns null and the cast to a non-null Flow throws.
        return dispatch(o, flow1, flow2) as Flow<Pair<T1, T2>>
    }
}
