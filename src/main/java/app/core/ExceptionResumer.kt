package app.core

class ExceptionResumer(
    @JvmField val continuation: Continuation2,
    @JvmField val error: Exception
) : Runnable {

    override fun run() {
        val o = 51598
        dispatch(o)
    }

    // Resumes the continuation with the stored error as a failure.
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            2796 -> {
                val cont = SourceHelper.dispatch(315340, continuation) as Continuation2
                val e = error
                cont.resumeWith(Outcome.unwrap(ErrorWrapper.wrapAndThrow(108867, e)))
                return null
            }
            else -> return null
        }
    }
}
