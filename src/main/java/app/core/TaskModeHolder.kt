/*
 * Holds a fixed integer task mode and returns it through dispatch. Another branch does nothing,
 * and finish routes through dispatch with its own code.
 */
package app.core

class TaskModeHolder(@JvmField val taskMode: Int) : ApiDispatcher {
    private fun handleCall(i1: Int, vararg os: Any?): Any? {
        var result: Int? = null
        when (i1 % (0xcf39c92e.toInt() xor DispatchKey.value())) {
            344 -> {
                result = taskMode
            }
            476 -> {
            }
            else -> return null
        }
        // Null for the empty branch and for unknown codes.
        return result
    }

    override fun dispatch(i1: Int, vararg os: Any?): Any? = handleCall(i1, *os)

    override fun finish() {
        handleCall(233224)
    }
}
