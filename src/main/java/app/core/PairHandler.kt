/*
 * Binary function that, when the model is a ValueConverter2, reads a value from the binder's scope
 * and adds it to the binder as an argument. It returns the binder in every case. invoke passes a
 * fixed code into dispatch, and one branch dispatches again with another code.
 */
package app.core

class PairHandler : BinaryFunction {
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> {
            val b = os[0] as ArgBinder2?
            val command = os[1] as BaseModel?
            when (command) {
                is ValueConverter2 -> b!!.addArgument(command, command.read(b.scope))
            }
            b
        }
        1844 -> dispatch(18771, os[0] as ArgBinder2?, os[1] as BaseModel?) as ArgBinder2?
        else -> null
    }

    override fun invoke(binder: Any?, model: Any?): Any? = dispatch(204560, binder, model)

    companion object {
        @JvmField
        val instance = PairHandler()
    }
}
