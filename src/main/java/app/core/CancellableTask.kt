package app.core

/**
 * Cancels [handle] for dispatch case 15 and passes every other case to the base class.
 */
class CancellableTask(
    val handle: Cancellable,
) : TimeoutWatcher() {

    private fun timeoutDispatch(state: Int, vararg callArgs: Any?): Any? {
        val index = state % (0xcf39c92e.toInt() xor DispatchKey.key())
        return when (index) {
            15 -> {
                handle.cancel()
                null
            }
            else -> super.dispatch(index, *callArgs)
        }
    }

    override fun dispatch(state: Int, vararg callArgs: Any?): Any? = timeoutDispatch(state, *callArgs)
}
