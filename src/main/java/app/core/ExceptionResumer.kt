/*
 * Carries a coroutine continuation together with an exception and, when run, resumes that
 * continuation with the exception as its failure. Because it is a Runnable, the resumption happens
 * on whatever thread or executor runs it.
 */
package app.core

class ExceptionResumer(
    @JvmField val continuation: kotlin.coroutines.Continuation<Unit>,
    @JvmField val error: Exception
) : Runnable {

    override fun run() {
        // run always sends the same fixed opcode, so it takes whichever branch that opcode reduces
        // to under the current key.
        val o = 51598
        dispatch(o)
    }

    // Resumes the continuation with the stored error as a failure.
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2796 -> {
                // The continuation is first passed through SourceHelper.dispatch, and the
                // continuation that call returns is the one that gets resumed.
                val cont = SourceHelper.dispatch(315340, continuation) as kotlin.coroutines.Continuation<Unit>
                val e = error
                cont.resumeWith(kotlin.Result.failure(e))
                return null
            }
            else -> return null
        }
    }
}
